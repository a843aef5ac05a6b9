/*
 * Waits 250 ms, then shows the fragment's cartWarning dialog through the activity's fragment
 * manager.
 */
package com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile

import kotlinx.coroutines.delay

internal suspend fun UserAddressListFragment.renderErrorOnSavingUser() {
    delay(250)
    this.cartWarning.show(requireActivity().supportFragmentManager, null)
}
