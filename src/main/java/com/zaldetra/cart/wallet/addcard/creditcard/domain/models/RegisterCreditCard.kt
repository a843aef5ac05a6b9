/*
 * Kotlin callers build and copy the card with named defaults, while Java callers use the secondary
 * constructor and the static copy. Both take a bit mask in which bit n stands for the nth field in
 * declaration order (foreignCard 0, brand 3, addressId 14, cvv 17, expirationMonth 19). In the
 * constructor a set bit replaces the passed value with the field's default, so mask 8 turns any
 * brand into "" and mask 1 makes foreignCard false; a null brand also becomes "". The fields after
 * cvv are not taken there and stay null.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.domain.models

import com.zaldetra.cart.user.Address

/**
 * The card as the gateway tokenised it (Cielo's answer) plus what the flow adds before
 * registering it: address, nickname, device fingerprint, CVV.
 */
data class RegisterCreditCard(
    @JvmField val foreignCard: Boolean = false,
    @JvmField val binQueryReturnCode: String? = null,
    @JvmField val binQueryReturnMessage: String? = null,
    @JvmField val brand: String = "",
    @JvmField val verifyCardStatus: Int = 0,
    @JvmField val verifyCardReturnCode: String? = null,
    @JvmField val verifyCardReturnMessage: String? = null,
    @JvmField val cardBin: String? = null,
    @JvmField val cardLast4Digits: String? = null,
    @JvmField val cardToken: String? = null,
    @JvmField val cardType: String? = null,
    @JvmField val issuer: String? = null,
    @JvmField val issuerCode: String? = null,
    @JvmField val prepaid: Boolean = false,
    @JvmField var addressId: Int = 0,
    @JvmField var nickname: String? = null,
    @JvmField var deviceFingerPrint: String? = null,
    @JvmField val cvv: String? = null,
    @JvmField val address: Address? = null,
    @JvmField val expirationMonth: String? = null,
    /** The typed number, holder and expiry, kept for the vehicle-debts registration only. */
    @JvmField val cardNumber: String? = null,
    @JvmField val holder: String? = null,
    @JvmField val expirationDate: String? = null,
) {
    /** Java callers' form: the first eighteen fields, then the mask of those left at their default. */
    constructor(
        foreignCard: Boolean, binQueryReturnCode: String?, binQueryReturnMessage: String?, brand: String?,
        verifyCardStatus: Int, verifyCardReturnCode: String?, verifyCardReturnMessage: String?, cardBin: String?,
        cardLast4Digits: String?, cardToken: String?, cardType: String?, issuer: String?, issuerCode: String?,
        prepaid: Boolean, addressId: Int, nickname: String?, deviceFingerPrint: String?, cvv: String?, mask: Int,
    ) : this(
        foreignCard && mask and 1 == 0, binQueryReturnCode.unless(mask, 1), binQueryReturnMessage.unless(mask, 2),
        brand.unless(mask, 3) ?: "", if (mask and (1 shl 4) == 0) verifyCardStatus else 0,
        verifyCardReturnCode.unless(mask, 5), verifyCardReturnMessage.unless(mask, 6), cardBin.unless(mask, 7),
        cardLast4Digits.unless(mask, 8), cardToken.unless(mask, 9), cardType.unless(mask, 10), issuer.unless(mask, 11),
        issuerCode.unless(mask, 12), prepaid && mask and (1 shl 13) == 0,
        if (mask and (1 shl 14) == 0) addressId else 0, nickname.unless(mask, 15), deviceFingerPrint.unless(mask, 16),
        cvv.unless(mask, 17),
    )

    companion object {
        // A clear bit keeps the string and a set bit gives null, the default of these nullable
        // fields. With mask 4 (bit 2), binQueryReturnMessage comes out null.
        private fun String?.unless(mask: Int, bit: Int) = if (mask and (1 shl bit) == 0) this else null

        /** Java callers' copy: a field whose bit is set in the mask keeps the card's value. */
        @JvmStatic
        fun copy(
            card: RegisterCreditCard, brand: String?, addressId: Int, nickname: String?, deviceFingerPrint: String?,
            cvv: String?, cardBin: String?, cardLast4Digits: String?, cardToken: String?, cardType: String?,
            expirationMonth: String?, mask: Int,
        ): RegisterCreditCard {
            // Here a set bit keeps the card's own value instead of the default. A clear bit takes
            // the argument, so mask 1 shl 15 (32768) leaves the nickname unchanged while the other
            // nine fields take the given values.
            fun <T> pick(bit: Int, given: T, own: T) = if (mask and (1 shl bit) == 0) given else own
            // Only these ten fields can change. The rest, such as foreignCard, address and
            // cardNumber, are carried over from card by the data-class copy, and a null brand
            // still ends as "".
            return card.copy(
                brand = pick(3, brand, card.brand) ?: "", addressId = pick(14, addressId, card.addressId),
                nickname = pick(15, nickname, card.nickname),
                deviceFingerPrint = pick(16, deviceFingerPrint, card.deviceFingerPrint), cvv = pick(17, cvv, card.cvv),
                cardBin = pick(7, cardBin, card.cardBin), cardLast4Digits = pick(8, cardLast4Digits, card.cardLast4Digits),
                cardToken = pick(9, cardToken, card.cardToken), cardType = pick(10, cardType, card.cardType),
                expirationMonth = pick(19, expirationMonth, card.expirationMonth),
            )
        }
    }
}
