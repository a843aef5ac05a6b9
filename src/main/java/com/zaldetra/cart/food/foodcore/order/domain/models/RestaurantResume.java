/*
 * Summarises the restaurant of an order, its id, name, image URL, type, preparation time, Address
 * and BusinessHoursMap, and moves it through Parcels. The four strings and the int use plain
 * Parcel calls, the address writes itself inline, and the working hours go through
 * writeParcelable. The creator reads the same seven values back in the same order within one
 * constructor call. Every reference field is null-checked in the constructor, so a Parcel that
 * yields a null string or hours object fails there.
 */
package com.zaldetra.cart.food.foodcore.order.domain.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Address;
import com.zaldetra.cart.map.domain.models.BusinessHoursMap;

public final class RestaurantResume implements Parcelable {

    public static final Creator<RestaurantResume> CREATOR = new RestaurantResumeCreator();
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String restaurantType;
    public final int preparationTime;
    public final Address address;
    public final BusinessHoursMap workingHours;

    /**
     * Each reference argument is checked before any field is set; preparationTime gets no range
     * check.
     */
    public RestaurantResume(String id, String name, String imageUrl, String restaurantType, int preparationTime, Address address, BusinessHoursMap workingHours) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(restaurantType, "restaurantType");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(workingHours, "workingHours");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.restaurantType = restaurantType;
        this.preparationTime = preparationTime;
        this.address = address;
        this.workingHours = workingHours;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RestaurantResume(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", restaurantType=");
        builder.append(this.restaurantType);
        builder.append(", preparationTime=");
        builder.append(this.preparationTime);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", workingHours=");
        builder.append(this.workingHours);
        builder.append(")");
        return builder.toString();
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
        dest.writeString(this.imageUrl);
        dest.writeString(this.restaurantType);
        dest.writeInt(this.preparationTime);
        // The address is written without a class header, so the reader must call Address.CREATOR
        // at exactly this position.
        this.address.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its data, which is what lets
        // readParcelable rebuild it given a class loader.
        dest.writeParcelable(this.workingHours, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantResume)) {
            return false;
        }
        RestaurantResume restaurantResume = (RestaurantResume) other;
        if (!Intrinsics.areEqual(this.id, restaurantResume.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, restaurantResume.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, restaurantResume.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantType, restaurantResume.restaurantType)) {
            return false;
        }
        if (this.preparationTime != restaurantResume.preparationTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, restaurantResume.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.workingHours, restaurantResume.workingHours);
    }

    @Override
    public int hashCode() {
        // Chains id, name, imageUrl and restaurantType, then preparationTime, address and
        // workingHours, the same fields equals checks.
        return this.workingHours.hashCode() + ((this.address.hashCode() + HashCombiner.combineHash(this.preparationTime, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.imageUrl), 31, this.restaurantType), 31)) * 31);
    }

    public static final class RestaurantResumeCreator implements Creator {

        @Override
        public final RestaurantResume createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order: four
            // strings, the int, the inline Address, then the hours object. RestaurantResume's
            // class loader lets readParcelable resolve the hours class.
            return new RestaurantResume(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), Address.CREATOR.createFromParcel(parcel), (BusinessHoursMap) parcel.readParcelable(RestaurantResume.class.getClassLoader()));
        }

        @Override
        public final RestaurantResume[] newArray(int i) {
            return new RestaurantResume[i];
        }
    }
}
