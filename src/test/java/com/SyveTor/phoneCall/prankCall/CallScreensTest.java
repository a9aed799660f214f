/*
 * Drives each call screen through its whole life under Robolectric. open builds it from the very
 * intent MainActivity's alarm carries; checkCall covers unanswered, declined, answered-to-the-end
 * and ended-by-button calls. The main looper clock is advanced by hand, so the 30-second
 * missed-call timer and callDuration are hit to the millisecond, and every MediaPlayer made is
 * recorded so the ringtone's and the voice's states can be checked.
 */
package com.SyveTor.phoneCall.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.SettingsStore;

/**
 * Each call screen, opened with the intent that the main screen's alarm carries: unanswered,
 * declined, answered until it ends by itself, and ended by its end-call button.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audioManager = this.context.getSystemService(AudioManager.class);
    // The players made since the screen opened: the ringtone's, then the call voice's.
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void knowTheSounds() {
        // Any data source reports a 60 s length, so the players can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> this.players.add(shadow));
        this.audioManager.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    @Test
    public void samsungAnswersBySwipeRightAndDeclinesBySwipeLeft() {
        checkCall("samsung", DisplaySamsungActivity.class, call -> swipe(call.answerButton, 100),
                call -> swipe(call.declineButton, -150));
    }

    @Test
    public void sonyAnswersByTapAndDeclinesByTouch() {
        checkCall("sony", DisplaySonyActivity.class, call -> call.answerButton.performClick(),
                call -> swipe(call.declineButton, 0));
    }

    @Test
    public void asusAnswersByTapAndDeclinesByTouch() {
        checkCall("asus", DisplayAsusActivity.class, call -> call.answerButton.performClick(),
                call -> swipe(call.declineButton, 0));
    }

    @Test
    public void fakeRingerAnswersBySwipeRightAndDeclinesBySwipeLeft() {
        // This style matches none in startCall, so the default screen opens; there answering and
        // declining are both swipes on answerButton, right and left.
        checkCall("oppo", FakeRingerActivity.class, call -> swipe(call.answerButton, 250),
                call -> swipe(call.answerButton, -250));
        // A touch shows the swipe hints until it lets go; answering shows the answered background.
        FakeRingerActivity call = (FakeRingerActivity) open("mobiistar", FakeRingerActivity.class).get();
        // ACTION_DOWN alone shows the right swipe hint; ACTION_UP hides it while answerButton
        // stays shown.
        call.answerButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        assertEquals(View.VISIBLE, call.swipeHintRight.getVisibility());
        call.answerButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 300, 0));
        assertEquals(View.INVISIBLE, call.swipeHintRight.getVisibility());
        assertEquals(View.VISIBLE, call.answerButton.getVisibility());
        swipe(call.answerButton, 250);
        assertEquals(R.drawable.answered_bg, shadowOf(call.backgroundView.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, call.endCallButton.getVisibility());
    }

    private void checkCall(String style, Class<? extends CallActivity> screen, Consumer<CallActivity> answer,
            Consumer<CallActivity> decline) {
        // Unanswered: it shows the caller and rings, then closes itself.
        ActivityController<? extends CallActivity> controller = open(style, screen);
        CallActivity call = controller.get();
        assertEquals("Ann", ((TextView) call.findViewById(R.id.callerName)).getText().toString());
        assertEquals("555 0100", ((TextView) call.findViewById(R.id.callerNumber)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, this.players.get(0).getState());
        // showCall posts the missed-call runnable at 30000 ms: at 29000 ms the screen is still
        // open, and the next 1000 ms closes it.
        idle(29000);
        assertFalse(call.isFinishing());
        idle(1000);
        close(controller);
        // Destroying the screen runs onDestroy, which stops the ringtone's player.
        assertEquals(ShadowMediaPlayer.State.END, this.players.get(0).getState());

        controller = open(style, screen);
        decline.accept(controller.get());
        close(controller);

        // Answered: silent ringer, timer, voice, then it closes after callDuration and gives all back.
        controller = open(style, screen);
        call = controller.get();
        answer.accept(call);
        assertTrue(call.statusText.getText().toString().equalsIgnoreCase("on going call"));
        // Answering silences the ringer and stops the ringtone.
        assertEquals(AudioManager.RINGER_MODE_SILENT, this.audioManager.getRingerMode());
        assertEquals(ShadowMediaPlayer.State.END, this.players.get(0).getState());
        // After 2500 ms two whole seconds have passed, so the timer reads 00:02 and the voice, the
        // second player, has started.
        idle(2500);
        assertEquals("00:02", call.timerText.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, this.players.get(1).getState());
        assertTrue(call.wakeLock.isHeld());
        // With the default callDuration of 30 this runs to 29999 ms after answering, one
        // millisecond short of the end; the next millisecond finishes the screen.
        idle(call.callDuration * 1000 - 2500 - 1);
        assertFalse(call.isFinishing());
        idle(1);
        close(controller);
        assertGivenBack(call);

        controller = open(style, screen);
        call = controller.get();
        answer.accept(call);
        // A touch with no movement must end the call on every screen.
        swipe(call.endCallButton, 0);
        assertGivenBack(call);
        close(controller);
    }

    /**
     * The wake lock is released, the voice player released, and the ringer mode read in showCall,
     * normal here, restored.
     */
    private void assertGivenBack(CallActivity call) {
        assertFalse(call.wakeLock.isHeld());
        assertEquals(ShadowMediaPlayer.State.END, this.players.get(1).getState());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, this.audioManager.getRingerMode());
    }

    /** A finishing screen is destroyed, as Android does. */
    private static void close(ActivityController<? extends CallActivity> controller) {
        // Only a screen that finished itself is driven through to onDestroy.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Schedules a call through the real start button with the style saved first, takes the intent
     * out of the alarm, and checks which screen it names.
     */
    private ActivityController<? extends CallActivity> open(String style, Class<? extends CallActivity> screen) {
        SettingsStore.save(this.context, "UI_Call", style);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.nameText.setText("Ann");
        main.insertedNumber = "555 0100";
        main.findViewById(R.id.btnStart).performClick();
        AlarmManager alarmManager = this.context.getSystemService(AlarmManager.class);
        Intent intent = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Cleared here so index 0 is the new screen's ringtone and index 1 its voice.
        this.players.clear();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Down at (300, 300), then move and up shifted by distance along x only; positive swipes
     * right, negative left, and 0 is a plain touch.
     */
    private static void swipe(View view, float distance) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300 + distance, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300 + distance, 300, 0));
    }

    /**
     * Advancing the paused main looper's clock runs every handler post that falls due within the
     * span, such as the missed-call runnable.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
