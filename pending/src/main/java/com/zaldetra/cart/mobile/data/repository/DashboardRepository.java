/*
 * Builds the flow that loads dashboard cards for a vehicle: loadDashboardCards hands this
 * repository and the vin to a DashboardRepository$loadDashboardCards$2 body and wraps it in a
 * ColdFlow typed to String, with no flowOn applied.
 */
package com.zaldetra.cart.mobile.data.repository;

import flow.ColdFlow;

import app.analytics3.AnalyticsContract;
import app.cart.remote.CardsApi;

import com.google.gson.Gson;

public final class DashboardRepository {
    public final CardsApi api;
    public final Gson gson;
    public final AnalyticsContract localStore;

    public DashboardRepository(CardsApi api, Gson gson, AnalyticsContract localStore) {
        this.api = api;
        this.gson = gson;
        this.localStore = localStore;
    }

    public final ColdFlow loadDashboardCards(String vin) {
        final ColdFlow<String> stringColdFlow = new ColdFlow<>(new DashboardRepository$loadDashboardCards$2(this, vin, null));
        return stringColdFlow;
    }
}
