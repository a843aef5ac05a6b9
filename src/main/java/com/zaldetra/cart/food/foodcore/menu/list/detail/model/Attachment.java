/*
 * Parcelable value type for one attachment of a menu item: identifiers, a display name, a list of
 * options, a type and an ingredients flag. Instances are built directly or rebuilt from a Parcel
 * by the nested creator, which must read fields in exactly the order writeToParcel writes them.
 * equals, hashCode and toString cover every field, so a new field has to be added to all of them
 * and to both parcel methods.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.model.AttachmentOption;
import com.zaldetra.cart.food.model.AttachmentType;

import java.util.ArrayList;
import java.util.List;

public final class Attachment implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();
    public final String id;
    public final String externalCode;
    public final String name;
    /**
     * Not null-checked in the constructor, but writeToParcel calls size() on it, so a null list
     * fails once the attachment is parcelled.
     */
    public final List<AttachmentOption> options;
    public final AttachmentType type;
    public final boolean hasIngredients;

    public static final class AttachmentCreator implements Parcelable.Creator {
        /**
         * Reads id, externalCode, name, an int count, that many options, the type's enum name and
         * an int flag where any non-zero value means true. A count of 0 yields an empty list, and
         * a type name with no matching AttachmentType constant makes valueOf throw
         * IllegalArgumentException.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String externalCode = parcel.readString();
            String name = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int index = 0; index != readInt; index++) {
                arrayList.add(parcel.readParcelable(Attachment.class.getClassLoader()));
            }
            return new Attachment(id, externalCode, name, arrayList, AttachmentType.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new Attachment[size];
        }
    }

    public Attachment(String id, String externalCode, String name, List<AttachmentOption> options, AttachmentType attachmentType, boolean hasIngredients) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalCode, "externalCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attachmentType, "type");

        this.id = id;
        this.externalCode = externalCode;
        this.name = name;
        this.options = options;
        this.type = attachmentType;
        this.hasIngredients = hasIngredients;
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
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        if (!Intrinsics.areEqual(this.id, attachment.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCode, attachment.externalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, attachment.options)) {
            return false;
        }
        return this.type == attachment.type && this.hasIngredients == attachment.hasIngredients;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, in the same order: the three strings, then the
        // options list, then the type and the flag.
        int hash = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.externalCode), 31, this.name);
        int withOptions = HashCombiner.combineHash(this.options, hash, 31);
        return Boolean.hashCode(this.hasIngredients) + ((this.type.hashCode() + withOptions) * 31);
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Attachment(id=").append(this.id).append(", externalCode=").append(this.externalCode).append(", name=").append(this.name).append(", options=").append(this.options).append(", type=").append(this.type).append(", ingredients="), this.hasIngredients, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        parcel.writeString(this.id);
        parcel.writeString(this.externalCode);
        parcel.writeString(this.name);
        List<AttachmentOption> list = this.options;
        // The count goes first so the creator knows how many readParcelable calls to make. Each
        // option is written with writeParcelable, which records its class so readParcelable can
        // locate the matching creator.
        parcel.writeInt(list.size());
        for (AttachmentOption attachmentOption : list) {
            parcel.writeParcelable(attachmentOption, flags);
        }
        // Stored as the enum constant's name, so renaming an AttachmentType constant makes parcels
        // holding the old name unreadable.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.hasIngredients ? 1 : 0);
    }
}
