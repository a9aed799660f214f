/*
 * Opens the number dialog built in MainActivity.onCreate when the number text is tapped.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class OpenInsertDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenInsertDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.insertDialog.show();
    }
}
