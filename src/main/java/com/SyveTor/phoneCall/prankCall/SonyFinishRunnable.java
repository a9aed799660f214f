/*
 * Runnable that finishes the Sony call activity it holds whenever the handler runs it.
 */
package com.SyveTor.phoneCall.prankCall;

class SonyFinishRunnable implements Runnable {
    final DisplaySonyActivity activity;

    SonyFinishRunnable(DisplaySonyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
