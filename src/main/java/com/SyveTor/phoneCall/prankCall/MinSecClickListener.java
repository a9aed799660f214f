/*
 * Turns the minutes and seconds typed into the delay dialog into delay mode 7 on the main
 * activity, updates the delay label and closes the dialog.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class MinSecClickListener implements View.OnClickListener {
    final MainActivity activity;

    MinSecClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final EditText edtMin=this.activity.delayDialog.findViewById(R.id.edtMin);
        final EditText edtSec=this.activity.delayDialog.findViewById(R.id.edtSec);
        String minutes = edtMin.getText().toString();
        String seconds = edtSec.getText().toString();
        // The input is rejected only when both fields are empty. A single blank field counts as 0,
        // so minutes 2 with seconds left blank stores 2 and 0.
        if (minutes.equals("") && seconds.equals("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Fill all field", Toast.LENGTH_SHORT).show();
        } else {
            if (minutes.equals("")) {
                minutes="0";
            }
            if (seconds.equals("")) {
                seconds="0";
            }
            // Integer.parseInt throws NumberFormatException for text that is not a whole number,
            // and this method has no catch for it. Minutes and seconds are kept as two separate
            // fields.
            this.activity.delayMinutes =Integer.parseInt(minutes);
            this.activity.delaySeconds =Integer.parseInt(seconds);
            this.activity.delayMode=7;
            this.activity.delayText.setText("Start after "+minutes+" : "+seconds+" sec");
            this.activity.delayDialog.dismiss();
        }
    }
}
