/*
 * Stores the given position as the view model's selected car index.
 */
package com.zaldetra.cart.garage.home

internal class SelectedCarPositionSetter(private val viewModel: GarageHomeViewModel) {

    suspend operator fun invoke(position: Int) {
        viewModel.selectedIndex = position
    }
}
