/*
 * Hosts the food navigation graph inside a child NavHostFragment and picks the first screen when
 * its view is created. A flag in the fragment arguments sends it straight to one destination.
 * Otherwise the fragment's notification URI is handed, with the NavController, to
 * CommonUtils2.setUriSafely. The view model is created lazily and forced during onCreate.
 */
package com.zaldetra.cart.food.foodcore.host;

import kotlin.jvm.internal.Intrinsics;

import app.di.modules.own.CommonUtils2;
import app.notification.FragmentUrisKt;
import app.providers2.own.FactoryDispatcher;
import app.ui.FragmentUtils;

import car.food.navigation.ViewModelOwner;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import cart.injection.FragmentVisitor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FoodNavHostFragment extends Fragment implements ViewModelOwner {
    public final Lazy navHost$delegate;
    public final Lazy viewModel$delegate;

    public FoodNavHostFragment() {
        super(2131558750);
        // The factory receives this fragment. Creation is deferred until getViewModel is first
        // called, which onCreate does.
        this.viewModel$delegate = LazyKt.lazy(new FactoryDispatcher(1, this));
        this.navHost$delegate = FragmentUtils.navHostFragment(this, 2131362959);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Touches the lazy view model so it is built before super.onCreate runs, rather than on
        // first use later.
        this.getViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Lazy navHost = this.navHost$delegate;
        Bundle arguments = this.getArguments();
        boolean isFromAudioOrder;
        if (arguments != null) {
            isFromAudioOrder = arguments.getBoolean("is_from_audio_order");
        } else {
            isFromAudioOrder = false;
        }

        // The flag is removed after reading because the fragment keeps its arguments Bundle across
        // recreation. Without this, a restored fragment would jump to that destination again.
        arguments = this.getArguments();
        if (arguments != null) {
            arguments.remove("is_from_audio_order");
        }

        NavController navController = ((NavHostFragment) navHost.getValue()).getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(2131820553);
        // The start destination is set in code before the graph is installed, so it overrides the
        // one in the graph resource.
        navGraph.setStartDestination(2131364092);
        // The arguments, now without the flag, become the start destination's arguments and are
        // also passed to the direct navigation below.
        navController.setGraph(navGraph, this.getArguments());
        if (isFromAudioOrder) {
            ((NavHostFragment) navHost.getValue()).getNavController().navigate(2131362952, this.getArguments(), null);
        } else {
            CommonUtils2.setUriSafely(((NavHostFragment) navHost.getValue()).getNavController(), FragmentUrisKt.getNotificationUri(this));
        }
    }

    @Override
    public final FragmentVisitor getViewModel() {
        return (FragmentVisitor) this.viewModel$delegate.getValue();
    }
}
