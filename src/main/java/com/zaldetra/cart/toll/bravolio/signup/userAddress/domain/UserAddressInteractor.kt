package com.zaldetra.cart.toll.bravolio.signup.userAddress.domain

import app.addresslist.flow.AddressListStep
import bravolio.BravolioUserService
import app.address.PostalAddress
import com.zaldetra.cart.address.data.AddressRepository
import kotlinx.coroutines.flow.Flow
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

    /** The app's postal code (CEP) lookup, which the address form needs. */
    private lateinit var addressRepository: AddressRepository

    constructor(
        userService: BravolioUserService,
        addressService: AddressListStep,
        analyticsService: Nothing?,
        addressRepository: AddressRepository
    ) : this(userService, addressService, analyticsService) {
        this.addressRepository = addressRepository
    }

    /** A postal code (CEP) has eight digits; the mask's dot and dash don't count. */
    fun isValid(postalCode: String): Boolean = postalCode.count { it.isDigit() } == POSTAL_CODE_LENGTH

    /** The address the postal code belongs to; the lookup runs on collection. */
    fun fetchPostalAddress(postalCode: String): Flow<PostalAddress> =
        addressRepository.getAddressByPostalCode(postalCode)

    private companion object {
        const val POSTAL_CODE_LENGTH = 8
    }
}
