package com.zaldetra.cart.benefits.subscription

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaldetra.cart.R

/**
 * The benefits the premium subscription screen lists, in order: each one's text and icon.
 */
enum class SubscriptionBenefitsEnum(@StringRes val title: Int, @DrawableRes val icon: Int) {
    BENEFIT_ONE(R.string.subscription_benefit_one, R.drawable.ic_checked),
    BENEFIT_TWO(R.string.subscription_benefit_two, R.drawable.ic_checked),
    BENEFIT_THREE(R.string.subscription_benefit_three, R.drawable.ic_checked),
    BENEFIT_FOUR(R.string.subscription_benefit_four, R.drawable.ic_checked)
}
