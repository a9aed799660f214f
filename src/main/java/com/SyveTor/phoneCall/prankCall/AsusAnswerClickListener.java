/*
 * Puts the Asus-style incoming-call screen into its answered state when the answer button is
 * clicked. The incoming views are hidden, ringing stops and the call audio plays. Two handler
 * tasks then start: a timer that updates every second, and a finish after callDuration seconds.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.AudioManager;
import android.view.View;

class AsusAnswerClickListener implements View.OnClickListener {
    final DisplayAsusActivity activity;

    AsusAnswerClickListener(DisplayAsusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.ongoingLayout.setVisibility(View.VISIBLE);
        this.activity.incomingHeader.setVisibility(View.GONE);
        this.activity.incomingInfo.setVisibility(View.GONE);
        this.activity.incomingButtons.setVisibility(View.GONE);
        this.activity.incomingHint.setVisibility(View.GONE);
        this.activity.rootLayout.removeView(this.activity.declineButton);
        this.activity.endCallButton.setVisibility(View.VISIBLE);
        this.activity.rootLayout.removeView(this.activity.answerButton);
        this.activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Removing this callback means the pending missedCallRunnable cannot run once the call has
        // been answered.
        this.activity.handler.removeCallbacks(this.activity.missedCallRunnable);
        this.activity.statusText.setText(this.activity.getResources().getString(R.string.on_going_call));
        this.activity.stopRinging();
        this.activity.wakeLock.acquire();
        this.activity.playCallAudio();
        this.activity.handler.postDelayed(new AsusCallTimerTask(this), 10);
        // callDuration is counted in seconds, so a value of 30 gives a delay of 30000 ms before
        // the activity finishes.
        this.activity.handler.postDelayed(new AsusFinishRunnable(this), this.activity.callDuration * 1000);
    }
}
