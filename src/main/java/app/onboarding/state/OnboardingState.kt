package app.onboarding.state

/**
 * Used by its caller (the merged dispatcher's toll onboarding
 * case): the onboarding pager either starts (the steps are put in the pager) or finishes (the
 * user leaves the pager).
 */
sealed class OnboardingState {
    object Start : OnboardingState()
    object Finish : OnboardingState()
}
