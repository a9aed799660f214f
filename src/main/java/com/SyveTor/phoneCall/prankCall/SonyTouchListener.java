/*
 * Closes the Sony call activity on the first touch event of any kind and returns false, so the
 * event stays unconsumed.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.MotionEvent;
import android.view.View;

class SonyTouchListener implements View.OnTouchListener {
    final DisplaySonyActivity activity;
    float startX = 0.0f;
    float currentX = 0.0f;
    float startY = 0.0f;
    float currentY = 0.0f;

    SonyTouchListener(DisplaySonyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.finish();
        return false;
    }
}
