/*
 * Holds a PelvizoApi client and exposes getOfferInfo. That method passes this instance to the
 * top-level getOfferInfo function so it can reach the client, then returns the resulting Flow
 * unchanged.
 */
package com.zaldetra.cart.lorlatia.domain;

import kotlinx.coroutines.flow.Flow;

import app.lorlatia.data.PelvizoApi;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityInteractorImpl {

    public final PelvizoApi productServicesService;

    public ConnectivityInteractorImpl(PelvizoApi productServicesService) {
        Intrinsics.checkNotNullParameter(productServicesService, "productServicesService");
        this.productServicesService = productServicesService;
    }

    /**
     * Neither argument is null-checked here, unlike the constructor's client.
     */
    public final Flow getOfferInfo(String offerDisplayId, String perfectRegistrationLicenseNumber) {
        return GetOfferInfoKt.getOfferInfo(this, offerDisplayId, perfectRegistrationLicenseNumber);
    }
}
