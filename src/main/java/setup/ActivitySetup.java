package setup;

import android.app.Activity;

/**
 * Its one caller (SocialLoginActivity.onCreate, after the graph is
 * set) names only apply(activity). No SDK in this build needs an activity-level start here, so it
 * does nothing.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
    }
}
