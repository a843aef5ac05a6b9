/*
 * A Fragment that hosts the connectivity navigation. It builds its injector lazily and injects
 * itself in onCreate before the superclass runs. Once the view exists, it inflates a navigation
 * graph, replaces the graph's start destination and installs it with this fragment's arguments.
 * Afterwards, the nested NavHostFragment's controller is handed to a helper together with a
 * notification URI taken from this fragment.
 */
package com.zaldetra.cart.connectivity.host;

import kotlin.jvm.internal.Intrinsics;

import app.alert.own.DeferredCallback;
import app.di.modules.own.CommonUtils2;
import app.dashboard2.own.DashboardViewModelFactory;
import app.connectivity.di.ConnectivityFragmentInjector;
import app.connectivity.di.ConnectivityInjectorProvider;
import app.notification.FragmentUrisKt;
import app.ui.FragmentUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;


import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConnectivityNavHostFragment extends Fragment implements ConnectivityInjectorProvider {

    public final Lazy navController;
    public final Lazy component;
    public final Lazy navHostFragment;
    public NavGraph graph;


    public ConnectivityNavHostFragment() {
        // The id passed to the Fragment constructor is the layout that becomes this fragment's
        // view.
        super(2131558672);
        this.navHostFragment = FragmentUtils.navHostFragment((Fragment) this, 2131362574);
        // The nav controller and the injector component are both lazy, so neither is resolved
        // before first use; the component is first touched in onCreate.
        this.navController = LazyKt.lazy(new DeferredCallback(8, this));
        this.component = LazyKt.lazy(new DashboardViewModelFactory((Fragment) this, 9));
    }

    @NonNull
    @Override
    public final ConnectivityFragmentInjector getConnectivityInjector() {
        return (ConnectivityFragmentInjector) this.component.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already filled when the
        // base Fragment does its own creation work.
        this.getConnectivityInjector().injectConnectivityNavHostFragment(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The graph is inflated only here, after the view exists, so reading graph before
        // onViewCreated finds it uninitialized.
        this.graph = (NavGraph) ((NavController) this.navController.getValue()).getNavInflater().inflate(2131820549);
        NavGraph navGraph = this.graph;
        if (navGraph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
            throw null;
        }
        // Change the start destination, then apply the graph
        navGraph.setStartDestination(2131362573);
        ((NavController) this.navController.getValue()).setGraph(this.graph, this.getArguments());
        // This runs after setGraph, so the nested controller already has a graph when the
        // notification URI is passed along with it.
        CommonUtils2.setUriSafely(((NavHostFragment) this.navHostFragment.getValue()).getNavController(), FragmentUrisKt.getNotificationUri(this));
    }
}
