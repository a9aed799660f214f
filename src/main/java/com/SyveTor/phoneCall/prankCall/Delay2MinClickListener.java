/*
 * On click, stores delay mode 4 on the main activity, which goes with the 2-minute label, shows
 * that label and closes the delay dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class Delay2MinClickListener implements View.OnClickListener {
    final MainActivity activity;

    Delay2MinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.delayMode=4;
        this.activity.delayText.setText("Start after 2 minutes");
        this.activity.delayDialog.dismiss();
    }
}
