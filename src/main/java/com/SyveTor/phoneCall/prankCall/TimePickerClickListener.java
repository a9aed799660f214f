/*
 * Opens a 12-hour time picker set to the current hour and minute. TimeSetListener writes the time
 * chosen there back to the main activity.
 */
package com.SyveTor.phoneCall.prankCall;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

class TimePickerClickListener implements View.OnClickListener {
    final MainActivity activity;

    TimePickerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // timeCalendar and scheduledTime hold the same Calendar object, so setting fields on one
        // changes the other.
        this.activity.timeCalendar=calendar;
        this.activity.scheduledTime = calendar;
        int hour = this.activity.timeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = this.activity.timeCalendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.activity, new TimeSetListener(this), hour, minute, false);
        // With setCancelable(false), the back key cannot dismiss the dialog, so it closes only
        // through its own buttons.
        timePickerDialog.setCancelable(false);
        timePickerDialog.show();
    }
}
