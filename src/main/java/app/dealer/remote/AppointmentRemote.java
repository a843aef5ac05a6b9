/*
 * Holds an outgoing appointment request as an object that Gson can read and write. The
 * @SerializedName keys name the JSON property for each field. The constructor takes the caller's
 * data and fixes two fields to constants. Every field is final, so an instance never changes once
 * it is built. toString, hashCode and equals all cover the same eighteen fields in the same order,
 * so two equal objects always get equal hashes.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

   public final class AppointmentRemote {
      @SerializedName("scheduledTime") private final long scheduledTime;
      @SerializedName("firstName") private final String firstName;
      @SerializedName("lastName") private final String lastName;
      @SerializedName("contactName") private final String contactName;
      @SerializedName("email") private final String email;
      @SerializedName("mobile") private final String mobile;
      /**
       * codContactType is not a constructor parameter. The constructor always sets it to "P", so
       * every instance carries the same value and this field never makes two instances differ.
       */
      @SerializedName("codContactType") private final String codContactType;
      @SerializedName("mileage") private final String mileage;
      @SerializedName("city") private final String city;
      @SerializedName("mvsCode") private final String mvsCode;
      @SerializedName("dealerId") private final String dealerId;
      @SerializedName("dealerCode") private final String dealerCode;
      @SerializedName("cpf") private final String cpf;
      /**
       * brand is not a constructor parameter either. The constructor fixes it to "cart", so it
       * never varies between instances.
       */
      @SerializedName("brand") private final String brand;
      @SerializedName("plateNumber") private final String plateNumber;
      @SerializedName("modelYear") private final String modelYear;
      @SerializedName("attendancePointCode") private final int attendancePointCode;
      /**
       * The constructor stores the caller's list reference as is. Changes made to that list after
       * construction show up in this object's equals, hashCode and JSON. A null list is accepted.
       */
      @SerializedName("drs") private final List<ServiceDetailsRemote> drs;

      /**
       * Only mileage, city, mvsCode, dealerId, dealerCode and plateNumber are checked. A null
       * among them throws from Intrinsics.checkNotNullParameter before any field is assigned. The
       * names, email, mobile, cpf, modelYear and drs may be null.
       */
      public AppointmentRemote(long scheduledTime, String firstName, String lastName, String contactName, String email, String mobile, String mileage, String city, String mvsCode, String dealerId, String dealerCode, String cpf, String plateNumber, String modelYear, int attendancePointCode, ArrayList drs) {
         Intrinsics.checkNotNullParameter(mileage, "mileage");
         Intrinsics.checkNotNullParameter(city, "city");
         Intrinsics.checkNotNullParameter(mvsCode, "mvsCode");
         Intrinsics.checkNotNullParameter(dealerId, "dealerId");
         Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
         Intrinsics.checkNotNullParameter(plateNumber, "plateNumber");
         this.scheduledTime = scheduledTime;
         this.firstName = firstName;
         this.lastName = lastName;
         this.contactName = contactName;
         this.email = email;
         this.mobile = mobile;
         this.codContactType = "P";
         this.mileage = mileage;
         this.city = city;
         this.mvsCode = mvsCode;
         this.dealerId = dealerId;
         this.dealerCode = dealerCode;
         this.cpf = cpf;
         this.brand = "cart";
         this.plateNumber = plateNumber;
         this.modelYear = modelYear;
         this.attendancePointCode = attendancePointCode;
         this.drs = drs;
      }

      @Override
      public final String toString() {
         return "AppointmentRemote(scheduledTime=" + this.scheduledTime + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", contactName=" + this.contactName + ", email=" + this.email + ", mobile=" + this.mobile + ", codContactType=" + this.codContactType + ", mileage=" + this.mileage + ", city=" + this.city + ", mvsCode=" + this.mvsCode + ", dealerId=" + this.dealerId + ", dealerCode=" + this.dealerCode + ", cpf=" + this.cpf + ", brand=" + this.brand + ", plateNumber=" + this.plateNumber + ", modelYear=" + this.modelYear + ", attendancePointCode=" + this.attendancePointCode + ", drs=" + this.drs + ')';
      }

      @Override
      public final int hashCode() {
         // The seed is the scheduledTime hash times 31. Each string field from firstName to
         // modelYear is then folded in through HashCombiner.combine with multiplier 31. The
         // innermost call takes firstName and the outermost takes modelYear, which matches
         // declaration order.
         int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
               HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
               HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
               Long.hashCode(this.scheduledTime) * 31, 31, this.firstName), 31, this.lastName), 31, this.contactName),
               31, this.email), 31, this.mobile), 31, this.codContactType), 31, this.mileage), 31, this.city),
               31, this.mvsCode), 31, this.dealerId), 31, this.dealerCode), 31, this.cpf), 31, this.brand),
               31, this.plateNumber), 31, this.modelYear);
         // attendancePointCode is folded into the running string hash with multiplier 31.
         int withCode = HashCombiner.combineHash(this.attendancePointCode, hash, 31);
         // The drs hash is added last, with no further multiply. A null list adds 0.
         return (this.drs == null ? 0 : this.drs.hashCode()) + withCode;
      }

      @Override
      public final boolean equals(Object other) {
         // Fields are compared in the same order hashCode folds them, and the method returns false
         // at the first mismatch. Primitives use != and references use Intrinsics.areEqual, which
         // treats two nulls as equal.
         if (this == other) {
            return true;
         } else if (!(other instanceof AppointmentRemote)) {
            return false;
         } else {
            AppointmentRemote that = (AppointmentRemote)other;
            if (this.scheduledTime != that.scheduledTime) {
               return false;
            } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.contactName, that.contactName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
               return false;
            } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
               return false;
            } else if (!Intrinsics.areEqual(this.codContactType, that.codContactType)) {
               return false;
            } else if (!Intrinsics.areEqual(this.mileage, that.mileage)) {
               return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
               return false;
            } else if (!Intrinsics.areEqual(this.mvsCode, that.mvsCode)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dealerId, that.dealerId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dealerCode, that.dealerCode)) {
               return false;
            } else if (!Intrinsics.areEqual(this.cpf, that.cpf)) {
               return false;
            } else if (!Intrinsics.areEqual(this.brand, that.brand)) {
               return false;
            } else if (!Intrinsics.areEqual(this.plateNumber, that.plateNumber)) {
               return false;
            } else if (!Intrinsics.areEqual(this.modelYear, that.modelYear)) {
               return false;
            } else if (this.attendancePointCode != that.attendancePointCode) {
               return false;
            } else {
               // Lists compare element by element and in order. The same services in a different
               // order make two appointments unequal.
               return Intrinsics.areEqual(this.drs, that.drs);
            }
         }
      }
   }
