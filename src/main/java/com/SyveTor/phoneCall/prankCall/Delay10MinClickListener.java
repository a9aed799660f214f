/*
 * On click, stores delay mode 6 on the main activity, which goes with the 10-minute label, shows
 * that label and closes the delay dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class Delay10MinClickListener implements View.OnClickListener {
    final MainActivity activity;

    Delay10MinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.delayMode=6;
        this.activity.delayText.setText("Start after 10 minutes");
        this.activity.delayDialog.dismiss();
    }
}
