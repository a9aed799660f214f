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
        final EditText edtMin=(EditText)this.activity.delayDialog.findViewById(R.id.edtMin);
        final EditText edtSec=(EditText)this.activity.delayDialog.findViewById(R.id.edtSec);
        final String Min = edtMin.getText().toString();
        final String Sec = edtSec.getText().toString();
        // Refused only when both boxes are empty. A single empty box counts as 0.
        if (Min.equals("") && Sec.equals("")) {
            Toast.makeText(this.activity.getApplicationContext(), "Fill all field", Toast.LENGTH_SHORT).show();
        } else {
            String Min1=Min;
            if (Min1.equals("")) {
                Min1="0";
            }
            String Sec1=Sec;
            if (Sec1.equals("")) {
                Sec1="0";
            }
            // parseInt throws on text that is not a whole number within int range. For example, ""
            // and "45" give 0 min, 45 s and the label "Start after 0 : 45 sec".
            this.activity.delayMinutes =Integer.parseInt(Min1);
            this.activity.delaySeconds =Integer.parseInt(Sec1);
            this.activity.delayMode=7;
            this.activity.delayText.setText("Start after "+Min1+" : "+Sec1+" sec");
            this.activity.delayDialog.dismiss();
        }
    }
}
