/*
 * Runnable that finishes the Samsung call activity it holds whenever the handler runs it.
 */
package com.SyveTor.phoneCall.prankCall;

class SamsungFinishRunnable implements Runnable {
    final DisplaySamsungActivity activity;

    SamsungFinishRunnable(DisplaySamsungActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
