/*
 * Reads the onboarding-seen flag from the repository's preferences, defaulting to false when
 * unset, and emits it once to the collector.
 */
package com.zaldetra.cart.benefits.host.data

import kotlinx.coroutines.flow.FlowCollector

internal class HasSeenOnboardingEmitter(
    private val repository: BenefitsOnboardingRepositoryImpl
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>) {
        val hasSeenBenefitsOnboarding = repository.preferences.getBoolean("benefits_saw_onboarding_key", false)
        flowCollector.emit(hasSeenBenefitsOnboarding)
    }

}
