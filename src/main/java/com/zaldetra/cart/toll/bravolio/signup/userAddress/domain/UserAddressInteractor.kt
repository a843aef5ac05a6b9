package com.zaldetra.cart.toll.bravolio.signup.userAddress.domain

import app.addresslist.flow.AddressListStep
import bravolio.BravolioUserService
import kotlinx.coroutines.flow.flow
import user.address.UserInfoRegistration

class UserAddressInteractor(
    private val userService: BravolioUserService,
    private val addressService: AddressListStep,
    private val analyticsService: Nothing?
){
    /**
     * Cold flow: execute runs again on every collection and emits its single result.
     */
    fun registerUser(userInfo: UserInfoRegistration)  = flow {
        emit(addressService.execute(userInfo))
    }
}
