/*
 * On click, stores delay mode 5 on the main activity, which goes with the 5-minute label, shows
 * that label and closes the delay dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class Delay5MinClickListener implements View.OnClickListener {
    final MainActivity activity;

    Delay5MinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.delayMode=5;
        this.activity.delayText.setText("Start after 5 minutes");
        this.activity.delayDialog.dismiss();
    }
}
