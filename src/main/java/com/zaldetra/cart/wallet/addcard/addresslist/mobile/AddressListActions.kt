@file:JvmName("AddressListActions")

package com.zaldetra.cart.wallet.addcard.addresslist.mobile

import com.zaldetra.cart.components.CartWarning

/*
 * AddressListObserver's two callbacks, named; the observer builds them
 * through the shared R8-merged dispatchers (FragmentActionHandler kind 21, ProviderSwitch kind 27).
 */

/** The loyalty sign-up confirmed sheet's button: closes it, then returns the chosen address (or goes back). */
fun confirmLoyalty(fragment: AddressListFragment): (CartWarning) -> Unit = { sheet ->
    sheet.dismiss()
    val address = fragment.selectedAddress
    if (address != null) {
        fragment.returnResult(address, true)
    } else {
        fragment.activity?.onBackPressed()
    }
}

/** Retry after ERROR_UPDATE_USER: sign the selected address up again (subscribeLoyalty is what failed). */
fun retryUpdateUser(fragment: AddressListFragment): () -> Unit = {
    fragment.selectedItem?.let { fragment.viewModel.subscribeLoyalty(it) }
}
