package app.address2

/** AddressListItem by field name, for Kotlin callers that name its fields. */
fun AddressListItem(
    street: String, number: String, complement: String, neighborhood: String, postalCode: String,
    stateName: String, stateCode: String, cityName: String, cityCode: String?, addressId: Int,
): AddressListItem =
    AddressListItem(addressId, street, number, complement, neighborhood, postalCode, stateName, stateCode, cityName, cityCode)
