/*
 * Holds one organization's id, name, description, cover picture and best discount percent as an
 * immutable value that can travel through an Android Parcel. The constructor refuses null text
 * fields. equals and hashCode use all five fields, so organizations that are equal hash alike.
 * writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.zaldetra.cart.benefits.list.domain.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

public final class Organization implements Parcelable {
   /**
    * The creator Android uses to rebuild Organization instances from a Parcel.
    */
   public static final Parcelable.Creator<Organization> CREATOR = new ParcelCreator();
   public final int id;
   public final String name;
   public final String description;
   public final String coverPicture;
   public final int bestDiscountPercent;

   /**
    * The parameters take name first and then id, unlike the field and parcel order, so every
    * caller, createFromParcel included, must pass name before id.
    */
   public Organization(String name, int id, String description, int bestDiscountPercent, String coverPicture) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(description, "description");
      Intrinsics.checkParameterIsNotNull(coverPicture, "cover_picture");
      this.id = id;
      this.name = name;
      this.description = description;
      this.coverPicture = coverPicture;
      this.bestDiscountPercent = bestDiscountPercent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Organization)) {
         return false;
      } else {
         Organization organization = (Organization)other;
         if (this.id != organization.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, organization.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, organization.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverPicture, organization.coverPicture)) {
            return false;
         } else {
            // bestDiscountPercent is compared as a plain int with no range check.
            return this.bestDiscountPercent == organization.bestDiscountPercent;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds id, name, description and coverPicture with 31 between steps, then adds
      // bestDiscountPercent's hash last without a further multiply.
      int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.description), 31, this.coverPicture);
      return Integer.hashCode(this.bestDiscountPercent) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Organization(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", cover_picture=");
      builder.append(this.coverPicture);
      builder.append(", best_discount_percent=");
      builder.append(this.bestDiscountPercent);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      // The fields are written as id, name, description, coverPicture, bestDiscountPercent;
      // createFromParcel reads them back in exactly this order.
      dest.writeInt(this.id);
      dest.writeString(this.name);
      dest.writeString(this.description);
      dest.writeString(this.coverPicture);
      dest.writeInt(this.bestDiscountPercent);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         int id = parcel.readInt();
         String name = parcel.readString();
         String description = parcel.readString();
         String coverPicture = parcel.readString();
         int bestDiscountPercent = parcel.readInt();
         // Reads happen in field order, but the constructor is called with name first to match its
         // parameter list; its null checks then apply to the strings read back.
         return new Organization(name, id, description, bestDiscountPercent, coverPicture);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns an array of nulls of the requested length, as the Parcelable contract expects.
         return new Organization[size];
      }
   }
}
