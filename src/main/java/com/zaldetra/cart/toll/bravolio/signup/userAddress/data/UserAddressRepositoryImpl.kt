/*
 * Completes the address step of sign-up: execute registers the address remotely when it lacks an
 * id, then sends a UserRequest built from the user info through fetchUser, enables the
 * LoadingController flag and returns true. A private helper reformats the birthday for that
 * request.
 */
package com.zaldetra.cart.toll.bravolio.signup.userAddress.data

import app.addresslist.flow.AddressListStep
import registration.RegistrationService
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import bravolio.BravolioUserService
import java.text.SimpleDateFormat
import java.util.Locale
import loading.LoadingController
import user.UserAddressRequest
import user.UserRequest
import user.address.UserInfoRegistration
import user.address.copy

class UserAddressRepositoryImpl(
    private val remoteSource: BravolioUserService,
    private val registrationService: RegistrationService,
    private val sessionFlags: LoadingController
) : AddressListStep {
    override suspend fun execute(userInfo: UserInfoRegistration): Boolean {
        // An address without an id has not been registered remotely yet
        val info = if (userInfo.address.addressId == null ){
           val userAdress = userInfo.address.toAddressInfo()
            val remoteAddress = registrationService.registerAddress(userAdress)
             // Only addressId changes in the copy, so the request below carries the id the
             // registration returned.
             userInfo.copy(address = userInfo.address.copy(addressId = remoteAddress.addressId))
        } else userInfo

        // A gender that lowercases to "masculino" maps to MALE and any other value to FEMALE; the
        // state initials are sent both as text and as StatesEnum.fromInitials of them.
        UserRequest(
            getTimestampFromDate(info.birthday),
            info.gender.takeIf { it.lowercase(Locale.getDefault()) == "masculino" }?.let { "MALE"  } ?: "FEMALE",
            info.motherName,
            info.rg,
            UserAddressRequest(
                info.address.addressId,
                info.address.city,
                info.address.complement,
                info.address.number,
                info.address.postalCode,
                info.address.state,
                StatesEnum.fromInitials(info.address.state),
                info.address.street,
                info.address.neighborhood,
                info.address.cityCode,
            )
        ).also { user ->
            remoteSource.fetchUser(user)
        }

        sessionFlags.setEnabled(true)
        return true
    }
}

private fun getTimestampFromDate(date : String) : String{
    val locale = Locale.getDefault()
    val initialFormat = SimpleDateFormat("dd/MM/yyyy", locale)
    // A birthday of 05/03/1990 comes out as 1990-03-05; a null parse result becomes an empty
    // string.
    return initialFormat.parse(date)?.let {
        SimpleDateFormat("yyyy-MM-dd", locale).format(it)
    }.orEmpty()
}
