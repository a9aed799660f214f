/*
 * Reads drags on the Samsung decline button. Pressing hides the decline button, and larger drags
 * left, up or down close the activity. Releasing or cancelling shows both buttons again.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.MotionEvent;
import android.view.View;

class SamsungTouchListener implements View.OnTouchListener {
    final DisplaySamsungActivity activity;
    float startX = 0.0f;
    float currentX = 0.0f;
    float startY = 0.0f;
    float currentY = 0.0f;

    SamsungTouchListener(DisplaySamsungActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = motionEvent.getX();
                this.startY = motionEvent.getY();
                this.activity.declineButton.setVisibility(View.INVISIBLE);
                return false;
            case MotionEvent.ACTION_MOVE:
                this.currentX = motionEvent.getX();
                this.currentY = motionEvent.getY();
                // A rightward drag of more than 60 px is checked first and only returns, so it
                // never reaches the branches that close. With startX at 300, x=361 does nothing.
                if (this.currentX - 60.0f > this.startX) {
                    return false;
                } else if (this.currentX + 100.0f < this.startX) {
                    this.activity.finish();
                    return false;
                } else if (this.currentY + 200.0f < this.startY) {
                    this.activity.finish();
                    return false;
                } else if (this.currentY - 200.0f <= this.startY) {
                    return false;
                } else {
                    this.activity.finish();
                    return false;
                }
            case MotionEvent.ACTION_OUTSIDE:
                return false;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                return false;
        }
        this.activity.declineButton.setVisibility(View.VISIBLE);
        this.activity.answerButton.setVisibility(View.VISIBLE);
        return false;
    }
}
