/*
 * Holds one city entry, made of a numeric id and a name, as read from JSON. Only the name has a
 * getter, but the id still takes part in equals, hashCode and toString.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

   public final class DealerScheduleStoreCityRemote {
      @SerializedName("id") private long id;
      @SerializedName("cityName") private String cityName;

      public final String getCityName() {
         return this.cityName;
      }

      @Override
      public final String toString() {
         return "DealerScheduleStoreCityRemote(id=" + this.id + ", cityName=" + this.cityName + ')';
      }

      @Override
      public final int hashCode() {
         // Long.hashCode folds the 64-bit id into an int before the name's hash is mixed in with
         // factor 31.
         return Long.hashCode(this.id) * 31 + this.cityName.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DealerScheduleStoreCityRemote)) {
            return false;
         } else {
            DealerScheduleStoreCityRemote that = (DealerScheduleStoreCityRemote)other;
            if (this.id != that.id) {
               return false;
            } else {
               return Intrinsics.areEqual(this.cityName, that.cityName);
            }
         }
      }
   }
