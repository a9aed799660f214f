/*
 * Stores string settings in one private SharedPreferences file. save writes with apply, whose
 * change a following get already sees; get returns its default when the key was never saved.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the app's settings, such as UI_Call, in its SharedPreferences.
 */
public final class SettingsStore {
    private static final String NAME = "settings";

    private SettingsStore() {
    }

    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
