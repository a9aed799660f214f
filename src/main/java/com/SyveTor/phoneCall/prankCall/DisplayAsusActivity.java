/*
 * Runs one of the four call screens on CallActivity's shared setup; the same answer listener
 * object is given both to the missed-call runnable and to the answer button.
 */
package com.SyveTor.phoneCall.prankCall;

import android.os.Bundle;

public class DisplayAsusActivity extends CallActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AsusAnswerClickListener answerClickListener = new AsusAnswerClickListener(this);
        showCall(R.layout.activity_display_asus, new AsusFinishRunnable(answerClickListener));
        // Set after showCall, which inflates the layout and fills these fields.
        this.answerButton.setOnClickListener(answerClickListener);
        this.declineButton.setOnTouchListener(new AsusFinishOnTouchListener(this));
        this.endCallButton.setOnTouchListener(new AsusTouchFinishListener(this));
    }

    void playCallAudio() {
        playCallAudio(new AsusPlayOnPreparedListener(this));
    }
}
