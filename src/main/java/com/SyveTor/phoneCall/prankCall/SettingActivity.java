/*
 * Shows the call screen styles from R.array.call_styles as a plain one-line list, and hands each
 * tapped row to SettingItemClickListener.
 */
package com.SyveTor.phoneCall.prankCall;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/**
 * Lists the call screen styles in the order that SettingItemClickListener expects.
 */
public class SettingActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.call_styles)));
        getListView().setOnItemClickListener(new SettingItemClickListener(this));
    }
}
