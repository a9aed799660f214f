/*
 * Dialog button handler that cancels the dialog it belongs to, whatever the index of the pressed
 * button.
 */
package com.SyveTor.phoneCall.prankCall;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
