/*
 * Hosts a navigation graph inside a fragment that also acts as an injector provider. The injector
 * is created lazily and first forced in onCreate. The child NavHostFragment is also resolved
 * lazily, through FragmentUtils. Once the view exists, its NavController receives the graph and
 * then the fragment's notification URI.
 */
package com.zaldetra.cart.velmetro.sybevel.host;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;


import app.notification.FragmentUrisKt;

import app.sybevel.di.SybeVelInjector;
import app.sybevel.di.HasInjector;

import kotlin.Lazy;

import adapters.own.FragmentSupplier;

import navigation.NavControllerExtensionsKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;

public final class SybeVelNavHostFragment extends Fragment implements HasInjector {
    public final Lazy navHost$delegate;
    /**
     * The Kotlin lazy delegate creates the value on the first getValue and caches it, so every
     * later getInjector call returns the same instance.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(new FragmentSupplier(19, this));

    public SybeVelNavHostFragment() {
        super(2131558699);
        this.navHost$delegate = FragmentUtils.navHostFragment(this, 2131362833);
    }

    @Override
    public final SybeVelInjector getInjector() {
        // The cast relies on the lazy supplier producing a SybeVelInjector.
        return (SybeVelInjector)this.presenter$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Resolves the injector before the fragment is created.
        this.getInjector();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NavController controller = ((NavHostFragment)this.navHost$delegate.getValue()).getNavController();
        // A NavController cannot navigate without a graph, so the graph is set before the URI is
        // passed on. The null argument means no start-destination arguments.
        controller.setGraph(controller.getNavInflater().inflate(2131820550), null);
        NavControllerExtensionsKt.setUriSafely(((NavHostFragment)this.navHost$delegate.getValue()).getNavController(), FragmentUrisKt.getNotificationUri(this));
    }
}
