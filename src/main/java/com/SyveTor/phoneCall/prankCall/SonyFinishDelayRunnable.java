/*
 * Finishes the Sony call activity, reached through the answer listener that posted it for after
 * callDuration seconds.
 */
package com.SyveTor.phoneCall.prankCall;

class SonyFinishDelayRunnable implements Runnable {
    final SonyAnswerClickListener listener;

    SonyFinishDelayRunnable(SonyAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.finish();
    }
}
