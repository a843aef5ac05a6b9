package com.zaldetra.cart.loyalty.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.R as MaterialR

/**
 * A redeemed benefit as the redeemed-coupon screen shows it: the code to copy, the message, the
 * legal text and the partner link. It travels as a navigation argument, hence Parcelable.
 */
data class RedeemedCouponData(
    @JvmField val redeemCode: String?,
    @JvmField val redeemMessage: String?,
    @JvmField val title: String?,
    @JvmField val legalText: String?,
    @JvmField val redirectUrl: String?,
    @JvmField val couponUsageType: CouponUsageType,
    @JvmField val expiryDate: String?,
    @JvmField val discount: Long,
    @JvmField val mvsInformation: ArrayList<LoyaltyMvsInformation>?,
) : Parcelable {

    val hasRedeemCode: Boolean get() = !redeemCode.isNullOrBlank()

    val hasRedeemMessage: Boolean get() = !redeemMessage.isNullOrBlank()

    val hasRedirectUrl: Boolean get() = !redirectUrl.isNullOrBlank()

    /** Text appearance (a theme attribute) of the message: a headline when there is no code above it. */
    val layoutResId: Int
        get() = if (hasRedeemCode) MaterialR.attr.textAppearanceBodyMedium else MaterialR.attr.textAppearanceTitleMedium

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redeemCode)
        parcel.writeString(redeemMessage)
        parcel.writeString(title)
        parcel.writeString(legalText)
        parcel.writeString(redirectUrl)
        parcel.writeString(couponUsageType.name)
        parcel.writeString(expiryDate)
        parcel.writeLong(discount)
        parcel.writeTypedList(mvsInformation)
    }

    companion object CREATOR : Parcelable.Creator<RedeemedCouponData> {
        override fun createFromParcel(parcel: Parcel) = RedeemedCouponData(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), CouponUsageType.valueOf(parcel.readString()!!), parcel.readString(),
            parcel.readLong(), parcel.createTypedArrayList(LoyaltyMvsInformation.CREATOR),
        )

        override fun newArray(size: Int) = arrayOfNulls<RedeemedCouponData>(size)
    }
}
