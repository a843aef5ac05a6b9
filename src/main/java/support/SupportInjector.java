package support;

import android.app.Activity;

import bootstrap.SupportInitializer;

/**
 * Its one caller (LoginAutomotiveActivity.onCreate, after the
 * superclass setup) names only inject(activity). It is the same activity-level start that
 * LoginActivity makes through bootstrap.SupportInitializer, so it hands the activity on to it.
 */
public final class SupportInjector {
    private SupportInjector() {
    }

    public static void inject(Activity activity) {
        SupportInitializer.initialize(activity);
    }
}
