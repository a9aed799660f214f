/*
 * Refreshes the Samsung call timer every 1000 ms by reposting itself. It formats elapsedSeconds as
 * mm:ss, drops the hours and then increments the counter.
 */
package com.SyveTor.phoneCall.prankCall;

import java.util.Locale;

class SamsungCallTimerTask implements Runnable {
    final SamsungSwipeListener listener;

    SamsungCallTimerTask(SamsungSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Example: 59 shows as 00:59 and 60 shows as 01:00.
        long minutes = (this.listener.activity.elapsedSeconds % 3600) / 60;
        long seconds = this.listener.activity.elapsedSeconds % 60;
        String elapsedText = String.format(Locale.US, "%02d:%02d", minutes, seconds);
        this.listener.activity.elapsedSeconds++;
        this.listener.activity.timerText.setText(elapsedText);
        this.listener.activity.handler.postDelayed(this, 1000);
    }
}
