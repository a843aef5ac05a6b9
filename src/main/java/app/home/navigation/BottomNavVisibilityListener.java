package app.home.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import ui.binding3.ConstraintNavBinding;

/**
 * Runs on every navigation change and shows or hides the bottom navigation bar for the new
 * destination.
 */
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final ConstraintNavBinding binding;

    public BottomNavVisibilityListener(final ConstraintNavBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle arguments) {
        final ConstraintNavBinding navBinding = this.binding;
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        final View bottomNav = navBinding.bottomNav;
        // Any destination not in the list removes the bar
        // from the layout entirely, instead of just making it invisible.
        final int id = destination.getId();
        // The bottom navigation is shown only on these destinations
        bottomNav.setVisibility(id != 2131362687 && id != 2131364981 && id != 2131364005 && id != 2131362955
                && id != 2131363259 && id != 2131362048 && id != 2131363814 && id != 2131363683
                && id != 2131362253 && id != 2131362111 && id != 2131363214 ? View.GONE : View.VISIBLE);
    }
}
