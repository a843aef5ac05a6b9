/*
 * A Parcelable value for a dealer maintenance entry, made of a numeric id, a code, a name and a
 * DealerMaintenanceType. The constructor null-checks the three object fields. writeToParcel and
 * the Creator must agree on the order: id, code, name, then type name. equals and hashCode both
 * use all four fields.
 */
package com.zaldetra.cart.garage;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

public final class GarageDealerMaintenance implements Parcelable {
    public static final Parcelable.Creator<GarageDealerMaintenance> CREATOR = new Creator();
    public final String code;
    public final long id;
    public final String name;
    public final DealerMaintenanceType type;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The long is read first to match writeToParcel; reading the fields out of order would
            // shift every value after it. valueOf throws IllegalArgumentException if the stored
            // name is not a DealerMaintenanceType constant.
            return new GarageDealerMaintenance(parcel.readLong(), parcel.readString(), parcel.readString(), DealerMaintenanceType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new GarageDealerMaintenance[i];
        }
    }

    public GarageDealerMaintenance(long id, String code, String name, DealerMaintenanceType type) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.code = code;
        this.name = name;
        this.type = type;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarageDealerMaintenance)) {
            return false;
        }
        GarageDealerMaintenance garageDealerMaintenance = (GarageDealerMaintenance) obj;
        if (this.id != garageDealerMaintenance.id || !Intrinsics.areEqual(this.code, garageDealerMaintenance.code) || !Intrinsics.areEqual(this.name, garageDealerMaintenance.name) || this.type != garageDealerMaintenance.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode of the id, folds in code and name with multiplier 31, then
        // adds the hash of the type.
        return this.type.hashCode() + HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.id) * 31, 31, this.code), 31, this.name);
    }

    public final String toString() {
        return "GarageDealerMaintenance(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.type.name());
    }
}
