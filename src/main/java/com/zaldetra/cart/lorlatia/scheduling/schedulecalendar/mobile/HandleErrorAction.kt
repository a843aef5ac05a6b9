package com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile

import androidx.navigation.fragment.findNavController
import app.ui.findParentNavController

internal class HandleErrorAction(
    private val fragment: SchedulingServiceFragment
) : () -> Unit {

    // Pops this fragment's back stack, falling back to the parent nav controller.
    override fun invoke() {
        // popBackStack returns false when nothing was popped. Only then is the parent tried.
        if (fragment.findNavController().popBackStack()) return
        fragment.findParentNavController()?.popBackStack()
    }
}
