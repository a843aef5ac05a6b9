/*
 * Marks the fragment's state field with the "choose a state" error through showFieldError.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import com.zaldetra.cart.legal.aldavo.R

class StatesFieldErrorHandler(private val fragment: AldavoEditCarInfoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showFieldError(fragment.binding.stateInputLayout, R.string.address_choose_state)
    }
}
