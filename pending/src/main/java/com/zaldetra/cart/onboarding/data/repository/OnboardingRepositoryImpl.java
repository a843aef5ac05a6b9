/*
 * Stores an onboarding API client, a Gson instance and an analytics contract, and serves
 * onboarding data as a ColdFlow. getOnboardingData wraps a coroutine body that receives this
 * repository and the requested front name, so the body can reach all three stored collaborators.
 */
package com.zaldetra.cart.onboarding.data.repository;

import kotlin.jvm.internal.Intrinsics;

import flow.ColdFlow;

import app.analytics3.AnalyticsContract;

import com.google.gson.Gson;

import onboarding.api.OnboardingApi;

public final class OnboardingRepositoryImpl {
    public final OnboardingApi service;
    public final Gson gson;
    public final AnalyticsContract logService;

    public OnboardingRepositoryImpl(OnboardingApi onboardingApi, Gson gson2, AnalyticsContract analyticsContract) {
        Intrinsics.checkNotNullParameter(onboardingApi, "service");
        Intrinsics.checkNotNullParameter(gson2, "gson");
        Intrinsics.checkNotNullParameter(analyticsContract, "logService");
        this.service = onboardingApi;
        this.gson = gson2;
        this.logService = analyticsContract;
    }

    /**
     * Only the flow wrapper is built here. A null front name throws before the wrapper is created.
     */
    public final ColdFlow getOnboardingData(String str) {
        Intrinsics.checkNotNullParameter(str, "onboardingFrontName");
        return new ColdFlow<>(new OnboardingRepositoryImpl$getOnboardingData$1(this, str, null));
    }
}
