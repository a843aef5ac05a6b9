package com.zaldetra.cart.user

/** Address by field name, for Kotlin callers that name its fields (the Java constructor takes them by position). */
fun Address(
    street: String, number: String, complement: String, neighborhood: String, postalCode: String,
    stateName: String, stateCode: String, cityName: String, cityCode: String?, id: Int,
): Address = Address(id, street, number, complement, neighborhood, postalCode, stateName, stateCode, cityName, cityCode)
