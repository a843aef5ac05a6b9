/*
 * Tells the package manager that a rationale should be shown for fine location, signs in, starts
 * HomeActivity, and polls its dialogs for the enable-location button. Clicking the button must add
 * a fragment tagged LocationPermissionBottomSheet and leave no system permission request behind.
 * inDialogs and tagged search the fragment tree depth-first through child fragment managers and
 * return the first match.
 */
package com.zaldetra.cart.permission;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.zaldetra.cart.StartTest;
import com.zaldetra.cart.WithBackend;
import com.zaldetra.cart.mobile.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 20: without location access, home asks for it from a sheet; where the system says the user
 * should be told why first, the sheet's button explains (the app's location permission sheet)
 * instead of asking the system at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionStartTest extends WithBackend {

    @Test
    public void job20_locationSheetExplainsFirst() {
        // A rationale of true is what leads the sheet's button to explain first instead of asking
        // the system.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        StartTest.signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        View enable = null;
        // The polling stops after at most 100 rounds. Each round advances the looper clock 50 ms
        // and parks about 25 ms of real time, so roughly 2.5 s of real waiting in all.
        for (int i = 0; i < 100 && enable == null; i++) {
            idle();
            enable = inDialogs(activity.getSupportFragmentManager(), activity.getString(com.zaldetra.cart.R.string.enable_location_btn));
        }
        // The failure message carries the exceptions Crashlytics collected, to show why no sheet
        // appeared.
        assertNotNull("no location sheet; reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions, enable);
        enable.performClick();
        idle();
        assertNotNull(tagged(activity.getSupportFragmentManager(), "LocationPermissionBottomSheet"));
        // A null last-requested permission shows that the click asked the system for nothing.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    private static void idle() {
        // idleFor advances the main looper's clock and runs the tasks that fall due. The real park
        // lets background threads deliver their results.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
    }

    private static View inDialogs(FragmentManager manager, String text) {
        for (Fragment fragment : manager.getFragments()) {
            // Only a dialog fragment whose dialog exists has a window to search for the text.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View found = StartTest.find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
                if (found != null) return found;
            }
            // Child fragments are searched too, including those of dialog fragments, so a sheet
            // hosted inside another fragment is found.
            View found = inDialogs(fragment.getChildFragmentManager(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment tagged(FragmentManager manager, String tag) {
        // The tag is looked up in this manager before any child manager, so a match at a shallower
        // level wins.
        if (manager.findFragmentByTag(tag) != null) return manager.findFragmentByTag(tag);
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = tagged(fragment.getChildFragmentManager(), tag);
            if (found != null) return found;
        }
        return null;
    }
}
