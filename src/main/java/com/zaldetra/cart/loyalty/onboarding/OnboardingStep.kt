package com.zaldetra.cart.loyalty.onboarding

/**
 * Used by its caller. The step the loyalty onboarding screen
 * shows: up-sell, not yet subscribed or subscribed (Peugeot or another brand), or an error.
 */
sealed interface OnboardingStep {
    object UpSellPeugeot : OnboardingStep
    object UpSellNotPeugeot : OnboardingStep
    object UnsubscribedPeugeot : OnboardingStep
    object UnsubscribedNotPeugeot : OnboardingStep
    object SubscribedPeugeot : OnboardingStep
    object SubscribedNotPeugeot : OnboardingStep
    data class Error(val error: String?) : OnboardingStep
}
