package com.zaldetra.cart.address.data

/** The CEP lookup's repository under the name its postal-code step gives it. */
typealias CartAddressRepository = AddressRepository
