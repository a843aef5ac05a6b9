package bootstrap;

import android.app.Activity;

/**
 * Its one caller (LoginActivity.onCreate, after the graph is set)
 * names only initialize(activity). No SDK in this build needs an activity-level start here, so it
 * does nothing.
 */
public final class SupportInitializer {
    private SupportInitializer() {
    }

    public static void initialize(Activity activity) {
    }
}
