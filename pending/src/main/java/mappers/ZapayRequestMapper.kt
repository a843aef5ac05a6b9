package mappers

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard
import data.creditcard.remote.AddressRemote
import data.creditcard.remote.RegisterCreditCardRequestAldavo

/**
 * The vehicle-debts (Aldavo) registration body. The add-card flow keeps the typed number in
 * cardBin, the expiry in cardLast4Digits and the holder in nickname when it registers.
 */
fun RegisterCreditCard.asZapayRequest() = RegisterCreditCardRequestAldavo(
    brand.orEmpty(), cardType.orEmpty(), addressId, nickname.orEmpty(), deviceFingerPrint,
    cardBin.orEmpty(), cvv.orEmpty(), nickname.orEmpty(), cardLast4Digits.orEmpty(),
    address?.let {
        AddressRemote(it.id, it.cityName, it.cityCode, it.complement, it.neighborhood, it.postalCode, it.number,
            it.stateName, it.stateCode, it.street)
    },
)
