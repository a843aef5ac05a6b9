/*
 * Holds a brand id and name read from JSON, both possibly null, with equality based on the two
 * fields.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

   public final class PelvizoBrandRemote {
      @SerializedName("id") private String id;
      @SerializedName("name") private String name;

      @Override
      public final String toString() {
         return "PelvizoBrandRemote(id=" + this.id + ", name=" + this.name + ')';
      }

      @Override
      public final int hashCode() {
         // Uses the same null-as-zero scheme. Both fields null gives 0, and because id is
         // multiplied by 31, swapping the id and name values usually changes the hash.
         return (this.id == null ? 0 : this.id.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode());
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PelvizoBrandRemote)) {
            return false;
         } else {
            PelvizoBrandRemote that = (PelvizoBrandRemote)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.name, that.name);
            }
         }
      }
   }
