/*
 * Acts on the choice made in the contact-photo dialog according to the item index. Index 0 opens
 * the system contact picker, 1 asks the main activity to pick an image, and any other index resets
 * the photo to its default.
 */
package com.SyveTor.phoneCall.prankCall;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class ContactPickerDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ContactPickerDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Request code 1 identifies this pick when the result comes back to the activity's
            // onActivityResult.
            this.activity.startActivityForResult(contactPickerIntent, 1);
        } else if (which == 1) {
            this.activity.pickImage();
        } else {
            // Resetting shows the add-photo view again, puts back the default drawable and empties
            // both stored image references.
            this.activity.addPhotoView.setVisibility(View.VISIBLE);
            this.activity.contactImage.setVisibility(View.INVISIBLE);
            this.activity.contactImage.setImageResource(R.drawable.contact_img);
            this.activity.imagePath="";
            this.activity.imageUri="";
        }
    }
}
