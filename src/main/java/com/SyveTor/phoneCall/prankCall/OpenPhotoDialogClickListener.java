/*
 * Opens the photo dialog built once in MainActivity.onCreate when the photo area is tapped.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class OpenPhotoDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenPhotoDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.photoDialog.show();
    }
}
