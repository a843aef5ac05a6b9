package com.zaldetra.cart.mobile.ui.ordering.mobile

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.mobile.R

/**
 * Where the orders screen sends the user for help: home's help center (the FAQ destination).
 */
class ExternalActionsOrderingsEvents(private val fragment: Fragment) {
    fun launchAssistance() {
        fragment.findNavController().navigate(R.id.faq_detail)
    }
}
