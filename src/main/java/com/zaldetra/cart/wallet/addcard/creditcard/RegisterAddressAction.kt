/*
 * Registers the view model's address and stores the returned addressId in registerCreditCard,
 * where the card-adding chain copies it onto the card; on failure it posts
 * AddressRegistrationFailed instead of calling handleError.
 */
package com.zaldetra.cart.wallet.addcard.creditcard

import kotlinx.coroutines.flow.catch
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult as CreditCardUiState

internal class RegisterAddressAction(
    private val viewModel: CreditCardViewModel
) {
    suspend fun invoke() {
        viewModel.userRepository.registerAddress(viewModel.address)
            .catch { viewModel.postState(CreditCardUiState.AddressRegistrationFailed) }
            .collect {
                viewModel.registerCreditCard.addressId = it.addressId
            }
    }

}
