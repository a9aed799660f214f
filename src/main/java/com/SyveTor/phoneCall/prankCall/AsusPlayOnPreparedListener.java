/*
 * Starts playback as soon as the media player has finished preparing, so the call audio begins
 * only once it is ready.
 */
package com.SyveTor.phoneCall.prankCall;

import android.media.MediaPlayer;

class AsusPlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    final DisplayAsusActivity activity;

    AsusPlayOnPreparedListener(DisplayAsusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
