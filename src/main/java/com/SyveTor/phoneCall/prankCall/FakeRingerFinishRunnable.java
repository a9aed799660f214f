/*
 * Finishes the fake ringer activity when the handler runs it, which ends the answered call.
 */
package com.SyveTor.phoneCall.prankCall;

class FakeRingerFinishRunnable implements Runnable {
    final FakeRingerActivity activity;

    FakeRingerFinishRunnable(FakeRingerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
