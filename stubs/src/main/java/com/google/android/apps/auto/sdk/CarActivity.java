// Stand-in for com.google.android.apps.auto.sdk.CarActivity (the old Android Auto SDK, not on a
// public registry). A plain host: an ordinary FragmentActivity, so the car screens run under
// Robolectric or on a phone, with an in-memory car UI controller (menu and status bar).
package com.google.android.apps.auto.sdk;

import androidx.fragment.app.FragmentActivity;

public class CarActivity extends FragmentActivity {
    private final CarUiController carUiController = new CarUiController();
    private int ignoredConfigChanges;

    public CarUiController getCarUiController() {
        return carUiController;
    }

    /** Configuration changes (ActivityInfo.CONFIG_* bits) the activity handles itself. */
    public void setIgnoreConfigChanges(int configChanges) {
        ignoredConfigChanges = configChanges;
    }

    public int getIgnoreConfigChanges() {
        return ignoredConfigChanges;
    }
}
