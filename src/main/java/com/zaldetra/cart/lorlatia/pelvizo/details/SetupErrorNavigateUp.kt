package com.zaldetra.cart.lorlatia.pelvizo.details

import androidx.navigation.fragment.findNavController
import app.ui.findParentNavController

// Falls back to the parent navigation controller when this one cannot navigate up.
internal class SetupErrorNavigateUp(private val fragment: ServiceOrProductDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        // navigateUp returns false at this graph's start destination; if there is no parent
        // controller, nothing happens.
        if (!fragment.findNavController().navigateUp()) {
            findParentNavController(fragment)?.navigateUp()
        }
    }
}
