/*
 * A dropdown selection callback that clears the state field error, writes the chosen text there
 * and focuses that field.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import com.zaldetra.cart.components.dropdown.DropdownItem

class StateItemSelectedHandler(
    private val fragment: AldavoRegisterCarInfoFragment
) : (DropdownItem) -> Unit {

    override fun invoke(selectedItem: DropdownItem) {
        fragment.showFieldError(fragment.binding.stateInputLayout, null)
        fragment.binding.stateEditText.apply {
            // Setting the text fires the state field's doAfterTextChanged listener, which
            // resubmits the whole form with the new state.
            setText(selectedItem.text)
            requestFocus()
        }
    }

}
