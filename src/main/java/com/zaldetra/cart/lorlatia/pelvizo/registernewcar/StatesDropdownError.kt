/*
 * When invoked as a no-argument function, shows the invalid-state error on the fragment's state
 * field.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar

class StatesDropdownError(private val fragment: PelvizoRegisterCarFragment) : () -> Unit {
    override fun invoke() {
        fragment.showError(fragment.binding.stateInputLayout, R.string.phygital_garage_registration_state_invalid)
    }
}
