/*
 * Click handler that only passes the click on to the main activity's showDelayDialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class OpenDelayDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenDelayDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDelayDialog();
    }
}
