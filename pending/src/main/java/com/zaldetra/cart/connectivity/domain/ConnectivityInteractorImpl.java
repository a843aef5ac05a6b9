/*
 * Exposes two Flows to callers of the feature holder. The primary flow is a fresh cold flow whose
 * producer block gets this interactor and so the stores API. The secondary flow is whatever flow
 * the repository's getScope returns.
 */
package com.zaldetra.cart.connectivity.domain;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import app.navigation.api.FeatureHolder;
import app.remote.api.StoresApi;
import app.scope.ScopeProvider;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityInteractorImpl implements FeatureHolder {
    @NonNull public final StoresApi productServicesService;
    @NonNull public final ScopeProvider repository;

    public ConnectivityInteractorImpl(@NonNull StoresApi productServicesService, @NonNull ScopeProvider repository) {
        Intrinsics.checkNotNullParameter(productServicesService, "productServicesService");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.productServicesService = productServicesService;
        this.repository = repository;
    }

    @Override
    public final Flow getPrimary() {
        // A new flow object is returned on every call, and its block only runs when that flow is
        // collected.
        return FlowKt.flow(new ConnectivityInteractorImpl$loadServicesData$1(this, null));
    }

    @Override
    public final Flow getSecondary() {
        // Passed through unchanged, so any dispatcher choice for this flow belongs to the
        // repository.
        return repository.getScope();
    }
}
