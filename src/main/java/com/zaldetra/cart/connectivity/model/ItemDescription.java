/*
 * Holds five required strings and two required ActionButton values and moves them across Android
 * parcels. writeToParcel writes the five strings, then the primary and secondary buttons, each
 * button writing itself inline. ItemDescriptionCreator reads the same sequence, calling
 * ActionButton.CREATOR twice. Item embeds this type in its own parcel, so the layout here is also
 * part of Item's layout. equals, hashCode and toString cover all seven fields.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemDescription implements Parcelable {
    public static final Parcelable.Creator<ItemDescription> CREATOR = new ItemDescriptionCreator();

    public final String id;

    public final String banner;

    public final String title;

    public final String description;

    public final String detailsName;

    public final ActionButton primaryActionButton;

    public final ActionButton secondaryActionButton;

    public ItemDescription(String id, String banner, String title, String description, String detailsName, ActionButton primaryActionButton, ActionButton secondaryActionButton) {
        // All seven arguments must be non-null, so a parcel holding a null string in any of the
        // first five slots fails when read back.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(detailsName, "detailsName");
        Intrinsics.checkNotNullParameter(primaryActionButton, "primaryActionButton");
        Intrinsics.checkNotNullParameter(secondaryActionButton, "secondaryActionButton");
        this.id = id;
        this.banner = banner;
        this.title = title;
        this.description = description;
        this.detailsName = detailsName;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
    }

    @Override
    public final int hashCode() {
        // The buttons are objects, so their hashes are added directly rather than through
        // HashCombiner.combine; the secondary button is added last without a further multiply by
        // 31.
        return this.secondaryActionButton.hashCode() + ((this.primaryActionButton.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.banner), 31, this.title), 31, this.description), 31, this.detailsName)) * 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDescription)) {
            return false;
        }
        ItemDescription itemDescription = (ItemDescription) obj;
        // Stops at the first unequal field; the buttons are compared through their own equals via
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, itemDescription.id) && Intrinsics.areEqual(this.banner, itemDescription.banner) && Intrinsics.areEqual(this.title, itemDescription.title) && Intrinsics.areEqual(this.description, itemDescription.description) && Intrinsics.areEqual(this.detailsName, itemDescription.detailsName) && Intrinsics.areEqual(this.primaryActionButton, itemDescription.primaryActionButton) && Intrinsics.areEqual(this.secondaryActionButton, itemDescription.secondaryActionButton);
    }

    @Override
    public final String toString() {
        return "ItemDescription(id=" + this.id + ", banner=" + this.banner + ", title=" + this.title + ", description=" + this.description + ", detailsName=" + this.detailsName + ", primaryActionButton=" + this.primaryActionButton + ", secondaryActionButton=" + this.secondaryActionButton + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.id);
        out.writeString(this.banner);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.detailsName);
        // Primary must come before secondary, because the creator tells them apart only by the
        // order in which it reads them.
        this.primaryActionButton.writeToParcel(out, i);
        this.secondaryActionButton.writeToParcel(out, i);
    }

    public static final class ItemDescriptionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Creator<ActionButton> actionButtonCreator = ActionButton.CREATOR;
            // The same creator is called twice; left-to-right argument evaluation makes the first
            // read become primaryActionButton and the second secondaryActionButton.
            return new ItemDescription(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), actionButtonCreator.createFromParcel(parcel), actionButtonCreator.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new ItemDescription[i];
        }
    }
}
