/*
 * Runs another call screen on CallActivity's shared setup, where answer and decline are touch
 * gestures rather than clicks.
 */
package com.SyveTor.phoneCall.prankCall;

import android.os.Bundle;

public class DisplaySamsungActivity extends CallActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCall(R.layout.activity_display_samsung, new SamsungFinishRunnable(this));
        // Must follow showCall, which inflates the layout and assigns answerButton and the other
        // fields.
        this.answerButton.setOnTouchListener(new SamsungSwipeListener(this));
        this.declineButton.setOnTouchListener(new SamsungTouchListener(this));
        this.endCallButton.setOnTouchListener(new SamsungTouchFinishListener(this));
    }

    void playCallAudio() {
        playCallAudio(new SamsungPlayOnPreparedListener(this));
    }
}
