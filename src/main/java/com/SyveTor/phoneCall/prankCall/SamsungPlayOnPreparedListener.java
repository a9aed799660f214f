/*
 * Starts playback once the media player reports that it is prepared, so the call audio never
 * starts before it is ready.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.MediaPlayer;

class SamsungPlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    final DisplaySamsungActivity activity;

    SamsungPlayOnPreparedListener(DisplaySamsungActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
