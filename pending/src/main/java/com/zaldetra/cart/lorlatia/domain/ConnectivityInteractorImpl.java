package com.zaldetra.cart.lorlatia.domain;

import Sq.p_2;

import app.garage.register.PlateResolver;
import app.lorlatia.data.PelvizoApi;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityInteractorImpl implements PlateResolver {

    public final PelvizoApi productServicesService;

    public ConnectivityInteractorImpl(PelvizoApi productServicesService) {
        // A null service fails at construction, naming the parameter.
        Intrinsics.checkNotNullParameter(productServicesService, "productServicesService");
        this.productServicesService = productServicesService;
    }

    @Override
    public final p_2 getOfferInfo(String offerDisplayId, String perfectRegistrationLicenseNumber) {
        return new p_2<>(new ConnectivityInteractorImpl$getOfferInfo$1(this, offerDisplayId, perfectRegistrationLicenseNumber, null));
    }
}
