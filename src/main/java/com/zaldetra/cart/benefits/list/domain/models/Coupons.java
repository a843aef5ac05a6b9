/*
 * Holds one coupon as an immutable value and moves it across Android Parcels. The constructor
 * rejects null for the text, type and date fields. It then derives deviceLocation from the branch
 * and locatedOffline from the coupon type and that location. equals and hashCode cover the same
 * fourteen constructor fields. writeToParcel and ParcelCreator.createFromParcel must keep one
 * field order, because the reader consumes values strictly in the order the writer emitted them.
 */
package com.zaldetra.cart.benefits.list.domain.models;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.location.models.DeviceLocation;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;


public final class Coupons implements Parcelable {
   /**
    * The creator Android uses to rebuild a Coupons from a Parcel.
    */
   public static final Parcelable.Creator<Coupons> CREATOR = new ParcelCreator();
   public final int categoryId;
   public final String categoryName;
   public final CouponType couponType;
   public final int id;
   public final String title;
   public final String rules;
   public final int discount;
   public final String redeemTemplate;
   public final LocalDateTime startDate;
   public final LocalDateTime endDate;
   public final String description;
   public final String workingDays;
   /**
    * Neither branch nor organizations is null-checked by the constructor; a null branch is handled
    * throughout as "no branch".
    */
   public final Branch branch;
   public final ArrayList<Organization> organizations;
   /**
    * Taken from branch.location, and null when there is no branch.
    */
   public final DeviceLocation deviceLocation;
   /**
    * Derived in the constructor rather than passed in, and never written to a parcel; reading a
    * parcel rebuilds it from couponType and branch.
    */
   public final boolean locatedOffline;

   public Coupons(int categoryId, String categoryName, CouponType couponType, int id, String title, String rules, int discount, String redeemTemplate, LocalDateTime startDate, LocalDateTime endDate, String description, String workingDays, Branch branch, ArrayList<Organization> organizations) {
      Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
      Intrinsics.checkParameterIsNotNull(couponType, "couponType");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(rules, "rules");
      Intrinsics.checkParameterIsNotNull(redeemTemplate, "redeem_template");
      Intrinsics.checkParameterIsNotNull(startDate, "start_date");
      Intrinsics.checkParameterIsNotNull(endDate, "end_date");
      Intrinsics.checkParameterIsNotNull(description, "description");
      Intrinsics.checkParameterIsNotNull(workingDays, "workingDays");
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.couponType = couponType;
      this.id = id;
      this.title = title;
      this.rules = rules;
      this.discount = discount;
      this.redeemTemplate = redeemTemplate;
      this.startDate = startDate;
      this.endDate = endDate;
      this.description = description;
      this.workingDays = workingDays;
      this.branch = branch;
      this.organizations = organizations;
      // deviceLocation is set before locatedOffline is computed, because that test reads it.
      DeviceLocation location;
      if (branch != null) {
         location = branch.location;
      } else {
         location = null;
      }

      this.deviceLocation = location;
      // an offline coupon counts as located only when its branch has a location
      boolean offline;
      if (!couponType.isOnline() && this.deviceLocation != null) {
         offline = true;
      } else {
         offline = false;
      }

      this.locatedOffline = offline;
   }

   // the branch's organization if there is one, else the first listed organization
   public final Organization getOrganization() {
      Branch branch = this.branch;
      if (branch != null) {
         Organization organization = branch.organization;
         if (organization != null) {
            return organization;
         }
      }

      // firstOrNull gives null for an empty list, so a coupon with no branch organization and no
      // listed organizations yields null.
      return (Organization) CollectionsKt.firstOrNull(this.organizations);
   }

