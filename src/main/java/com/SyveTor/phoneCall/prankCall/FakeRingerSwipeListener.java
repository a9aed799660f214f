/*
 * Reads drags on the fake ringer's answer control. Pressing shows the swipe hints and the ring
 * animation. A rightward drag of more than 200 pixels answers the call, while a larger drag left,
 * up or down closes the activity. Releasing or cancelling brings back the idle look. Answering
 * removes the incoming views, silences the ringer, stops the ringtone and plays the call audio. It
 * also schedules a timer that ticks every second and a finish after callDuration seconds. Each
 * move is measured against the press point stored in startX and startY.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

class FakeRingerSwipeListener implements View.OnTouchListener {
    final FakeRingerActivity activity;
    private final Animation showAnimation;
    private final Animation hideAnimation;
    /**
     * These coordinates come from MotionEvent.getX and getY, so they are relative to the touched
     * view; the start values are set again on every ACTION_DOWN.
     */
    float startX = 0.0f;
    float currentX = 0.0f;
    float startY = 0.0f;
    float currentY = 0.0f;

    FakeRingerSwipeListener(FakeRingerActivity activity, Animation showAnimation, Animation hideAnimation) {
        this.activity = activity;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = motionEvent.getX();
                this.startY = motionEvent.getY();
                // showAnimation runs when the finger goes down and hideAnimation runs in the
                // restore steps on release or cancel.
                this.activity.ringAnimationView.startAnimation(this.showAnimation);
                this.activity.swipeHintLeft.setVisibility(View.VISIBLE);
                this.activity.swipeHintRight.setVisibility(View.VISIBLE);
                this.activity.swipeHintVertical.setVisibility(View.VISIBLE);
                this.activity.answerButton.setVisibility(View.INVISIBLE);
                return false;
            case MotionEvent.ACTION_MOVE:
                this.currentX = motionEvent.getX();
                this.currentY = motionEvent.getY();
                // The answer test comes first. For example, a press at x=100 answers at x=301,
                // because 301-200 is more than 100, but x=300 does not answer.
                if (this.currentX - 200.0f > this.startX) {
                    this.activity.rootLayout.removeView(this.activity.answerButton);
                    this.activity.rootLayout.removeView(this.activity.ringAnimationView);
                    this.activity.rootLayout.removeView(this.activity.swipeHintLeft);
                    this.activity.rootLayout.removeView(this.activity.swipeHintRight);
                    this.activity.rootLayout.removeView(this.activity.swipeHintVertical);
                    // The ringer is silenced, then the pending missedCallRunnable is cancelled.
                    this.activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    this.activity.handler.removeCallbacks(this.activity.missedCallRunnable);
                    this.activity.statusText.setText("On going Call");
                    this.activity.setRinging(false);
                    this.activity.stopRingtone();
                    this.activity.backgroundView.setBackgroundResource(R.drawable.answered_bg);
                    this.activity.endCallButton.setVisibility(View.VISIBLE);
                    this.activity.wakeLock.acquire();
                    this.activity.playCallAudio();
                    this.activity.handler.postDelayed(new FakeRingerCallTimerTask(this), 10);
                    // callDuration is in seconds, so it is multiplied by 1000 to give the handler
                    // delay in milliseconds.
                    this.activity.handler.postDelayed(new FakeRingerFinishRunnable(this.activity), this.activity.callDuration * 1000);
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
            // ACTION_UP and ACTION_CANCEL leave the switch and reach the shared restore steps
            // below. Every other action has already returned.
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                return false;
        }
        // Brings back the idle state: the hints are hidden, the ring animation is played out and
        // the answer control is shown again.
        this.activity.swipeHintLeft.setVisibility(View.INVISIBLE);
        this.activity.swipeHintRight.setVisibility(View.INVISIBLE);
        this.activity.swipeHintVertical.setVisibility(View.INVISIBLE);
        this.activity.ringAnimationView.startAnimation(this.hideAnimation);
        this.activity.answerButton.setVisibility(View.VISIBLE);
        return false;
    }
}
