package com.zaldetra.cart.lorlatia.filter

/**
 * Used by the filter screens that name it. The key the checked
 * category codes travel under, the one the dealer maps read them back from
 * (LorlaTiaMapResultHandler, the car map's filter result).
 */
object LorlaTiaFilterResultContract {
    const val DEALERS_CATEGORY_FILTER_KEY = "my_dealer_filter_should_checkd_ids"
}
