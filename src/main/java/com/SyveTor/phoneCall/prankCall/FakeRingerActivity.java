/*
 * Runs the default call screen, opened when the saved style matches no other. One swipe listener
 * on answerButton both answers and declines, and no decline button listener is set; the end-call
 * button ends an answered call.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

public class FakeRingerActivity extends CallActivity {
    View ringAnimationView;
    View swipeHintLeft;
    View swipeHintRight;
    View swipeHintVertical;
    View backgroundView;
    // Cleared when the call is answered.
    boolean ringing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCall(R.layout.activity_fake_ringer, new FakeRingerFinishRunnable(this));
        this.ringAnimationView = findViewById(R.id.ringAnimationView);
        this.swipeHintLeft = findViewById(R.id.swipeHintLeft);
        this.swipeHintRight = findViewById(R.id.swipeHintRight);
        this.swipeHintVertical = findViewById(R.id.swipeHintVertical);
        this.backgroundView = findViewById(R.id.backgroundView);
        // Both ring animations are loaded once here and handed to the swipe listener.
        this.answerButton.setOnTouchListener(new FakeRingerSwipeListener(this,
                AnimationUtils.loadAnimation(this, R.anim.ring_show), AnimationUtils.loadAnimation(this, R.anim.ring_hide)));
        this.endCallButton.setOnTouchListener(new FakeRingerTouchFinishListener(this));
    }

    void setRinging(boolean ringing) {
        this.ringing = ringing;
    }

    void stopRingtone() {
        stopRinging();
    }

    void playCallAudio() {
        // MediaPlayer::start plays the voice as soon as prepareAsync finishes.
        playCallAudio(MediaPlayer::start);
    }
}
