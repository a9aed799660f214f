/*
 * Ends the call and closes the fake ringer screen on any touch of the view this listener is set
 * on.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.MotionEvent;
import android.view.View;

class FakeRingerTouchFinishListener implements View.OnTouchListener {
    final FakeRingerActivity activity;

    FakeRingerTouchFinishListener(FakeRingerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.endCall();
        this.activity.finish();
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
