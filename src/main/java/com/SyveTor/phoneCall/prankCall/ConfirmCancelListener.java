/*
 * Dialog button handler that cancels its own dialog, whatever button index is passed in.
 */
package com.SyveTor.phoneCall.prankCall;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
