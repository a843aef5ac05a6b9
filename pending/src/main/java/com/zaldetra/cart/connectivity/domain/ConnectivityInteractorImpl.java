package com.zaldetra.cart.connectivity.domain;

import Fq.i_2;

import Sq.c_2;
import Sq.p_2;

import androidx.annotation.NonNull;

import app.navigation.api.FeatureHolder;
import app.remote.api.StoresApi;
import app.scope.ScopeProvider;

/**
 * Pairs services data from the stores API with the connectivity data from the repository.
 */
public final class ConnectivityInteractorImpl implements FeatureHolder {
    @NonNull public final StoresApi productServicesService;
    @NonNull public final ScopeProvider repository;

    public ConnectivityInteractorImpl(@NonNull StoresApi productServicesService, @NonNull ScopeProvider repository) {
        i_2.f(productServicesService, "productServicesService");
        i_2.f(repository, "repository");
        this.productServicesService = productServicesService;
        this.repository = repository;
    }

    @Override
    public final p_2 getPrimary() {
        // Each call builds a new services-loading block bound to this interactor.
        return new p_2<>(new ConnectivityInteractorImpl$loadServicesData$1(this, null));
    }

    @Override
    public final c_2 getSecondary() {
        // Delegates straight to the repository, returning whatever it supplies on each call.
        return repository.getScope();
    }
}
