/*
 * On click, stores delay mode 3 on the main activity, which goes with the 1-minute label, shows
 * that label and closes the delay dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class Delay1MinClickListener implements View.OnClickListener {
    final MainActivity activity;

    Delay1MinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.delayMode=3;
        this.activity.delayText.setText("Start after 1 minutes");
        this.activity.delayDialog.dismiss();
    }
}
