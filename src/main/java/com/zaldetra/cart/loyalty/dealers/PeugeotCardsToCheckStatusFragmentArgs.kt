package com.zaldetra.cart.loyalty.dealers

import androidx.core.os.bundleOf

/**
 * Used by its caller: the arguments of the programme-status
 * check (the loyalty onboarding) the subscribe flow returns to once a dealer is confirmed.
 */
data class PeugeotCardsToCheckStatusFragmentArgs(val fromLoyaltyOnboarding: Boolean) {
    fun toBundle() = bundleOf("fromLoyaltyOnboarding" to fromLoyaltyOnboarding)
}
