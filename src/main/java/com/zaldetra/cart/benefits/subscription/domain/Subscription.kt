package com.zaldetra.cart.benefits.subscription.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/**
 * The user's benefits club subscription (see SubscriptionRemote.toSubscription): [totalValue] is
 * what is charged, [expirationDate] the formatted expiry day.
 */
data class Subscription(
    val startDate: LocalDateTime?,
    val paymentDay: Int,
    val totalValue: Double,
    val promotionalValue: Double,
    val value: Double,
    val planType: PlanTypes,
    val expiration: Long,
    val expirationDate: String,
    val hasPromotionalValue: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startDate?.toString())
        dest.writeInt(paymentDay)
        dest.writeDouble(totalValue)
        dest.writeDouble(promotionalValue)
        dest.writeDouble(value)
        dest.writeString(planType.name)
        dest.writeLong(expiration)
        dest.writeString(expirationDate)
        dest.writeInt(if (hasPromotionalValue) 1 else 0)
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
