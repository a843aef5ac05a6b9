package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Used by its caller (app.di.modules.ViewModelFactory2, which
 * asks for the "device" preferences): the app's private preferences files, by name.
 */
public final class PreferenceFactory {

    private PreferenceFactory() {
    }

    public static SharedPreferences create(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
