/*
 * Reads drags on the Samsung-style answer button. A rightward drag of more than 60 pixels answers
 * the call. Larger drags left, up or down close the activity, and releasing or cancelling shows
 * both buttons again. Answering swaps the incoming views for the ongoing layout, silences the
 * ringer, stops ringing and plays the call audio. It then schedules a timer that ticks every
 * second and a finish after callDuration seconds.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

class SamsungSwipeListener implements View.OnTouchListener {
    final DisplaySamsungActivity activity;
    float startX = 0.0f;
    float currentX = 0.0f;
    float startY = 0.0f;
    float currentY = 0.0f;

    SamsungSwipeListener(DisplaySamsungActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = motionEvent.getX();
                this.startY = motionEvent.getY();
                // The answer button is hidden while the finger is down and is shown again by the
                // restore steps on release.
                this.activity.answerButton.setVisibility(View.INVISIBLE);
                return false;
            case MotionEvent.ACTION_MOVE:
                this.currentX = motionEvent.getX();
                this.currentY = motionEvent.getY();
                // Answering needs only 60 px, while closing to the left needs 200 px. With startX
                // at 300, x=361 answers, and x must fall below 100 to close.
                if (this.currentX - 60.0f > this.startX) {
                    this.activity.incomingHeader.setVisibility(View.INVISIBLE);
                    this.activity.incomingInfo.setVisibility(View.GONE);
                    this.activity.incomingButtons.setVisibility(View.GONE);
                    this.activity.incomingHint.setVisibility(View.GONE);
                    this.activity.ongoingLayout.setVisibility(View.VISIBLE);
                    this.activity.rootLayout.removeView(this.activity.declineButton);
                    this.activity.endCallButton.setVisibility(View.VISIBLE);
                    this.activity.rootLayout.removeView(this.activity.answerButton);
                    // The ringer is silenced, then the pending missedCallRunnable is cancelled.
                    this.activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    this.activity.handler.removeCallbacks(this.activity.missedCallRunnable);
                    this.activity.statusText.setText(this.activity.getResources().getString(R.string.on_going_call));
                    this.activity.stopRinging();
                    this.activity.wakeLock.acquire();
                    this.activity.playCallAudio();
                    this.activity.handler.postDelayed(new SamsungCallTimerTask(this), 10);
                    // callDuration is in seconds, so a value of 20 schedules the finish 20000 ms
                    // later.
                    this.activity.handler.postDelayed(new SamsungFinishDelayRunnable(this), this.activity.callDuration * 1000);
                    return false;
                } else if (this.currentX + 200.0f < this.startX) {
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
            // ACTION_UP and ACTION_CANCEL break out to the restore steps after the switch. All
            // other actions return early.
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                return false;
        }
        // Shows both buttons again, including declineButton, which this listener itself never
        // hides.
        this.activity.declineButton.setVisibility(View.VISIBLE);
        this.activity.answerButton.setVisibility(View.VISIBLE);
        return false;
    }
}
