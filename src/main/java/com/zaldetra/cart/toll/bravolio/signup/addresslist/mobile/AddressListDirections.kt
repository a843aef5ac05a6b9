package com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile

import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import com.zaldetra.cart.user.Address

/*
 * The list screen's directions under the argument names it passes (the generated classes are Java,
 * which Kotlin calls only by position): role is whether the user already exists.
 */

internal fun FromAddressListToNewAddress(fromDordaRelFlow: Boolean, signupData: SignupForm?, role: Boolean, address: Address?) =
    app.addresslist.args.FromAddressListToNewAddress(fromDordaRelFlow, signupData, role, address)

internal fun FromAddressToRouteSelector(fromAddressList: Boolean, addressForm: AddressForm) =
    app.addresslist.args.FromAddressToRouteSelector(fromAddressList, addressForm)
