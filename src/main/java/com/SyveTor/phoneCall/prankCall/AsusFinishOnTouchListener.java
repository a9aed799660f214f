/*
 * Closes the Asus call activity on any touch event. Returning false leaves the event unconsumed.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.MotionEvent;
import android.view.View;

class AsusFinishOnTouchListener implements View.OnTouchListener {
    final DisplayAsusActivity activity;

    AsusFinishOnTouchListener(DisplayAsusActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.finish();
        return false;
    }
}
