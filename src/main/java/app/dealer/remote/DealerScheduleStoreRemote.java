/*
 * Describes one dealer store as read from JSON: address parts, coordinates, a distance value and a
 * nested DealerScheduleStoreCityRemote. Getters expose eleven of the thirteen fields. cnpj and
 * fullAddress have no getter and show up only in equals, hashCode and toString. hashCode and
 * equals walk the fields in the same order, and both end with the nested city's own hashCode or
 * equals.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

   public final class DealerScheduleStoreRemote {
      @SerializedName("id") private String id;
      @SerializedName("address") private String address;
      @SerializedName("fantasyName") private String fantasyName;
      @SerializedName("dealerCode") private String dealerCode;
      @SerializedName("cnpj") private String cnpj;
      @SerializedName("neighborhood") private String neighborhood;
      @SerializedName("state") private String state;
      @SerializedName("latitude") private double latitude;
      @SerializedName("longitude") private double longitude;
      @SerializedName("distance") private long distance;
      @SerializedName("fullAddress") private String fullAddress;
      @SerializedName("type") private String type;
      @SerializedName("city") private DealerScheduleStoreCityRemote city;

      public final String getId() {
         return this.id;
      }

      public final String getAddress() {
         return this.address;
      }

      public final String getFantasyName() {
         return this.fantasyName;
      }

      public final String getDealerCode() {
         return this.dealerCode;
      }

      public final String getNeighborhood() {
         return this.neighborhood;
      }

      public final String getState() {
         return this.state;
      }

      public final double getLatitude() {
         return this.latitude;
      }

      public final double getLongitude() {
         return this.longitude;
      }

      public final long getDistance() {
         return this.distance;
      }

      public final String getType() {
         return this.type;
      }

      public final DealerScheduleStoreCityRemote getCity() {
         return this.city;
      }

      @Override
      public final String toString() {
         // The distance field is printed under the label geodeticDistance, so log output uses a
         // different name than the JSON key "distance".
         return "DealerScheduleStoreRemote(id=" + this.id + ", address=" + this.address + ", fantasyName=" + this.fantasyName + ", dealerCode=" + this.dealerCode + ", cnpj=" + this.cnpj + ", neighborhood=" + this.neighborhood + ", state=" + this.state + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", geodeticDistance=" + this.distance + ", fullAddress=" + this.fullAddress + ", type=" + this.type + ", city=" + this.city + ')';
      }

      @Override
      public final int hashCode() {
         // The seed is id's hash times 31. address, fantasyName and dealerCode are then folded in
         // with multiplier 31.
         int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.address), 31, this.fantasyName), 31, this.dealerCode);
         String cnpj = this.cnpj;
         // cnpj gets an explicit null check and counts 0 when absent. The sum is multiplied by 31
         // before neighborhood and state are folded in.
         result = HashCombiner.combine(HashCombiner.combine((result + (cnpj == null ? 0 : cnpj.hashCode())) * 31, 31, this.neighborhood), 31, this.state);
         // latitude, longitude and then distance go through combineHash, which takes the running
         // result and 31. This keeps the field order that equals uses.
         result = HashCombiner.combineHash(this.latitude, result, 31);
         result = HashCombiner.combineHash(this.longitude, result, 31);
         result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.distance, result, 31), 31, this.fullAddress), 31, this.type);
         // The city hash is added last, with no further multiply.
         return this.city.hashCode() + result;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DealerScheduleStoreRemote)) {
            return false;
         } else {
            DealerScheduleStoreRemote that = (DealerScheduleStoreRemote)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
               return false;
            } else if (!Intrinsics.areEqual(this.fantasyName, that.fantasyName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dealerCode, that.dealerCode)) {
               return false;
            } else if (!Intrinsics.areEqual(this.cnpj, that.cnpj)) {
               return false;
            } else if (!Intrinsics.areEqual(this.neighborhood, that.neighborhood)) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, that.state)) {
               return false;
            } else if (Double.compare(this.latitude, that.latitude) != 0) {
               return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
               return false;
            } else if (this.distance != that.distance) {
               return false;
            } else if (!Intrinsics.areEqual(this.fullAddress, that.fullAddress)) {
               return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.city, that.city);
            }
         }
      }
   }
