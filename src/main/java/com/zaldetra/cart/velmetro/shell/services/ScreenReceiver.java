/*
 * Receives system broadcasts and branches on the user-present and screen-off actions, each branch
 * touching its own handler field created with the receiver. Any other action passes through with
 * no effect.
 */
package com.zaldetra.cart.velmetro.shell.services;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.ui.CarFragmentFactory;

import services.providers.own.ServiceProviderFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class ScreenReceiver extends BroadcastReceiver {
    public static final int defaultValue;
    /**
     * Both handler objects are created once per receiver instance, with constructor arguments 0
     * and 2.
     */
    public final ServiceProviderFactory userPresentHandler = new ServiceProviderFactory(0);
    public final CarFragmentFactory screenOffHandler = new CarFragmentFactory(2);

    static {
        defaultValue = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The comparison uses areEqual, so an intent with no action matches neither branch.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.USER_PRESENT")) {
            this.userPresentHandler.getClass();
            Unit unit = Unit.INSTANCE;
        } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
            this.screenOffHandler.getClass();
            Unit unit = Unit.INSTANCE;
        }
    }
}
