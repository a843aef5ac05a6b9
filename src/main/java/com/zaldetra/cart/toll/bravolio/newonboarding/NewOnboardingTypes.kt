package com.zaldetra.cart.toll.bravolio.newonboarding

import com.zaldetra.cart.flags.CartFlag
import flags.CartFlagHandler
import onboarding.NewOnboardingUseCase

/*
 * Used by NewOnboardingViewModel, which names these types
 * without an import: its onboarding interactor is the toll session (onboarding.NewOnboardingUseCase)
 * and its feature flag service the app's flag handler (the home graph hands it CartFlagsService).
 */
typealias OnboardingInteractor = NewOnboardingUseCase

typealias FeatureFlagService = CartFlagHandler

/** The flag's value for this build kind, as CartFlagHandler.checkFlag reads it. */
suspend fun CartFlagHandler.isEnabled(flag: CartFlag, isDebug: Boolean, isRelease: Boolean): Boolean =
    checkFlag(flag, isDebug, isRelease)
