/*
 * On click, stores delay mode 2 on the main activity, which goes with the 30-second label, shows
 * that label and closes the delay dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class Delay30SecClickListener implements View.OnClickListener {
    final MainActivity activity;

    Delay30SecClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.delayMode=2;
        this.activity.delayText.setText("Start after 30s");
        this.activity.delayDialog.dismiss();
    }
}
