/*
 * Represents one ordered item with its id, name, quantity, ProductPrice and list of
 * AttachmentResume groups, and derives a total when it is built. The constructor keeps price.total
 * when it is non-zero and otherwise computes a total from the attachment options. The total is not
 * written to the Parcel. The creator therefore rebuilds it by running the same constructor after
 * reading id, name, quantity, price, the attachment count and each attachment.
 */
package com.zaldetra.cart.food.foodcore.order.domain.models;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemResume implements Parcelable {

    public static final Creator<ItemResume> CREATOR = new ItemResumeCreator();
    public final String id;
    public final String name;
    public final int quantity;
    public final ProductPrice price;
    public final ArrayList attachments;
    /**
     * Derived in the constructor and never parcelled; equals, hashCode and toString all leave it
     * out.
     */
    public final double total;

    /**
     * Parameter order differs from field and Parcel order, so callers pass quantity and price
     * before the strings.
     */
    public ItemResume(int quantity, ProductPrice price, String id, String name, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.attachments = attachments;
        double calculatedTotal;
        // Without a total price, the total is the quantity times the sum of the non-negative option totals
        if (price.total == 0.0d) {
            double qty = quantity;
            Iterator it = attachments.iterator();
            double attachmentsTotal = 0.0d;
            while (it.hasNext()) {
                AttachmentResume attachment = (AttachmentResume) it.next();
                Iterator optionsIter = attachment.options.iterator();
                double optionsSum = 0.0d;
                while (optionsIter.hasNext()) {
                    SubItemResume optionItem = (SubItemResume) optionsIter.next();
                    // Only the option's price.total is summed; SubItemResume.quantity plays no
                    // part here.
                    double optionTotal = optionItem.price.total;
                    // The negated test also catches NaN, since NaN >= 0 is false, so NaN option
                    // totals count as zero just like negative ones.
                    if (!(optionTotal >= 0.0d)) {
                        optionTotal = 0.0d;
                    }
                    optionsSum += optionTotal;
                }
                attachmentsTotal += optionsSum;
            }
            // Example: quantity 2 with one attachment whose options total 3.5, -1.0 and 4.0 gives
            // 2 * (3.5 + 0 + 4.0) = 15.0. With no attachments or no options the result is 0.0.
            calculatedTotal = qty * attachmentsTotal;
        } else {
            // Any non-zero price.total, negative included, is used directly. A total of -0.0
            // compares equal to 0.0, so it takes the computed branch instead.
            calculatedTotal = price.total;
        }
        this.total = calculatedTotal;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ItemResume(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", attachments=");
        return NavArgsHelper.appendAndBuild(builder, this.attachments, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        // The price is written inline with no type marker, so the creator must call
        // ProductPrice.CREATOR at this same position.
        this.price.writeToParcel(dest, flags);
        // Writes the attachment count and returns an iterator over the attachments
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.attachments, dest);
        while (iterator.hasNext()) {
            ((AttachmentResume) iterator.next()).writeToParcel(dest, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemResume)) {
            return false;
        }
        ItemResume itemResume = (ItemResume) other;
        if (!Intrinsics.areEqual(this.id, itemResume.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemResume.name)) {
            return false;
        }
        if (this.quantity != itemResume.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, itemResume.price)) {
            return false;
        }
        return this.attachments.equals(itemResume.attachments);
    }

    @Override
    public int hashCode() {
        // Combines id, name, quantity, price and attachments, the same fields equals compares, so
        // equal items hash alike.
        return this.attachments.hashCode() + ((this.price.hashCode() + HashCombiner.combineHash(this.quantity, HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31)) * 31);
    }

    public static final class ItemResumeCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int quantity = parcel.readInt();
            // Reading into locals first keeps the Parcel order even though the constructor expects
            // quantity and price first.
            ProductPrice price = ProductPrice.CREATOR.createFromParcel(parcel);
            int attachmentCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(attachmentCount);
            for (int index = 0; index != attachmentCount; index = NavArgsHelper.readInto(AttachmentResume.CREATOR, parcel, arrayList, index, 1)) {
            }
            // Going through the constructor recomputes total from the read price and attachments
            // instead of reading a stored value.
            return new ItemResume(quantity, price, id, name, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ItemResume[i];
        }
    }
}
