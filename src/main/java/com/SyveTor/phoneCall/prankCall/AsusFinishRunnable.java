/*
 * Finishes the Asus call activity when run; the answer listener posts it to end the call.
 */
package com.SyveTor.phoneCall.prankCall;

class AsusFinishRunnable implements Runnable {
    final AsusAnswerClickListener listener;

    AsusFinishRunnable(AsusAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.finish();
    }
}
