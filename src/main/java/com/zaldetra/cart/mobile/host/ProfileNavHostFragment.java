/*
 * Hosts the profile navigation. When its view is created, it inflates a navigation graph and picks
 * the start destination by whether the device counts as a tablet. It then installs the graph on
 * the child NavHostFragment and passes this fragment's notification URI to that controller.
 */
package com.zaldetra.cart.mobile.host;

import kotlin.jvm.internal.Intrinsics;

import app.cart.actions.own.ActivityFragmentCallback;

import app.notification.FragmentUrisKt;

import app.di.modules.own.CommonUtils2;

import app.ui.FragmentUtils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.mobile.R;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ProfileNavHostFragment extends Fragment {
    public final Lazy isTablet;
    public final Lazy navHostFragment;

    public ProfileNavHostFragment() {
        super(R.layout.fcg_profile_action_button_spacing_tablet);
        // Both values are lazy, so the child NavHostFragment and the tablet flag are resolved on
        // first use in onViewCreated, once the layout holding the host exists.
        this.navHostFragment = FragmentUtils.navHostFragment(this, R.id.header);
        this.isTablet = LazyKt.lazy(new ActivityFragmentCallback(12, this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final Lazy navHostFragment = this.navHostFragment;
        final NavGraph graph = ((NavHostFragment)navHostFragment.getValue()).getNavController().getNavInflater().inflate(2131820564);
        // The start destination is chosen before setGraph, because setting the graph takes the
        // start destination already stored in it.
        graph.setStartDestination((int)(((boolean)this.isTablet.getValue()) ? 2131363394 : R.id.profile_nav_graph));
        ((NavHostFragment)navHostFragment.getValue()).getNavController().setGraph(graph, (Bundle)null);
        // Runs after setGraph, so the URI goes to a controller that already has a graph to resolve
        // it against.
        CommonUtils2.setUriSafely(((NavHostFragment)navHostFragment.getValue()).getNavController(), FragmentUrisKt.getNotificationUri(this));
    }
}
