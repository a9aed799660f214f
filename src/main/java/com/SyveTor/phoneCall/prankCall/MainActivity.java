/*
 * Collects the fake caller's name, number, optional photo and delay, then schedules the call
 * screen. Dialogs are built once in onCreate and reused. Small listener classes hold this activity
 * and write its package-private fields, so delayMode, insertedNumber and imageUri are shared state
 * that startCall reads last. startCall turns the delay into a wall-clock time, picks the screen
 * from the saved style and sets an alarm that opens it with the caller as extras.
 */
package com.SyveTor.phoneCall.prankCall;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

import unnamed.SettingsStore;

/**
 * The main screen: sets the caller and when the fake call comes, then starts it.
 */
public class MainActivity extends Activity {
    InterstitialAd interstitialAd;
    View addPhotoView;
    ImageView contactImage;
    String imagePath = "";
    /**
     * Sent as the "image" extra; while it is empty the call screen keeps its layout's picture,
     * since showCall skips setImageURI for empty text.
     */
    String imageUri = "";
    Dialog insertDialog;
    /**
     * The number startCall sends; numberText only displays it, and it is filled by the contact
     * lookup or before applyInsertedNumber.
     */
    String insertedNumber = "";
    Dialog delayDialog;
    Dialog photoDialog;
    TextView delayText;
    EditText nameText;
    TextView numberText;
    // 0 until a delay is chosen: the call then comes at once.
    int delayMode;
    /**
     * Read only when delayMode is 7, as minutes and seconds added together.
     */
    int delayMinutes;
    int delaySeconds;
    Calendar timeCalendar;
    /**
     * The clock time read when delayMode is 8; startCall uses it as the exact trigger time.
     */
    Calendar scheduledTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new AdReloadListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.addPhotoView = findViewById(R.id.addPhoto);
        this.contactImage = findViewById(R.id.contactImage);
        this.nameText = findViewById(R.id.edtName);
        this.numberText = findViewById(R.id.txtNumber);
        this.delayText = findViewById(R.id.txtDelay);

