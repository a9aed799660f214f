/*
 * Starts the media player as soon as preparation completes, so the call audio plays only once it
 * is ready.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.MediaPlayer;

class SonyPlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    final DisplaySonyActivity activity;

    SonyPlayOnPreparedListener(DisplaySonyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
