package com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile

/**
 * The user address under the names the address form passes (Address is a Java class, which Kotlin
 * calls only by position); stateInitials is the state's code.
 */
internal fun Address(
    id: Int,
    street: String,
    number: String,
    complement: String,
    neighborhood: String,
    postalCode: String,
    stateName: String,
    stateInitials: String,
    cityCode: String?,
    cityName: String
): com.zaldetra.cart.user.Address =
    com.zaldetra.cart.user.Address(id, street, number, complement, neighborhood, postalCode, stateName, stateInitials, cityName, cityCode)
