/*
 * On click, stores delay mode 1 on the main activity, which goes with the 10-second label, shows
 * that label and closes the delay dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class Delay10SecClickListener implements View.OnClickListener {
    final MainActivity activity;

    Delay10SecClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.delayMode=1;
        this.activity.delayText.setText("Start after 10s");
        this.activity.delayDialog.dismiss();
    }
}
