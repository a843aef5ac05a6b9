/*
 * Describes a restaurant with its address, hours, pickup flag, distance, preparation time and a
 * cart flag, and carries it through a Parcel. writeToParcel writes the address inline with no
 * class header, but writes the hours as a nested Parcelable. It stores booleans as ints.
 * RestaurantCreator reads the same sequence back, so the write and read orders are a shared
 * contract. equals and hashCode cover all eleven fields, comparing the double by bit pattern.
 */
package com.zaldetra.cart.food.foodcore.restaurant.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.map.domain.models.BusinessHoursMap;

import kotlin.jvm.internal.Intrinsics;

public final class Restaurant implements Parcelable {
   public final String id;
   public final String name;
   public final String externalId;
   public final String restaurantType;
   public final String imageUrl;
   public final Address address;
   public final BusinessHoursMap workingHours;
   public final boolean offersPickupService;
   /**
    * Stored as a double. Equality uses Double.compare, so NaN equals NaN and 0.0 differs from
    * -0.0.
    */
   public final double distanceFromSearchPositionInKm;
   public final int preparationTime;
   public final boolean hasCartItem;
   /**
    * Android uses this creator to rebuild Restaurant instances from a Parcel.
    */
   public static final Parcelable.Creator<Restaurant> CREATOR = new RestaurantCreator();

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeString(this.externalId);
      dest.writeString(this.restaurantType);
      dest.writeString(this.imageUrl);
      // The address is written inline with no class name, so the reader must call Address.CREATOR
      // directly, as createFromParcel does. Using readParcelable there would misread the stream.
      this.address.writeToParcel(dest, flags);
      // writeParcelable writes a class name before the content. This is why the reader uses
      // readParcelable with a class loader here.
      dest.writeParcelable(this.workingHours, flags);
      // Booleans travel as 1 or 0. The reader treats any non-zero int as true.
      dest.writeInt(this.offersPickupService ? 1 : 0);
      dest.writeDouble(this.distanceFromSearchPositionInKm);
      dest.writeInt(this.preparationTime);
      // This is the last value written. Any new field must be appended at the same position in
      // both writeToParcel and createFromParcel.
      dest.writeInt(this.hasCartItem ? 1 : 0);
   }

   public Restaurant(String id, String name, String externalId, String restaurantType, String imageUrl, Address address, BusinessHoursMap workingHours, boolean offersPickupService, double distanceFromSearchPositionInKm, int preparationTime, boolean hasCartItem) {
      this.id = id;
      this.name = name;
      this.externalId = externalId;
      this.restaurantType = restaurantType;
      this.imageUrl = imageUrl;
      this.address = address;
      this.workingHours = workingHours;
      this.offersPickupService = offersPickupService;
      this.distanceFromSearchPositionInKm = distanceFromSearchPositionInKm;
      this.preparationTime = preparationTime;
      this.hasCartItem = hasCartItem;
   }

   @Override
   public final String toString() {
      return "Restaurant(id=" + this.id + ", name=" + this.name + ", externalId=" + this.externalId + ", restaurantType=" + this.restaurantType + ", imageUrl=" + this.imageUrl + ", address=" + this.address + ", workingHours=" + this.workingHours + ", offersPickupService=" + this.offersPickupService + ", distanceFromSearchPositionInKm=" + this.distanceFromSearchPositionInKm + ", preparationTime=" + this.preparationTime + ", hasCartItem=" + this.hasCartItem + ')';
   }

   @Override
   public final int hashCode() {
      // Starts from the id hash and folds in each later field by multiplying by 31 and adding.
      int result = this.id.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.externalId.hashCode();
      result = result * 31 + this.restaurantType.hashCode();
      result = result * 31 + this.imageUrl.hashCode();
      result = result * 31 + this.address.hashCode();
      result = result * 31 + this.workingHours.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      result = result * 31 + Boolean.hashCode(this.offersPickupService);
      // Double.hashCode mixes the high and low halves of the value's 64-bit pattern. This stays
      // consistent with the Double.compare test in equals.
      result = result * 31 + Double.hashCode(this.distanceFromSearchPositionInKm);
      result = result * 31 + Integer.hashCode(this.preparationTime);
      return result * 31 + Boolean.hashCode(this.hasCartItem);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance short-circuits to true. Otherwise the fields are checked in declaration
      // order.
      if (this != other) {
         if (!(other instanceof Restaurant)) {
            return false;
         }

         Restaurant restaurant = (Restaurant) other;
         // Each object field uses null-safe equality. The primitive fields below use direct
         // comparison.
         if (!Intrinsics.areEqual(this.id, restaurant.id)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, restaurant.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.externalId, restaurant.externalId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.restaurantType, restaurant.restaurantType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.imageUrl, restaurant.imageUrl)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.address, restaurant.address)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.workingHours, restaurant.workingHours)) {
            return false;
         }

         if (this.offersPickupService != restaurant.offersPickupService) {
            return false;
         }

         // Double.compare is used instead of ==, so equality follows the bit-level order that
         // Double.hashCode reflects.
         if (Double.compare(this.distanceFromSearchPositionInKm, restaurant.distanceFromSearchPositionInKm) != 0) {
            return false;
         }

         if (this.preparationTime != restaurant.preparationTime) {
            return false;
         }

         if (this.hasCartItem != restaurant.hasCartItem) {
            return false;
         }
      }

      return true;
   }

   /**
    * Raw Creator type. It reads in the exact order that writeToParcel wrote.
    */
   public static final class RestaurantCreator implements Parcelable.Creator {
      @Override
      public final Restaurant createFromParcel(Parcel parcel) {
         String id = parcel.readString();
         String name = parcel.readString();
         String externalId = parcel.readString();
         String restaurantType = parcel.readString();
         String imageUrl = parcel.readString();
         // Reads the inline address written by Address.writeToParcel. Its eight values are
         // consumed before the hours.
         Address address = Address.CREATOR.createFromParcel(parcel);
         // Resolves the class name written by writeParcelable using Restaurant's class loader.
         BusinessHoursMap workingHours = (BusinessHoursMap) parcel.readParcelable(Restaurant.class.getClassLoader());
         // Any non-zero int becomes true, which mirrors the 1 or 0 written for the flag.
         boolean offersPickupService = parcel.readInt() != 0;
         double distanceFromSearchPositionInKm = parcel.readDouble();
         int preparationTime = parcel.readInt();
         // This is the last read. It must stay aligned with the last write in writeToParcel.
         boolean hasCartItem = parcel.readInt() != 0;
         return new Restaurant(id, name, externalId, restaurantType, imageUrl, address, workingHours, offersPickupService, distanceFromSearchPositionInKm, preparationTime, hasCartItem);
      }

      @Override
      public final Restaurant[] newArray(int size) {
         // Returns an array of the requested size whose slots are all null.
         return new Restaurant[size];
      }
   }
}
