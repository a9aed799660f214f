/*
 * Tests the main screen and Settings the way a user reaches them: launched by the package's launch
 * intent, driven through their own buttons and dialogs, with picker results fed back by
 * receiveResult. The start helper reads the alarm each press sets and checks the screen and extras
 * it carries. A small stub stands in for the contacts provider so the two queries in showContact
 * get known rows.
 */
package com.SyveTor.phoneCall.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

import unnamed.SettingsStore;

/**
 * The main screen and Settings, opened from the launcher and used through their own views.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The alarm from the last start call, kept for trigger-time checks.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm;

    private MainActivity launch() {
        // The package's launch intent, so the test starts from what the launcher sends.
        Intent launcher = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensMainScreenAndRequestsAnAd() {
        MainActivity main = launch();
        assertTrue(main.findViewById(R.id.btnStart).isShown());
        // The ad requested in onCreate counts as loaded once setup has run.
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void closedInterstitialRequestsTheNext() {
        MainActivity main = launch();
        // After show, another ad must already be loaded.
        main.interstitialAd.show();
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void insertDialogRefusesEmptyTextThenShowsTheNumber() {
        MainActivity main = launch();
        main.numberText.performClick();
        assertTrue(main.insertDialog.isShowing());
        // Pressing OK with no text shows the Empty toast and keeps the dialog open.
        main.insertDialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(main.insertDialog.isShowing());
        ((EditText) main.insertDialog.findViewById(R.id.edtInsert)).setText("555 0100");
        main.insertDialog.findViewById(R.id.btnOk).performClick();
        assertEquals("555 0100", main.numberText.getText().toString());
        assertFalse(main.insertDialog.isShowing());

        main.numberText.performClick();
        // Cancel alone closes the dialog.
        main.insertDialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(main.insertDialog.isShowing());
    }

    @Test
    public void contactGivesNameAndNumber() {
        // Registers the stub below under the contacts authority, so showContact's queries read its
        // rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity main = launch();
        // Item 0 starts the contact picker; its result URI ends in contact 7.
        Intent picker = choosePhotoItem(main, 0);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("Ann", main.nameText.getText().toString());
        assertEquals("555 0100", main.numberText.getText().toString());
    }

    /**
     * NATIVE graphics mode lets setImageURI decode the real PNG file the test picks from the
     * source tree.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPhotoIsShownThenRemoved() {
        MainActivity main = launch();
        Intent gallery = choosePhotoItem(main, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri photo = Uri.fromFile(new File("src/main/res/drawable/contact_img.png"));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo.toString(), main.imageUri);
        assertEquals(View.VISIBLE, main.contactImage.getVisibility());
        assertEquals(View.INVISIBLE, main.addPhotoView.getVisibility());

        // Item 2 removes the photo: imageUri goes back to its empty start and the placeholder
        // shows again.
        choosePhotoItem(main, 2);
        assertEquals("", main.imageUri);
        assertEquals(View.VISIBLE, main.addPhotoView.getVisibility());

        main.findViewById(R.id.photoArea).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's dismissal runs through the main looper, which is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens the photo dialog afresh, clicks the given item and returns the activity it started, if
     * any.
     */
    private static Intent choosePhotoItem(MainActivity main, int item) {
        main.findViewById(R.id.photoArea).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void delayIsChosenByButtonByMinutesAndSecondsOrByClock() {
        MainActivity main = launch();
        // Before any choice the call comes at once, on the plain screen.
        start(main, FakeRingerActivity.class);
        // With no delay chosen the trigger is now, within a 1000 ms tolerance for the time the
        // press takes.
        assertEquals(System.currentTimeMillis(), this.alarm.getTriggerAtMs(), 1000);

        main.findViewById(R.id.btnDelay).performClick();
        main.delayDialog.findViewById(R.id.btn5m).performClick();
        assertEquals("Start after 5 minutes", main.delayText.getText().toString());
        assertFalse(main.delayDialog.isShowing());
        start(main, FakeRingerActivity.class);
        // Five minutes is 300 s, so 300000 ms after now.
        assertEquals(System.currentTimeMillis() + 300000, this.alarm.getTriggerAtMs(), 1000);

        main.findViewById(R.id.btnDelay).performClick();
        // OK with both fields empty gives the Fill all field toast and keeps the dialog.
        main.delayDialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Fill all field", ShadowToast.getTextOfLatestToast());
        assertTrue(main.delayDialog.isShowing());
        ((EditText) main.delayDialog.findViewById(R.id.edtMin)).setText("2");
        main.delayDialog.findViewById(R.id.btnOk).performClick();
        // Only minutes were typed, and the label shows seconds as 0; 2 minutes gives 120000 ms.
        assertEquals("Start after 2 : 0 sec", main.delayText.getText().toString());
        start(main, FakeRingerActivity.class);
        assertEquals(System.currentTimeMillis() + 120000, this.alarm.getTriggerAtMs(), 1000);

        main.findViewById(R.id.btnTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 23:59 on the 24-hour clock shows as 11:59 PM.
        picker.updateTime(23, 59);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("11:59 PM", main.delayText.getText().toString());
        // Today at 23:59:00 with the current milliseconds left in, which the 1000 ms tolerance
        // absorbs.
        Calendar clock = Calendar.getInstance();
        clock.set(Calendar.HOUR_OF_DAY, 23);
        clock.set(Calendar.MINUTE, 59);
        clock.set(Calendar.SECOND, 0);
        start(main, FakeRingerActivity.class);
        assertEquals(clock.getTimeInMillis(), this.alarm.getTriggerAtMs(), 1000);
    }

    @Test
    public void startOpensTheScreenOfTheSavedStyleWithTheCaller() {
        // Three strings map to their own screens; the other two match none and fall back to
        // FakeRingerActivity.
        String[] styles = {"samsung", "mobiistar", "sony", "asus", "oppo"};
        Class<?>[] screens = {DisplaySamsungActivity.class, FakeRingerActivity.class, DisplaySonyActivity.class,
                DisplayAsusActivity.class, FakeRingerActivity.class};
        MainActivity main = launch();
        main.nameText.setText("Ann");
        main.insertedNumber = "555 0100";
        for (int i = 0; i < styles.length; i++) {
            SettingsStore.save(this.context, "UI_Call", styles[i]);
            start(main, screens[i]);
        }
        // The loop's last saved style is a fallback one, so this press opens FakeRingerActivity
        // and carries the caller set above.
        Intent call = start(main, FakeRingerActivity.class);
        assertEquals("Ann", call.getStringExtra("name"));
        assertEquals("555 0100", call.getStringExtra("number"));
    }

    @Test
    public void settingsSavesTheChosenStyle() {
        MainActivity main = launch();
        main.findViewById(R.id.btnSetting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        ListView list = setting.getListView();
        // Lays out the list's rows so getChildAt(2) has a view to click.
        shadowOf(list).populateItems();
        // Position 2 is the third style in R.array.call_styles; choosing it saves that style and
        // closes Settings.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("sony", SettingsStore.get(this.context, "UI_Call"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void backAsksAndCancelStays() {
        MainActivity main = launch();
        // Back only asks; Cancel closes the question and the screen stays.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    /** Presses start and returns the intent of the alarm that it sets, checking the screen it opens. */
    private Intent start(MainActivity main, Class<?> screen) {
        // Each press sets a fresh alarm; the helper reads the next one scheduled and the intent
        // inside its PendingIntent.
        main.findViewById(R.id.btnStart).performClick();
        ShadowAlarmManager alarms = shadowOf(this.context.getSystemService(AlarmManager.class));
        this.alarm = alarms.getNextScheduledAlarm();
        Intent intent = shadowOf(this.alarm.operation).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The phone's contacts: contact 7 is Ann, whose phone number is 555 0100. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection, so row values line up with the columns
            // showContact reads by index: id then name, or the number.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A contact URI ending in 7 yields Ann; a phone query with argument 7 yields the
            // number; anything else yields an empty cursor, which showContact treats as no match.
            if (uri.getPathSegments().get(0).equals("contacts") && uri.getLastPathSegment().equals("7")) {
                cursor.addRow(new Object[] {"7", "Ann"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && args[0].equals("7")) {
                cursor.addRow(new Object[] {"555 0100"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true lets the provider be set up.
            return true;
        }

        /**
         * The remaining methods are required by ContentProvider and never used by these tests.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
