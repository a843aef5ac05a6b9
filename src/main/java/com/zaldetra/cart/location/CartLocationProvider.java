/*
 * Declares the contract for location sources: collectLocations registers a suspending collector,
 * keyed by an int id, that receives a Flow of LocationState, and setUpdateInterval takes a long
 * interval; LocationObserver adds nothing beyond it.
 */
package com.zaldetra.cart.location;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.location.LocationState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface  CartLocationProvider {

    interface LocationObserver extends CartLocationProvider {}

    public abstract void collectLocations(int id, Function2<? super Flow<? extends LocationState>, ? super Continuation<? super Unit>, ? extends Object> collector);

    public abstract void setUpdateInterval(long interval);
}
