/*
 * Holds the user's subscription and round-trips it through a Parcel. writeToParcel and CREATOR
 * handle the nine fields in one shared order, so a new field must go into both at the same
 * position.
 */
package com.zaldetra.cart.benefits.subscription.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/**
 * The user's benefits club subscription (see SubscriptionRemote.toSubscription): [totalPrice] is
 * what is charged ([discountedPrice] when [hasDiscount], else [price]), [days] the days until it
 * expires and [expirationDate] that day, formatted.
 */
data class Subscription(
    val startDate: LocalDateTime?,
    val paymentDay: Int,
    val totalPrice: Double,
    val discountedPrice: Double,
    val price: Double,
    val planType: PlanTypes,
    val days: Long,
    val expirationDate: String,
    val hasDiscount: Boolean
) : Parcelable {

    /**
     * Only the PREMIUM plan counts; FREEMIUM, TESTE and INVALID do not.
     */
    val isPremium: Boolean
        get() = planType == PlanTypes.PREMIUM

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A missing start date is written as a null string, which the creator turns back into
        // null. Otherwise the ISO text from toString is parsed back by LocalDateTime.parse.
        dest.writeString(startDate?.toString())
        dest.writeInt(paymentDay)
        dest.writeDouble(totalPrice)
        dest.writeDouble(discountedPrice)
        dest.writeDouble(price)
        // The plan travels by enum name and returns through valueOf, which throws on a name with
        // no matching constant.
        dest.writeString(planType.name)
        dest.writeLong(days)
        dest.writeString(expirationDate)
        // hasDiscount is stored as 1 or 0; reading treats any nonzero Int as true.
        dest.writeInt(if (hasDiscount) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(source: Parcel): Subscription = Subscription(
                source.readString()?.let { LocalDateTime.parse(it) },
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                PlanTypes.valueOf(source.readString()!!),
                source.readLong(),
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
        }
    }
}
