/*
 * Supplies connectivity information as a cold Kotlin Flow whose producer block is given this
 * repository, so that block can reach the held connected-services API and Gson.
 */
package com.zaldetra.cart.connectivity.data;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.remote.api.ConnectedServicesApi;
import app.scope.ScopeProvider;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityRepositoryImpl implements ScopeProvider {
    @NonNull public final ConnectedServicesApi connectivityService;
    @NonNull public final Gson gson;

    public ConnectivityRepositoryImpl(@NonNull ConnectedServicesApi connectivityService, @NonNull Gson gson) {
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.connectivityService = connectivityService;
        this.gson = gson;
    }

    @Override
    public final Flow getScope() {
        // Building the flow does no work yet; the producer block runs once for each collector, and
        // flowOn below moves that upstream work onto the IO dispatcher instead of the collector's
        // thread.
        final Flow v = FlowKt.flow(new ConnectivityRepositoryImpl$getConnectivityInfo$1(this, null));
        return FlowKt.flowOn(v, Dispatchers.getIO());
    }
}
