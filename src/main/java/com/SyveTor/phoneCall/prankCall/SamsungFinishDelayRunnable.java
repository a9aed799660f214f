/*
 * Finishes the Samsung call activity, reached through the swipe listener that posted it for after
 * callDuration seconds.
 */
package com.SyveTor.phoneCall.prankCall;

class SamsungFinishDelayRunnable implements Runnable {
    final SamsungSwipeListener listener;

    SamsungFinishDelayRunnable(SamsungSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.finish();
    }
}
