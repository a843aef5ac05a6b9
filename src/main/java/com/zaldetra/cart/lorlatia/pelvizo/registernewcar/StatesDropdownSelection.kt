/*
 * Applies a state picked in the dropdown. It clears any error on the state layout, writes the item
 * text into the state field and focuses it, with the error cleared first.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar

import com.zaldetra.cart.components.dropdown.DropdownItem

class StatesDropdownSelection(private val fragment: PelvizoRegisterCarFragment) : Function1<DropdownItem, Unit> {
    override fun invoke(item: DropdownItem) {
        fragment.showError(fragment.binding.stateInputLayout, null)
        fragment.binding.stateInput.apply {
            setText(item.getText()) // fires the text watcher, which updates the form
            requestFocus()
        }
    }
}
