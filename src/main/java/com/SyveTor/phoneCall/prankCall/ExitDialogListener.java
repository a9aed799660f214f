/*
 * Dialog button handler that ends the whole process with status 0 through System.exit, whatever
 * button was pressed.
 */
package com.SyveTor.phoneCall.prankCall;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        System.exit(0);
    }
}
