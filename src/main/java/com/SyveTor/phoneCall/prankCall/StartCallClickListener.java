/*
 * Schedules the fake call when the start button is tapped, using whatever MainActivity holds at
 * that moment.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class StartCallClickListener implements View.OnClickListener {
    final MainActivity activity;

    StartCallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startCall();
    }
}
