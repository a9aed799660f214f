/*
 * Reads the number typed into the insert dialog. If the field is not empty, it stores the number
 * on the main activity and asks the activity to apply it.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class InsertNumberClickListener implements View.OnClickListener {
    final MainActivity activity;

    InsertNumberClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final EditText editText = this.activity.insertDialog.findViewById(R.id.edtInsert);
        final String number = editText.getText().toString();
        // An empty field only shows a toast and leaves insertedNumber as it was. Text made only of
        // spaces does not count as empty.
        if (number.equals("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Empty", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.insertedNumber=number;
        this.activity.applyInsertedNumber();
    }
}
