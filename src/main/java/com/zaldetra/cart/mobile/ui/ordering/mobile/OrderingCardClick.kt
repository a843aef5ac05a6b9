package com.zaldetra.cart.mobile.ui.ordering.mobile

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.home.navigation.FromHomeToFoodNavGraph
import ordering.OrderingView

/**
 * A tap on an order card of the orders list (a case of the R8-merged
 * FragmentCallbackDispatcher): opens the food graph's check-in screen of that order and store.
 */
class OrderingCardClick(private val fragment: OrderingFragment) : (Any?) -> Unit {

    override fun invoke(order: Any?) {
        val ordering = order as OrderingView
        val uri = Uri.parse("cart://food/checkinFragment?checkinId=" + ordering.orderingId + "&storeId=" + ordering.storeId)
        fragment.findNavController().navigate(FromHomeToFoodNavGraph(uri))
    }
}
