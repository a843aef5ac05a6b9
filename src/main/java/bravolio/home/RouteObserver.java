/*
 * Turns each route value the nav host observes into a navigation step on BravoLioNavHostFragment,
 * switching on the enum ordinal. Most routes move to a fixed destination. Two routes also apply a
 * notification or deep-link URI to the nav controller after moving. One route rebuilds the
 * navigation graph with another start destination, and two store arguments on the host fragment
 * before navigating. The same host fragment is used for every emission.
 */
package bravolio.home;

import app.di.modules.own.CommonUtils2;
import app.notification.FragmentUrisKt;
import androidx.core.os.BundleKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.reflect.KProperty;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment;
import com.zaldetra.cart.toll.bravolio.main.container.model.UserRoute;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;

import java.io.Serializable;

/**
 * Turns each UserRoute emission into navigation on the BravoLio nav host.
 */
public final class RouteObserver implements Observer {

    public final BravoLioNavHostFragment fragment;

    public RouteObserver(BravoLioNavHostFragment bravoLioNavHostFragment) {
        this.fragment = bravoLioNavHostFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // An emission that is not a UserRoute throws ClassCastException here; a null one fails on
        // ordinal().
        UserRoute userRoute = (UserRoute) obj;
        // Branches follow the declaration order of UserRoute.
        switch (userRoute.ordinal()) {
            // Ordinals 0 and 4 go to the same destination.
            case 0:
                this.fragment.navigateToDestination(2131362537);
                return;
            case 4:
                this.fragment.navigateToDestination(2131362537);
                return;
            case 5:
                this.fragment.navigateToDestination(2131362534);
                return;
            // Ordinals 2 and 3 are handled the same way. They move to one destination, then pass
            // the nav controller a URI, preferring the one attached by a notification and falling
            // back to the host's deep-link URI when that is null.
            case 2:
                this.fragment.navigateToDestination(2131362509);
                Uri notificationUri = FragmentUrisKt.getNotificationUri(this.fragment);
                if (notificationUri == null) {
                    notificationUri = this.fragment.getDeepLinkUri();
                }
                NavHostFragment navHostFragment = this.fragment.getNavHostFragment();
                CommonUtils2.setUriSafely(navHostFragment.getNavController(), notificationUri);
                return;
            case 3:
                this.fragment.navigateToDestination(2131362509);
                Uri notificationUri2 = FragmentUrisKt.getNotificationUri(this.fragment);
                if (notificationUri2 == null) {
                    notificationUri2 = this.fragment.getDeepLinkUri();
                }
                NavHostFragment navHostFragment2 = this.fragment.getNavHostFragment();
                CommonUtils2.setUriSafely(navHostFragment2.getNavController(), notificationUri2);
                return;
            // Does not navigate inside the current graph. It inflates the graph resource again,
            // overrides its start destination and installs it with alreadyUser set to true;
            // setGraph clears the old back stack, so the new start page becomes the root.
            case 1:
                NavHostFragment navHostFragment3 = this.fragment.getNavHostFragment();
                NavGraph graph = navHostFragment3.getNavController().getNavInflater().inflate(2131820548);
                graph.setStartDestination(2131362520);
                NavController navController = navHostFragment3.getNavController();
                Pair[] pairArr = {new Pair("alreadyUser", true)};
                navController.setGraph(graph, BundleKt.bundleOf(pairArr));
                return;
            case 6:
                this.fragment.navigateToDestination(2131362515);
                return;
            case 7:
                // The put method is chosen by whether SignupForm is Parcelable or Serializable.
                // Either way the stored value is null, so the key is present but carries no form.
                // A type that is neither throws before any navigation happens.
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromDordaRelFlow", true);
                if (Parcelable.class.isAssignableFrom(SignupForm.class)) {
                    bundle.putParcelable("signupData", null);
                } else if (Serializable.class.isAssignableFrom(SignupForm.class)) {
                    bundle.putSerializable("signupData", null);
                } else {
                    throw new UnsupportedOperationException(SignupForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putBoolean("isFromSignup", false);
                bundle.putBoolean("alreadyUser", true);
                // Replaces the host fragment's whole arguments bundle before it changes
                // destination; setArguments throws if the host's state has already been saved.
                this.fragment.setArguments(bundle);
                this.fragment.navigateToDestination(2131362530);
                return;
            case 8:
                Bundle bundle2 = new Bundle();
                // This route always reports zero tags and marks the flow as coming from a
                // BravoLio QR.
                bundle2.putInt("tagsLength", 0);
                bundle2.putBoolean("isBravoLioQr", true);
                // As in the previous branch, this replaces the host's arguments rather than
                // merging into them.
                this.fragment.setArguments(bundle2);
                this.fragment.navigateToDestination(2131362514);
                return;
            // Reached only for an ordinal outside 0 to 8, such as a UserRoute value added later.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
