/*
 * Handles a pick from the states dropdown: clears the state field's error, writes the item's text
 * and focuses the field.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import com.zaldetra.cart.components.dropdown.DropdownItem

class StatesDropdownItemListener(private val fragment: AldavoEditCarInfoFragment) : Function1<DropdownItem, Unit> {

    override fun invoke(item: DropdownItem) {
        with(fragment) {
            showFieldError(binding.stateInputLayout, null)
            val stateInput = binding.stateInput
            // This setText triggers the state watcher, which resubmits the form.
            stateInput.setText(item.text)
            stateInput.requestFocus()
        }
    }
}
