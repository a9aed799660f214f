/*
 * Closes the main activity's number-entry dialog without reading or storing anything typed into
 * it.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MainActivity activity;

    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.insertDialog.dismiss();
    }
}
