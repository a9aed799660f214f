/*
 * Puts the Sony-style call screen into its answered state on click. It starts two handler tasks: a
 * timer that ticks every second and a finish after callDuration seconds.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.AudioManager;
import android.view.View;

class SonyAnswerClickListener implements View.OnClickListener {
    final DisplaySonyActivity activity;

    SonyAnswerClickListener(DisplaySonyActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the ongoing layout and controls, removes the decline and answer buttons, silences the
     * ringer and starts the call audio.
     */
    @Override
    public void onClick(View view) {
        this.activity.ongoingLayout.setVisibility(View.VISIBLE);
        this.activity.ongoingControls.setVisibility(View.VISIBLE);
        this.activity.rootLayout.removeView(this.activity.declineButton);
        this.activity.endCallButton.setVisibility(View.VISIBLE);
        this.activity.rootLayout.removeView(this.activity.answerButton);
        this.activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Removing this callback means the pending missedCallRunnable cannot run after the call
        // has been answered.
        this.activity.handler.removeCallbacks(this.activity.missedCallRunnable);
        this.activity.statusText.setText(this.activity.getResources().getString(R.string.on_going_call));
        this.activity.stopRinging();
        this.activity.wakeLock.acquire();
        this.activity.playCallAudio();
        // The first timer tick comes after 10 ms, so the first value appears almost at once. The
        // finish fires after callDuration * 1000 ms, so a value of 45 gives 45000.
        this.activity.handler.postDelayed(new SonyCallTimerTask(this), 10);
        this.activity.handler.postDelayed(new SonyFinishDelayRunnable(this), this.activity.callDuration * 1000);
    }
}
