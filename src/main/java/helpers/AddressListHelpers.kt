@file:JvmName("AddressListHelpers")

package helpers

import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm

/*
 * Used by UserAddressListFragment (the toll signup's saved
 * addresses), which logs its screen and turns an address row into the form the next screens take.
 */

/** The screen shown, with the device it was shown on. */
fun AnalyticsContract.logScreen(deviceType: DeviceType, screenName: String) =
    trackScreen(screenName, screenName, listOf(FirebaseEventParam(deviceType.value, "device_type")))

/** The address form of a saved address, in the order the list screen passes its fields. */
fun createAddressForm(
    addressId: Int?,
    cityCode: String?,
    street: String,
    neighborhood: String,
    number: String,
    complement: String,
    stateName: String,
    postalCode: String,
    city: String,
    stateCode: String
): AddressForm = AddressForm(addressId, street, number, postalCode, stateCode, stateName, complement, city, cityCode, neighborhood)
