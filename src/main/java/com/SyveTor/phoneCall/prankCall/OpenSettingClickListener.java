/*
 * Opens the Settings list, where the call screen style that startCall later reads is chosen and
 * saved.
 */
package com.SyveTor.phoneCall.prankCall;

import android.content.Intent;
import android.view.View;

class OpenSettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
    }
}
