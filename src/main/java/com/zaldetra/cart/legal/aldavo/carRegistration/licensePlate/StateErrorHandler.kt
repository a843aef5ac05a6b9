/*
 * A callable that marks the fragment's state input with the invalid-state error, through
 * showFieldError with its warning icon.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import com.zaldetra.cart.legal.aldavo.R

class StateErrorHandler(
    private val fragment: AldavoRegisterCarInfoFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.stateInputLayout.let { field ->
            fragment.showFieldError(field, R.string.error_car_invalid_state)
        }
    }
}
