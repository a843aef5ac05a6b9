package com.zaldetra.cart.benefits.list.model

import java.io.Serializable

/**
 * A coupon category of the benefits list, as the filter shows it; [selected] is toggled in place
 * by the filter.
 */
data class BenefitCategory(
    @JvmField val name: String,
    @JvmField val id: Int,
    @JvmField var selected: Boolean = false
) : Serializable
