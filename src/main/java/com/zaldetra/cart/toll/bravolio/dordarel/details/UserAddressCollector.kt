/*
 * Turns each emitted user plus the address form into a DataPresentation summary and posts it to
 * the view model as ScreenOpened. Each value is cast to User, so the collected flow must emit User
 * or emit throws ClassCastException.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.details

import presentation.DataPresentation
import app.payment3.PaymentEvent
import delivery.UserInfo
import app.user.User
import formatting.formatCents
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import kotlinx.coroutines.flow.FlowCollector

class UserAddressCollector<T>(
    private val form: AddressForm,
    private val viewModel: DordaRelDetailsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val user = value as User
        val userInfo = UserInfo(
            name = user.name + " " + user.lastName,
            cpf = user.cpf,
        )
        // The fee is fixed at 3000 cents, formatted by formatCents.
        val fee = formatCents(3000L)
        val rawPostalCode = form.postalCode
        // Inserts a hyphen after the fifth character, so "01310100" becomes "01310-100"; a code
        // shorter than five characters makes insert throw, and the raw code is kept.
        val maybePostalCode = try {
            StringBuilder(rawPostalCode).apply {
                insert(5, '-')
            }.toString()
        } catch (e: Exception) {
            rawPostalCode
        }
        // A non-blank complement gets a leading space and trailing comma so it fits between number
        // and neighborhood.
        val complement = if (form.complement.isNotEmpty() && form.complement.isNotBlank()) {
            " ${form.complement},"
        } else {
            ""
        }
        // With street "Rua A", number "10" and complement "Ap 2", this gives "Rua A, 10, Ap 2,
        // Centro, City, State - SP 01310-100"; without a complement it gives "Rua A, 10, Centro,
        // …".
        val formattedAddress = buildString {
            append(form.street)
            append(", ")
            append(form.number)
                .append(",")
                .append(complement)
                .append(" ")
                .append(form.neighborhood)
                .append(", ")
                .append(form.city)
                .append(", ")
                .append(form.stateName)
                .append(" - ")
                .append(form.stateCode)
                .append(" ")
                .append(maybePostalCode)
        }
        val data = DataPresentation(
            address = formattedAddress,
            user = userInfo,
            fee = fee,
        )
        viewModel.mutableEvents.setValue(PaymentEvent.ScreenOpened(data))
    }
}
