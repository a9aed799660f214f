package com.SyveTor.phoneCall.prankCall;

import android.view.View;

class AsusAnswerClickListener implements View.OnClickListener {
    final DisplayAsusActivity activity;

    AsusAnswerClickListener(DisplayAsusActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches from the incoming to the ongoing-call screen. The removed buttons cannot return for
     * this activity instance.
     */
    @Override
    public void onClick(View view) {
        this.activity.ongoingLayout.setVisibility(0);
        this.activity.incomingHeader.setVisibility(8);
        this.activity.incomingInfo.setVisibility(8);
        this.activity.incomingButtons.setVisibility(8);
        this.activity.incomingHint.setVisibility(8);
        this.activity.rootLayout.removeView(this.activity.declineButton);
        this.activity.endCallButton.setVisibility(0);
        this.activity.rootLayout.removeView(this.activity.answerButton);
        // Ringer mode 0 is silent.
        this.activity.audioManager.setRingerMode(0);
        // Stops the pending missedCallRunnable from running after the call is answered.
        this.activity.handler.removeCallbacks(this.activity.missedCallRunnable);
        this.activity.statusText.setText(this.activity.getResources().getString(R.string.on_going_call));
        this.activity.stopRinging();
        this.activity.wakeLock.acquire();
        this.activity.playCallAudio();
        // The timer starts after 10 ms. The activity finishes after callDuration seconds; for
        // example, 30 gives 30000 ms.
        this.activity.handler.postDelayed(new AsusCallTimerTask(this), 10);
        this.activity.handler.postDelayed(new AsusFinishRunnable(this), this.activity.callDuration * 1000);
    }
}