        this.insertDialog = new Dialog(this);
        this.insertDialog.setContentView(R.layout.dialog_insert);
        this.insertDialog.findViewById(R.id.btnOk).setOnClickListener(new InsertNumberClickListener(this));
        this.insertDialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener(this));

        this.delayDialog = new Dialog(this);
        this.delayDialog.setContentView(R.layout.dialog_delay);
        this.delayDialog.findViewById(R.id.btn10s).setOnClickListener(new Delay10SecClickListener(this));
        this.delayDialog.findViewById(R.id.btn30s).setOnClickListener(new Delay30SecClickListener(this));
        this.delayDialog.findViewById(R.id.btn1m).setOnClickListener(new Delay1MinClickListener(this));
        this.delayDialog.findViewById(R.id.btn2m).setOnClickListener(new Delay2MinClickListener(this));
        this.delayDialog.findViewById(R.id.btn5m).setOnClickListener(new Delay5MinClickListener(this));
        this.delayDialog.findViewById(R.id.btn10m).setOnClickListener(new Delay10MinClickListener(this));
        this.delayDialog.findViewById(R.id.btnOk).setOnClickListener(new MinSecClickListener(this));

        this.photoDialog = new AlertDialog.Builder(this)
                .setItems(R.array.photo_items, new ContactPickerDialogListener(this))
                .setNegativeButton(R.string.cancel, new ConfirmCancelListener(this))
                .create();

        findViewById(R.id.photoArea).setOnClickListener(new OpenPhotoDialogClickListener(this));
        this.numberText.setOnClickListener(new OpenInsertDialogClickListener(this));
        findViewById(R.id.btnDelay).setOnClickListener(new OpenDelayDialogClickListener(this));
        findViewById(R.id.btnTime).setOnClickListener(new TimePickerClickListener(this));
        findViewById(R.id.btnStart).setOnClickListener(new StartCallClickListener(this));
        findViewById(R.id.btnSetting).setOnClickListener(new OpenSettingClickListener(this));
        // The contact's number is read from the contacts provider, which needs this at run time.
        requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 3);
    }

    /**
     * Expects insertedNumber to be set already; it copies it into the display and closes the
     * dialog.
     */
    void applyInsertedNumber() {
        this.numberText.setText(this.insertedNumber);
        this.insertDialog.dismiss();
    }

    void showDelayDialog() {
        this.delayDialog.show();
    }

    void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 2 routes the result to the photo branch of onActivityResult, while code 1
        // goes to the contact lookup.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves name, number and photo as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == 1) {
            showContact(uri);
        } else if (requestCode == 2) {
            // The string form goes out in the intent; the view shows the picked image at once and
            // hides the add-photo placeholder.
            this.imageUri = uri.toString();
            this.imagePath = uri.getPath();
            this.contactImage.setImageURI(uri);
            this.contactImage.setVisibility(View.VISIBLE);
            this.addPhotoView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks the contact up in two queries: its row gives the id and display name by projection
     * position, then the phone table is searched for that contact id and the first number is
     * taken. For contact 7 named Ann, the second query runs with argument "7" and yields 555 0100.
     * A contact with no phone row changes only the name, and an empty first cursor changes
     * nothing.
     */
    private void showContact(Uri contactUri) {
        try (Cursor contact = getContentResolver().query(contactUri, new String[] {
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (!contact.moveToFirst()) {
                return;
            }
            this.nameText.setText(contact.getString(1));
            try (Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[] {contact.getString(0)}, null)) {
                if (phone.moveToFirst()) {
                    this.insertedNumber = phone.getString(0);
                    this.numberText.setText(this.insertedNumber);
                }
            }
        }
    }

    /**
     * Sets the alarm that opens the call screen of the chosen style once the chosen delay has passed.
     */
    void startCall() {
        long delay;
        // Modes 1 to 6 are fixed steps from 10 s to 600 s, 7 adds typed minutes and seconds, and
        // anything else, 0 included, means now. For mode 7 with 2 minutes and 30 seconds the delay
        // is 150 s, so the alarm fires 150000 ms after now.
        switch (this.delayMode) {
            case 1: delay = 10; break;
            case 2: delay = 30; break;
            case 3: delay = 60; break;
            case 4: delay = 120; break;
            case 5: delay = 300; break;
            case 6: delay = 600; break;
            case 7: delay = this.delayMinutes * 60L + this.delaySeconds; break;
            default: delay = 0;
        }
        long triggerAt = System.currentTimeMillis() + delay * 1000;
        // Mode 8 falls to the default of 0 above and is then replaced by the chosen clock time.
        if (this.delayMode == 8) {
            triggerAt = this.scheduledTime.getTimeInMillis();
        }
        String style = SettingsStore.get(this, "UI_Call");
        // Any saved value matching none of the three strings below, including the default when
        // nothing was saved, opens FakeRingerActivity.
        Class<?> screen = FakeRingerActivity.class;
        if (style.equals("samsung")) {
            screen = DisplaySamsungActivity.class;
        } else if (style.equals("sony")) {
            screen = DisplaySonyActivity.class;
        } else if (style.equals("asus")) {
            screen = DisplayAsusActivity.class;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("name", this.nameText.getText().toString());
        intent.putExtra("number", this.insertedNumber);
        intent.putExtra("image", this.imageUri);
        // Request code 0 and FLAG_UPDATE_CURRENT mean a second start for the same screen class
        // reuses one PendingIntent with the new extras, so AlarmManager replaces the earlier alarm
        // instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        // The ad appears only if one has finished loading; otherwise the call is still scheduled.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit, new ExitDialogListener(this))
                .setNegativeButton(R.string.cancel, new CancelDialogListener(this))
                .show();
    }
}
