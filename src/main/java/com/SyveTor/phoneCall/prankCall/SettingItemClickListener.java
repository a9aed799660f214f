/*
 * Saves the call-screen style chosen from the settings list under the key UI_Call through
 * SettingsStore, then closes the settings activity. The application context is passed, so the
 * saving does not depend on the settings activity staying alive.
 */
package com.SyveTor.phoneCall.prankCall;

import android.view.View;
import android.widget.AdapterView;

import unnamed.SettingsStore;

class SettingItemClickListener implements AdapterView.OnItemClickListener {
    final SettingActivity activity;

    SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions 0 to 4 map in order to samsung, mobiistar, sony, asus and oppo, so the list
        // entries must keep that order. Any other position saves nothing and leaves the activity
        // open.
        switch (position) {
            case 0:
                SettingsStore.save(this.activity.getApplicationContext(), "UI_Call", "samsung");
                this.activity.finish();
                return;
            case 1:
                SettingsStore.save(this.activity.getApplicationContext(), "UI_Call", "mobiistar");
                this.activity.finish();
                return;
            case 2:
                SettingsStore.save(this.activity.getApplicationContext(), "UI_Call", "sony");
                this.activity.finish();
                return;
            case 3:
                SettingsStore.save(this.activity.getApplicationContext(), "UI_Call", "asus");
                this.activity.finish();
                return;
            case 4:
                SettingsStore.save(this.activity.getApplicationContext(), "UI_Call", "oppo");
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
