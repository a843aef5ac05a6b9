/*
 * Supplies a lazily built injector component to the fragments inside it, and once its view exists
 * it inflates a navigation graph into a child nav host. The component is created on the first
 * getFuelStore call, and onCreate makes that call before super.onCreate runs. onViewCreated sets
 * the inflated graph on the child host's controller together with this fragment's own arguments.
 */
package com.zaldetra.cart.velmetro.shell;

import app.di2.FuelShellInjector;

import app.fuel.FuelComponent;

import app.ui.FragmentUtils;

import app.ui.callbacks.FragmentActionLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Hosts the velmetro nav graph in a child NavHostFragment and provides the fuel component to
 * fragments inside it.
 */
public final class AlcoholNavHostFragment extends Fragment implements FuelComponent {
    /**
     * Built on the first getValue through getFuelStore, then cached and reused for this fragment's
     * lifetime.
     */
    public final Lazy component = LazyKt.lazy(new FragmentActionLambda(8, this));
    /**
     * Resolved lazily, so the child host is not looked up until onViewCreated first reads it.
     */
    public final Lazy navHostFragment = FragmentUtils.navHostFragment(this, R.id.fuelNavHostFragment);

    public AlcoholNavHostFragment() {
        // Fragment inflates this layout resource as the fragment's view.
        super(2131558756);
    }

    @Override
    public FuelShellInjector getFuelStore() {
        return (FuelShellInjector) this.component.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The result is discarded; the call only forces the lazy component to be built before
        // super.onCreate restores child fragments that may ask for it.
        getFuelStore().getClass();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Lazy lazy = this.navHostFragment;
        // The graph is set together with getArguments, so the start destination receives the same
        // arguments this fragment was given.
        NavGraph navGraph = ((NavHostFragment) lazy.getValue()).getNavController().getNavInflater().inflate(2131820545);
        Bundle arguments = getArguments();
        ((NavHostFragment) lazy.getValue()).getNavController().setGraph(navGraph, arguments);
    }
}
