/*
 * Serializable holder for one OnboardingFeature. Its equality, hash code and string form all
 * depend only on that feature.
 */
package com.zaldetra.cart.onboarding;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OnboardingConfig implements Serializable {
    public final OnboardingFeature feature;

    public OnboardingConfig(OnboardingFeature onboardingFeature) {
        Intrinsics.checkNotNullParameter(onboardingFeature, "feature");
        this.feature = onboardingFeature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingConfig)) {
            return false;
        }
        // Comparing with == is enough because enum constants are singletons, so two configs built
        // with the same feature are equal.
        return this.feature == ((OnboardingConfig) obj).feature;
    }

    @Override
    public final int hashCode() {
        return this.feature.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a config for FOOD prints as OnboardingConfig(feature=FOOD).
        return "OnboardingConfig(feature=" + this.feature + ")";
    }
}
