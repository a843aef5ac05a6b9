/*
 * Wraps one SharedPreferences instance; ServiceFactory builds it for class id 0.
 */
package app.prefs.factory;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
