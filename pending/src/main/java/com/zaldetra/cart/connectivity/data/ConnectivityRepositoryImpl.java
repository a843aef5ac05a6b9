package com.zaldetra.cart.connectivity.data;

import Fq.i_2;

import Pq.E_2;

import Sq.c_2;
import Sq.p_2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.remote.api.ConnectedServicesApi;
import app.scope.ScopeProvider;

/**
 * Supplies connectivity info built from the connected-services API, with Gson kept for parsing.
 */
public final class ConnectivityRepositoryImpl implements ScopeProvider {
    @NonNull public final ConnectedServicesApi connectivityService;
    @NonNull public final Gson gson;

    public ConnectivityRepositoryImpl(@NonNull ConnectedServicesApi connectivityService, @NonNull Gson gson) {
        i_2.f(connectivityService, "connectivityService");
        i_2.f(gson, "gson");
        this.connectivityService = connectivityService;
        this.gson = gson;
    }

    @Override
    public final c_2 getScope() {
        // Each call builds a new wrapper around the connectivity-info block, bound to this
        // repository.
        final p_2 v = new p_2<>(new ConnectivityRepositoryImpl$getConnectivityInfo$1(this, null));
        return kotlinx.coroutines.flow.a_2.j(v, E_2.b);
    }
}
