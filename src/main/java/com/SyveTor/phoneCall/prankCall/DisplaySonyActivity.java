/*
 * Runs a third call screen on CallActivity's shared setup, with one extra controls view taken from
 * its own layout.
 */
package com.SyveTor.phoneCall.prankCall;

import android.os.Bundle;
import android.view.View;

public class DisplaySonyActivity extends CallActivity {
    View ongoingControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCall(R.layout.activity_display_sony, new SonyFinishRunnable(this));
        // Looked up only after showCall, since that is where setContentView inflates this layout.
        this.ongoingControls = findViewById(R.id.ongoingControls);
        this.answerButton.setOnClickListener(new SonyAnswerClickListener(this));
        this.declineButton.setOnTouchListener(new SonyTouchListener(this));
        this.endCallButton.setOnTouchListener(new SonyTouchFinishListener(this));
    }

    void playCallAudio() {
        playCallAudio(new SonyPlayOnPreparedListener(this));
    }
}
