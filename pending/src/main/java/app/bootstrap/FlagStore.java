/*
 * Writes one boolean flag to the private in-app messaging preferences file; apply queues the
 * write, and ensureActive is called before the context is used.
 */
package app.bootstrap;

import android.app.Application;

import appcore.AppInstance;

public final class FlagStore {
    public final AppInstance storage;

    public FlagStore(AppInstance storage) {
        this.storage = storage;
    }

    public final void saveFlag(String key, boolean value) {
        this.storage.ensureActive();
        ((Application) this.storage.context).getSharedPreferences("com.google.firebase.inappmessaging", 0).edit()
            .putBoolean(key, value)
            .apply();
    }
}
