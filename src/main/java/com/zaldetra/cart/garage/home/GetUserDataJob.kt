/*
 * Publishes the logged-in user to the navigation value; a null user leaves it unchanged.
 */
package com.zaldetra.cart.garage.home

internal class GetUserDataJob(private val viewModel: GarageHomeViewModel) {

    suspend operator fun invoke() {
        val user = viewModel.userRepository.getLoggedUser()
        if (user != null) {
            viewModel.mutableNavigation.value = user
        }
    }
}
