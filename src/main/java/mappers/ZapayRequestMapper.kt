package mappers

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard
import data.creditcard.remote.AddressRemote
import data.creditcard.remote.RegisterCreditCardRequestAldavo

/**
 * The vehicle-debts (Aldavo) registration body, with the typed number, holder and expiry the
 * add-card flow keeps on the card when it registers.
 */
fun RegisterCreditCard.asZapayRequest() = RegisterCreditCardRequestAldavo(
    brand.orEmpty(), cardType.orEmpty(), addressId, nickname.orEmpty(), deviceFingerPrint,
    cardNumber.orEmpty(), cvv.orEmpty(), holder.orEmpty(), expirationDate.orEmpty(),
    address?.let {
        AddressRemote(it.id, it.cityName, it.cityCode, it.complement, it.neighborhood, it.postalCode, it.number,
            it.stateName, it.stateCode, it.street)
    },
)
