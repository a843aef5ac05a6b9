/*
 * Carries a car's licensePlate, renavam and uf values read from JSON. There is no constructor or
 * setter, so only reflective deserialisation such as Gson's fills the fields. The getters expose
 * them read-only.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

   public final class CarInfoRemote {
      @SerializedName("licensePlate") private String licensePlate;
      @SerializedName("renavam") private String renavam;
      @SerializedName("uf") private String uf;

      public final String getLicensePlate() {
         return this.licensePlate;
      }

      public final String getRenavam() {
         return this.renavam;
      }

      public final String getUf() {
         return this.uf;
      }

      @Override
      public final String toString() {
         return "CarInfoRemote(licensePlate=" + this.licensePlate + ", renavam=" + this.renavam + ", uf=" + this.uf + ')';
      }

      @Override
      public final int hashCode() {
         // Folds the three hashes as (licensePlate * 31 + renavam) * 31 + uf. equals checks the
         // fields in the same order.
         return (this.licensePlate.hashCode() * 31 + this.renavam.hashCode()) * 31 + this.uf.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CarInfoRemote)) {
            return false;
         } else {
            CarInfoRemote that = (CarInfoRemote)other;
            if (!Intrinsics.areEqual(this.licensePlate, that.licensePlate)) {
               return false;
            } else if (!Intrinsics.areEqual(this.renavam, that.renavam)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.uf, that.uf);
            }
         }
      }
   }
