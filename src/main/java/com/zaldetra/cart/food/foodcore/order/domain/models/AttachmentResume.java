/*
 * Holds one attachment group of an order item, an id and name with a list of SubItemResume
 * options, and carries it across Android Parcels. writeToParcel writes id, name, the option count
 * and then each option. The nested creator reads them back in exactly that sequence, so the two
 * must change together. equals and hashCode cover all three fields, which lets ItemResume compare
 * and hash its attachment lists by value.
 */
package com.zaldetra.cart.food.foodcore.order.domain.models;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AttachmentResume implements Parcelable {

    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<AttachmentResume> CREATOR = new AttachmentResumeCreator();
    public final String id;
    public final String name;
    /**
     * The list is raw-typed, but writeToParcel casts each element to SubItemResume, so any other
     * element type fails when the object is written.
     */
    public final ArrayList options;

    public AttachmentResume(String id, String name, ArrayList options) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.options = options;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AttachmentResume(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", options=");
        return NavArgsHelper.appendAndBuild(builder, this.options, ")");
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
        // Writes the option count and returns an iterator over the options
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.options, dest);
        while (iterator.hasNext()) {
            ((SubItemResume) iterator.next()).writeToParcel(dest, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentResume)) {
            return false;
        }
        AttachmentResume attachmentResume = (AttachmentResume) other;
        if (!Intrinsics.areEqual(this.id, attachmentResume.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachmentResume.name)) {
            return false;
        }
        return this.options.equals(attachmentResume.options);
    }

    @Override
    public int hashCode() {
        return this.options.hashCode() + HashCombiner.combine(this.id.hashCode() * 31, 31, this.name);
    }

    public static final class AttachmentResumeCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            // The loop has no body. NavArgsHelper.readInto gets the creator, parcel, list and
            // current index, and its return value becomes the next index. Reading stops once that
            // index equals the count read just before.
            for (int index = 0; index != count; index = NavArgsHelper.readInto(SubItemResume.CREATOR, parcel, arrayList, index, 1)) {
            }
            return new AttachmentResume(id, name, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new AttachmentResume[i];
        }
    }
}
