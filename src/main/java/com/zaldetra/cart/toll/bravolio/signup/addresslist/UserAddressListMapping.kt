package com.zaldetra.cart.toll.bravolio.signup.addresslist

import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import com.zaldetra.cart.user.Address
import kotlinx.coroutines.flow.Flow
import user.address.UserAddress
import user.address.UserInfoRegistration
import user3.UserRepository2

/*
 * Used by UserAddressListViewModel, which reads the user's
 * saved addresses (the user repository's getUserAddresses), an address's number as addressNumber,
 * and registers the toll user from the signup form with the chosen address.
 */

/** The signed-in user's saved addresses; null or empty when there are none. */
fun UserRepository2.getAddresses(): Flow<List<Address>?> = getUserAddresses()

/** The address's house number. */
val Address.addressNumber: String
    get() = number

/** The toll registration: the signup form's documents and the address form (country and IBGE code unset). */
fun SignupForm.toRegistration(addressForm: AddressForm): UserInfoRegistration =
    UserInfoRegistration(
        rg,
        gender,
        mothername,
        birthday,
        UserAddress(
            addressForm.addressId,
            addressForm.city,
            addressForm.complement,
            addressForm.neighborhood,
            addressForm.number,
            addressForm.postalCode,
            addressForm.stateCode,
            addressForm.street,
            addressForm.cityCode,
        ),
    )
