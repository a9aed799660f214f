/*
 * On any touch, asks the Sony activity to end the call and then finishes it; endCall runs while
 * the activity is still open.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.MotionEvent;
import android.view.View;

class SonyTouchFinishListener implements View.OnTouchListener {
    final DisplaySonyActivity activity;

    SonyTouchFinishListener(DisplaySonyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.endCall();
        this.activity.finish();
        return false;
    }
}
