/*
 * Carries a recall campaign's page and its table cells across a Parcel. Each writeToParcel writes
 * its fields in one fixed order, and the matching CREATOR reads them back in that same order.
 * Adding or moving a field means changing both sides together.
 */
package com.zaldetra.cart.aem.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A recall campaign's page from AEM: title, adopted measure, rich text and the table rows.
 */
data class AemRecallCampaignDetails(
    val title: String,
    val adoptedMeasure: String,
    val richText: String,
    val textIsRich: Boolean,
    val items: List<AemRecallCampaignRowItem>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(adoptedMeasure)
        dest.writeString(richText)
        // The Boolean travels as an Int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt(if (textIsRich) 1 else 0)
        dest.writeTypedList(items)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AemRecallCampaignDetails> {
            // Each !! turns a null string or list read from the parcel into a
            // NullPointerException. The rows are rebuilt one by one through the row class's
            // CREATOR.
            override fun createFromParcel(p: Parcel) = AemRecallCampaignDetails(
                p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() != 0,
                p.createTypedArrayList(AemRecallCampaignRowItem.CREATOR)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AemRecallCampaignDetails>(size)
        }
    }
}

/**
 * One cell pair of a recall campaign's table: the header cell and the body cell under it.
 */
data class AemRecallCampaignRowItem(val headerCell: String, val bodyCell: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerCell)
        dest.writeString(bodyCell)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AemRecallCampaignRowItem> {
            // The header is read before the body, matching the order writeToParcel wrote them.
            override fun createFromParcel(p: Parcel) = AemRecallCampaignRowItem(p.readString()!!, p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AemRecallCampaignRowItem>(size)
        }
    }
}
