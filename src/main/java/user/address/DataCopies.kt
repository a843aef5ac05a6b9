package user.address

/**
 * The data-class copies that the Kotlin callers of these decompiled Java classes name
 * (`userInfo.copy(address = ...)`, `address.copy(addressId = ...)`).
 */
fun UserAddress.copy(addressId: Int?): UserAddress = UserAddress.withAddressId(this, addressId)

fun UserInfoRegistration.copy(address: UserAddress): UserInfoRegistration =
    UserInfoRegistration(rg, gender, motherName, birthday, address)
