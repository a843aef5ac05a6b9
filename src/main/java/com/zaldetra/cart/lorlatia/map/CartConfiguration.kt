package com.zaldetra.cart.lorlatia.map

/**
 * Used by LorlaTiaMapFragment, its only caller. The dealer
 * screens' build configuration: this app ships the dealer filter screen (LorlaTiaFilterFragment,
 * reached from the map by ActionLorlaTiaMapFragmentToLorlaTiaFilterFragment), so the map offers it.
 */
object CartConfiguration {

    class DealerAppInterface(val isLorlaTiaFilterFragmentAvailable: Boolean)

    private val dealerAppInterface = DealerAppInterface(isLorlaTiaFilterFragmentAvailable = true)

    fun getDealerAppInterface(): DealerAppInterface = dealerAppInterface
}