   @Override
   public final boolean equals(Object other) {
      // The derived deviceLocation and locatedOffline are not compared; they follow from branch
      // and couponType, which are.
      if (this == other) {
         return true;
      } else if (!(other instanceof Coupons)) {
         return false;
      } else {
         Coupons coupons = (Coupons)other;
         if (this.categoryId != coupons.categoryId) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, coupons.categoryName)) {
            return false;
         } else if (this.couponType != coupons.couponType) {
            return false;
         } else if (this.id != coupons.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, coupons.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rules, coupons.rules)) {
            return false;
         } else if (this.discount != coupons.discount) {
            return false;
         } else if (!Intrinsics.areEqual(this.redeemTemplate, coupons.redeemTemplate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, coupons.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endDate, coupons.endDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, coupons.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.workingDays, coupons.workingDays)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branch, coupons.branch)) {
            return false;
         } else {
            // Lists are equal only with the same order and pairwise Organization.equals, so a
            // reordered list makes two coupons unequal.
            return this.organizations.equals(coupons.organizations);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same fields that equals compares, in the same order, with 31 as the multiplier
      // at each step. Coupons that are equal under equals therefore hash alike.
      int nameHash = HashCombiner.combine(Integer.hashCode(this.categoryId) * 31, 31, this.categoryName);
      int typeHash = (this.couponType.hashCode() + nameHash) * 31;
      int rulesHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.id, typeHash, 31), 31, this.title), 31, this.rules);
      int templateHash = HashCombiner.combine(HashCombiner.combineHash(this.discount, rulesHash, 31), 31, this.redeemTemplate);
      int startHash = (this.startDate.hashCode() + templateHash) * 31;
      int daysHash = HashCombiner.combine(HashCombiner.combine((this.endDate.hashCode() + startHash) * 31, 31, this.description), 31, this.workingDays);
      Branch branch = this.branch;
      // A null branch contributes 0, matching equals, which treats two null branches as equal.
      int branchHash = (daysHash + (branch == null ? 0 : branch.hashCode())) * 31;
      return this.organizations.hashCode() + branchHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Coupons(categoryId=");
      builder.append(this.categoryId);
      builder.append(", categoryName=");
      builder.append(this.categoryName);
      builder.append(", couponType=");
      builder.append(this.couponType);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", rules=");
      builder.append(this.rules);
      builder.append(", discount=");
      builder.append(this.discount);
      builder.append(", redeem_template=");
      builder.append(this.redeemTemplate);
      builder.append(", start_date=");
      builder.append(this.startDate);
      builder.append(", end_date=");
      builder.append(this.endDate);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", workingDays=");
      builder.append(this.workingDays);
      builder.append(", branch=");
      builder.append(this.branch);
      builder.append(", organizations=");
      builder.append(this.organizations);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      // 0 means no special contents such as file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      dest.writeInt(this.categoryId);
      dest.writeString(this.categoryName);
      // The enum is written by name and read back with valueOf, so renaming a constant breaks
      // parcels written under the old name.
      dest.writeString(this.couponType.name());
      dest.writeInt(this.id);
      dest.writeString(this.title);
      dest.writeString(this.rules);
      dest.writeInt(this.discount);
      dest.writeString(this.redeemTemplate);
      // Both dates travel as Serializable objects and are cast back to LocalDateTime on read.
      dest.writeSerializable(this.startDate);
      dest.writeSerializable(this.endDate);
      dest.writeString(this.description);
      dest.writeString(this.workingDays);
      Branch branch = this.branch;
      // A marker int is written first: 0 for no branch, or 1 followed by the branch's own fields.
      // The reader checks this marker before reading a Branch.
      if (branch == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         branch.writeToParcel(dest, flags);
      }

      // writes the list size, then each organization
      Iterator iterator = HashCombiner.writeSizeAndIterate(this.organizations, dest);

      while(iterator.hasNext()) {
         ((Organization)iterator.next()).writeToParcel(dest, flags);
      }

   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         int categoryId = parcel.readInt();
         String categoryName = parcel.readString();
         // valueOf throws IllegalArgumentException if the stored name matches no CouponType
         // constant.
         CouponType couponType = CouponType.valueOf(parcel.readString());
         int id = parcel.readInt();
         String title = parcel.readString();
         String rules = parcel.readString();
         int discount = parcel.readInt();
         String redeemTemplate = parcel.readString();
         LocalDateTime startDate = (LocalDateTime) parcel.readSerializable();
         LocalDateTime endDate = (LocalDateTime) parcel.readSerializable();
         String description = parcel.readString();
         String workingDays = parcel.readString();
         // Any nonzero marker causes a Branch to be read from the following bytes.
         Branch branch = (Branch) (parcel.readInt() == 0 ? null : Branch.CREATOR.createFromParcel(parcel));
         int size = parcel.readInt();
         // Presized to the count that writeToParcel stored just before the organizations.
         ArrayList organizations = new ArrayList<>(size);
         // reads each organization into the list
         for (int i = 0; i != size; i = NavArgsHelper.readInto(Organization.CREATOR, parcel, organizations, i, 1)) {}
         // Going through the constructor re-derives deviceLocation and locatedOffline and
         // reapplies its null checks to the strings read back.
         return new Coupons(categoryId, categoryName, couponType, id, title, rules, discount, redeemTemplate, startDate, endDate, description, workingDays, branch, organizations);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns an array of nulls of the requested length, as the Parcelable contract expects.
         return new Coupons[size];
      }
   }
}
