package com.SyveTor.phoneCall.prankCall;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * What the four call screens share: the caller from the intent that the main screen's alarm sends,
 * the default ringtone, the call voice, and what answering takes and endCall gives back.
 */
abstract class CallActivity extends Activity {
    ViewGroup rootLayout;
    View answerButton;
    View declineButton;
    View endCallButton;
    View incomingHeader;
    View incomingInfo;
    View incomingButtons;
    View incomingHint;
    View ongoingLayout;
    TextView statusText;
    TextView timerText;
    AudioManager audioManager;
    final Handler handler = new Handler(Looper.getMainLooper());
    Runnable missedCallRunnable;
    PowerManager.WakeLock wakeLock;
    // Seconds that an answered call lasts.
    int callDuration = 30;
    long elapsedSeconds;
    private int ringerMode;
    private Ringtone ringtone;
    private MediaPlayer mediaPlayer;

    /**
     * Shows the caller in the given layout, rings, and posts missedCallRunnable, which closes the
     * screen when the call is not answered within 30 s.
     */
    void showCall(int layout, Runnable missedCallRunnable) {
        setContentView(layout);
        this.rootLayout = findViewById(R.id.rootLayout);
        this.answerButton = findViewById(R.id.answerButton);
        this.declineButton = findViewById(R.id.declineButton);
        this.endCallButton = findViewById(R.id.endCallButton);
        this.incomingHeader = findViewById(R.id.incomingHeader);
        this.incomingInfo = findViewById(R.id.incomingInfo);
        this.incomingButtons = findViewById(R.id.incomingButtons);
        this.incomingHint = findViewById(R.id.incomingHint);
        this.ongoingLayout = findViewById(R.id.ongoingLayout);
        this.statusText = findViewById(R.id.statusText);
        this.timerText = findViewById(R.id.timerText);
        ((TextView) findViewById(R.id.callerName)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.callerNumber)).setText(getIntent().getStringExtra("number"));
        String image = getIntent().getStringExtra("image");
        if (!TextUtils.isEmpty(image)) {
            ((ImageView) findViewById(R.id.callerImage)).setImageURI(Uri.parse(image));
        }
        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        this.ringerMode = this.audioManager.getRingerMode();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "prankCall:call");
        this.ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        this.ringtone.play();
        this.missedCallRunnable = missedCallRunnable;
        this.handler.postDelayed(missedCallRunnable, 30000);
    }

    void stopRinging() {
        this.ringtone.stop();
    }

    /**
     * Plays the app's call voice; the listener starts it once it is prepared.
     */
    void playCallAudio(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(onPreparedListener);
        try {
            this.mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call_voice));
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // The call goes on without its voice.
        }
    }

    /**
     * Stops the voice and gives back the ringer mode and the wake lock that answering took.
     */
    void endCall() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.audioManager.setRingerMode(this.ringerMode);
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {
        // However the screen closes, neither the ringing, the timer nor the voice goes on.
        this.handler.removeCallbacksAndMessages(null);
        stopRinging();
        endCall();
        super.onDestroy();
    }
}
