/*
 * Parcelable value type holding a menu item's detail data: ids, name, description, price, an
 * optional image URL, a combo flag and a list of Attachment objects. The nested creator rebuilds
 * an instance by reading the parcel in the same field order that writeToParcel writes it.
 * Attachments travel as bare Attachment payloads and are read back through Attachment.CREATOR.
 * equals, hashCode and toString span all eight fields.
 */
package com.zaldetra.cart.food.foodcore.menu.list.product.model;



import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class CarMenuItemDetails implements Parcelable {
    public static final Parcelable.Creator<CarMenuItemDetails> CREATOR = new CarMenuItemDetailsCreator();
    public final String id;
    public final String externalId;
    public final String name;
    public final String description;
    public final double price;
    /**
     * The only string field not null-checked. equals and hashCode accept null here, and a null URL
     * hashes as 0.
     */
    public final String imageUrl;
    public final boolean isCombo;
    /**
     * Raw list of Attachment elements. writeToParcel casts each element to Attachment, and equals,
     * hashCode and writeToParcel dereference the list, so it must be non-null.
     */
    public final ArrayList attachments;

    public static final class CarMenuItemDetailsCreator implements Parcelable.Creator {
        /**
         * Field order here must mirror writeToParcel: four strings, the price, the image URL, the
         * combo flag as an int where any non-zero value means true, then the attachment count and
         * items.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String externalId = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            double readDouble = parcel.readDouble();
            String imageUrl = parcel.readString();
            boolean z = parcel.readInt() != 0;
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // The loop body is empty. Each step passes Attachment.CREATOR, the parcel, the list
            // and the index to the helper, and its return value becomes the next index. The loop
            // stops when the index equals the count, so a count of 0 never calls the helper.
            for (int i = 0; i != readInt; i = NavArgsHelper.readInto(Attachment.CREATOR, parcel, arrayList, i, 1)) {
            }
            return new CarMenuItemDetails(id, externalId, name, description, readDouble, imageUrl, z, arrayList);
        }

        @Override
        public Object[] newArray(int i) {
            return new CarMenuItemDetails[i];
        }
    }

    public CarMenuItemDetails(String id, String externalId, String name, String description, double price, String imageUrl, boolean isCombo, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.imageUrl = imageUrl;
        this.isCombo = isCombo;
        this.attachments = attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarMenuItemDetails)) {
            return false;
        }
        CarMenuItemDetails carMenuItemDetails = (CarMenuItemDetails) obj;
        if (!Intrinsics.areEqual(this.id, carMenuItemDetails.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, carMenuItemDetails.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, carMenuItemDetails.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, carMenuItemDetails.description)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike a plain == on
        // doubles.
        return Double.compare(this.price, carMenuItemDetails.price) == 0 && Intrinsics.areEqual(this.imageUrl, carMenuItemDetails.imageUrl) && this.isCombo == carMenuItemDetails.isCombo && this.attachments.equals(carMenuItemDetails.attachments);
    }

    @Override
    public int hashCode() {
        // The four strings are folded in declaration order, then the price, the image URL (0 when
        // null) and the flag. The attachment list's hash is added last.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.externalId), 31, this.name), 31, this.description);
        int withPrice = HashCombiner.combineHash(this.price, hash, 31);
        String str = this.imageUrl;
        return this.attachments.hashCode() + HashCombiner.combine((withPrice + (str == null ? 0 : str.hashCode())) * 31, 31, this.isCombo);
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("CarMenuItemDetails(id=").append(this.id).append(", externalId=").append(this.externalId).append(", name=").append(this.name).append(", description=").append(this.description).append(", price=").append(this.price).append(", imageUrl=").append(this.imageUrl).append(", isCombo=").append(this.isCombo).append(", attachments="), this.attachments, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        parcel.writeString(this.id);
        parcel.writeString(this.externalId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeDouble(this.price);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.isCombo ? 1 : 0);
        // Items are written with Attachment.writeToParcel directly, so no class name precedes
        // them. That is why the creator must read them through Attachment.CREATOR rather than
        // readParcelable.
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.attachments, parcel);
        while (iterator.hasNext()) {
            ((Attachment) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
