package com.zaldetra.cart.wallet.addcard.creditcard.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.zaldetra.cart.user.Address

/**
 * A card the back end has registered, with what the add-card flow typed, handed back to callers as
 * the "keys.addCreditCard.request" extra.
 */
data class RegisteredCreditCard(
    val id: String,
    val lastFourDigits: String,
    val cardBrand: String,
    val cardType: String,
    val mainHolder: Boolean,
    val nickname: String,
    val deviceFingerPrint: String?,
    val cardNumber: String,
    val cvv: String,
    val holder: String,
    val expirationDate: String,
    val address: Address?,
) : Parcelable {
    val favorite: Boolean get() = mainHolder

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lastFourDigits)
        dest.writeString(cardBrand)
        dest.writeString(cardType)
        dest.writeInt(if (mainHolder) 1 else 0)
        dest.writeString(nickname)
        dest.writeString(deviceFingerPrint)
        dest.writeString(cardNumber)
        dest.writeString(cvv)
        dest.writeString(holder)
        dest.writeString(expirationDate)
        dest.writeParcelable(address, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisteredCreditCard> {
            override fun createFromParcel(p: Parcel) = RegisteredCreditCard(
                p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() != 0,
                p.readString()!!, p.readString(), p.readString()!!, p.readString()!!, p.readString()!!,
                p.readString()!!, p.readParcelable(Address::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<RegisteredCreditCard>(size)
        }
    }
}
