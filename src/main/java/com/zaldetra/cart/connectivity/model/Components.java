/*
 * Parcelable pairing of a TitleEnum constant with a ContentComponents block, both required. The
 * enum is parcelled by its constant name and restored by name lookup. The content is nested
 * through ContentComponents' own writeToParcel and CREATOR.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.connectivity.util.TitleEnum;

public final class Components implements Parcelable {
    public static final Creator<Components> CREATOR = new ComponentsCreator();
    public final ContentComponents content;
    public final TitleEnum titleEnum;

    public Components(TitleEnum titleEnum, ContentComponents content) {
        Intrinsics.checkNotNullParameter(titleEnum, "titleEnum");
        Intrinsics.checkNotNullParameter(content, "content");
        this.titleEnum = titleEnum;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Components)) {
            return false;
        }
        Components other = (Components) o;
        // Enum constants are singletons, so comparing references is enough here.
        if (this.titleEnum != other.titleEnum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this value can differ between processes even for
        // equal objects.
        return this.content.hashCode() + (this.titleEnum.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Components(titleEnum=" + this.titleEnum + ", content=" + this.content + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the constant's name rather than its ordinal, so reordering the TitleEnum
        // constants keeps old parcels readable, but renaming a constant does not.
        parcel.writeString(this.titleEnum.name());
        this.content.writeToParcel(parcel, i);
    }

    public static final class ComponentsCreator implements Parcelable.Creator<Components> {
        @Override
        public Components createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name with no matching constant. The
            // name is read before the content to match the write order.
            return new Components(TitleEnum.valueOf(parcel.readString()),
                    ContentComponents.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Components[] newArray(int size) {
            return new Components[size];
        }
    }

}
