package com.zaldetra.cart.benefits.host.data;



import app.pump.contract.SessionSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.content.SharedPreferences;
import kotlinx.coroutines.Dispatchers;

public final class BenefitsOnboardingRepositoryImpl implements SessionSource {
    public final SharedPreferences preferences;

    public BenefitsOnboardingRepositoryImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // Emits once whether the benefits onboarding was seen; an absent key reads as not seen.
    @Override
    public Flow getSession() {
        return FlowKt.flowOn(FlowKt.<Boolean>flow((collector, continuation) -> new HasSeenOnboardingEmitter(this).invoke(collector, continuation)), Dispatchers.getIO());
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
