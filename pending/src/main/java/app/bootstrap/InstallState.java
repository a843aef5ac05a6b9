/*
 * Loads the fresh-install and test-device flags from the in-app messaging preferences when built,
 * and CallbackRouter updates them as campaign fetches arrive. A missing key is written with its
 * default, so a first run stores fresh_install true and test_device false.
 */
package app.bootstrap;

import android.app.Application;
import android.content.SharedPreferences;

import appcore.AppInstance;

public final class InstallState {
    /**
     * launchCount is not stored, so it restarts at 0 for each new instance.
     */
    public int launchCount = 0;
    public final FlagStore storage;
    public boolean freshInstall;
    public boolean testDevice;

    public InstallState(FlagStore storage) {
        this.storage = storage;

        AppInstance app = storage.storage;
        app.ensureActive();
        SharedPreferences prefs = ((Application) app.context)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0);
        if (prefs.contains("fresh_install")) {
            this.freshInstall = prefs.getBoolean("fresh_install", true);
        }
        else {
            storage.saveFlag("fresh_install", true);
            this.freshInstall = true;
        }

        app = storage.storage;
        app.ensureActive();
        prefs = ((Application) app.context)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0);

        if (prefs.contains("test_device")) {
            this.testDevice = prefs.getBoolean("test_device", false);
        }
        else {
            storage.saveFlag("test_device", false);
            this.testDevice = false;
        }
    }
}
