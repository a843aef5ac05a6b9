/*
 * Holds a postal address with coordinates and carries it through a Parcel. writeToParcel emits the
 * seven strings and then the location in a fixed order, and FoodCoreCreator reads them back in
 * that same order. The constructor takes coordinates first, so the creator reorders the values
 * when rebuilding. equals and hashCode cover all eight fields.
 */
package com.zaldetra.cart.food.foodcore.restaurant.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.location.models.DeviceLocation;

import kotlin.jvm.internal.Intrinsics;

public final class Address implements Parcelable {
   /**
    * Android uses this creator to rebuild Address from a Parcel. Restaurant also calls it directly
    * for its inline address.
    */
   public static final Parcelable.Creator<Address> CREATOR = new FoodCoreCreator();
   public final String country;
   public final String state;
   public final String city;
   public final String street;
   public final String streetNumber;
   public final String zipCode;
   public final String neighborhood;
   /**
    * Written as a nested Parcelable, which includes its class name, and read back with Address's
    * class loader.
    */
   public final DeviceLocation coordinates;

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // This order must match the reads in createFromParcel exactly. Any swap silently shifts
      // every later string into the wrong field.
      dest.writeString(this.country);
      dest.writeString(this.state);
      dest.writeString(this.city);
      dest.writeString(this.street);
      dest.writeString(this.streetNumber);
      dest.writeString(this.zipCode);
      dest.writeString(this.neighborhood);
      dest.writeParcelable(this.coordinates, flags);
   }

   /**
    * The coordinates parameter comes first even though it is parcelled last, so callers must pass
    * values in this parameter order.
    */
   public Address(DeviceLocation coordinates, String country, String state, String city, String street, String streetNumber, String zipCode, String neighborhood) {
      this.country = country;
      this.state = state;
      this.city = city;
      this.street = street;
      this.streetNumber = streetNumber;
      this.zipCode = zipCode;
      this.neighborhood = neighborhood;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      return "Address(country=" + this.country + ", state=" + this.state + ", city=" + this.city + ", street=" + this.street + ", streetNumber=" + this.streetNumber + ", zipCode=" + this.zipCode + ", neighborhood=" + this.neighborhood + ", coordinates=" + this.coordinates + ')';
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order: multiply the running value by 31, then add the next
      // field's hash, ending with coordinates.
      return ((((((((this.country.hashCode() * 31 + this.state.hashCode()) * 31 + this.city.hashCode()) * 31 + this.street.hashCode()) * 31 + this.streetNumber.hashCode()) * 31 + this.zipCode.hashCode()) * 31 + this.neighborhood.hashCode()) * 31) + this.coordinates.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once. Otherwise the fields are compared one by one.
      if (this != other) {
         if (!(other instanceof Address)) {
            return false;
         }

         Address address = (Address) other;
         // Intrinsics.areEqual is a null-safe equals. The first differing field returns false.
         if (!Intrinsics.areEqual(this.country, address.country)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.state, address.state)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.city, address.city)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.street, address.street)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.streetNumber, address.streetNumber)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.zipCode, address.zipCode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.neighborhood, address.neighborhood)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.coordinates, address.coordinates)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Declared with the raw Creator type, but both methods return Address types.
    */
   public static final class FoodCoreCreator implements Parcelable.Creator {
      @Override
      public final Address createFromParcel(Parcel parcel) {
         String country = parcel.readString();
         String state = parcel.readString();
         String city = parcel.readString();
         String street = parcel.readString();
         String streetNumber = parcel.readString();
         String zipCode = parcel.readString();
         String neighborhood = parcel.readString();
         // Address's class loader is used to resolve the DeviceLocation class named in the parcel.
         DeviceLocation coordinates = (DeviceLocation) parcel.readParcelable(Address.class.getClassLoader());
         // The values are read in field order but passed in constructor order, with coordinates
         // moved to the front.
         return new Address(coordinates, country, state, city, street, streetNumber, zipCode, neighborhood);
      }

      @Override
      public final Address[] newArray(int size) {
         // Returns an array of the requested size whose slots are all null.
         return new Address[size];
      }
   }
}
