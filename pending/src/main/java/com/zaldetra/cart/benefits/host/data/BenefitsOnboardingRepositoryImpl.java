package com.zaldetra.cart.benefits.host.data;

import Pq.E_2;

import Sq.p_2;

import app.pump.contract.SessionSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.content.SharedPreferences;

public final class BenefitsOnboardingRepositoryImpl implements SessionSource {
    public final SharedPreferences preferences;

    public BenefitsOnboardingRepositoryImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Flow hasSeenOnboarding() {
        return FlowKt.flowOn(new p_2<>(new BenefitsOnboardingRepositoryImpl$hasSeenOnboarding$2(this, null)), E_2.b);
    }

    // Marks the benefits onboarding as seen
    @Override
    public void close() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("benefits_saw_onboarding_key", true);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        // Nothing here ever sets the flag back to false.
        editor.apply();
    }
}
