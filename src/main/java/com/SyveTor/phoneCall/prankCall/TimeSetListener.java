/*
 * Applies the time chosen in the picker. It sets that hour and minute, with seconds at zero, on
 * the activity's timeCalendar. It then shows the time as a label, stores it as scheduledTime and
 * switches the delay mode to 8.
 */
package com.SyveTor.phoneCall.prankCall;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TimePickerClickListener clickListener;

    TimeSetListener(TimePickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // The date fields stay as they were when the picker opened. Picking 07:00 at 09:00
        // therefore gives 07:00 on that same day, which is earlier than now.
        this.clickListener.activity.timeCalendar.set(Calendar.HOUR_OF_DAY, hour);
        this.clickListener.activity.timeCalendar.set(Calendar.MINUTE, minute);
        this.clickListener.activity.timeCalendar.set(Calendar.SECOND, 0);
        Date date = this.clickListener.activity.timeCalendar.getTime();
        // With the 12-hour pattern and Locale.US, a chosen time of 14:05 is shown as 02:05 PM.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        String timeLabel = timeFormat.format(date);
        this.clickListener.activity.delayText.setText(timeLabel);
        this.clickListener.activity.scheduledTime = this.clickListener.activity.timeCalendar;
        this.clickListener.activity.delayMode=8;
    }
}
