/*
 * Reacts to a location permission event from the dashboard by starting the permission and GPS
 * request flow for the owning fragment. It passes callbacks that refer to the fragment's
 * handlePermissionDenied and handleGpsDisabled methods. The event's contents are not read, and the
 * call always returns Unit.
 */
package com.zaldetra.cart.mobile.ui.dashboard.mobile;

import kotlin.jvm.functions.Function1;

import permissions.LocationPermissionUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import events.LocationPermissionEvent;

import callbacks.FragmentResultProvider;

import kotlin.Unit;

public final class DashboardPermissionObserver implements Function1 {
    public final DashboardFragment fragment;

    public DashboardPermissionObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationPermissionEvent it = (LocationPermissionEvent) obj;
        KProperty[] kPropertyArr = DashboardFragment.propertyDelegates;
        DashboardFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both callbacks are bound to the fragment instance held in the field, so the denial and
        // GPS-off outcomes are handled by the same fragment that observed the event.
        LocationPermissionUtils.requestLocationPermissionAndGPS(this$0, new DashboardFragment$setupObservers$1$9$1(0, this$0, DashboardFragment.class, "handlePermissionDenied", "handlePermissionDenied()V", 0), new DashboardFragment$setupObservers$1$9$2(0, this$0, DashboardFragment.class, "handleGpsDisabled", "handleGpsDisabled()V", 0), new FragmentResultProvider(1));
        return Unit.INSTANCE;
    }
}
