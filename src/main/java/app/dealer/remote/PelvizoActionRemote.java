/*
 * Holds an action type and value read from JSON, both possibly null. It serves as the nested
 * action of PelvizoActionButtonRemote, whose equals and hashCode call into this class's versions.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

   public final class PelvizoActionRemote {
      @SerializedName("type") private String type;
      @SerializedName("value") private String value;

      @Override
      public final String toString() {
         return "PelvizoActionRemote(type=" + this.type + ", value=" + this.value + ')';
      }

      @Override
      public final int hashCode() {
         // The hash is type * 31 + value, with null counting 0. For example, a null type and a
         // value of "a" give 0 * 31 + 97 = 97.
         return (this.type == null ? 0 : this.type.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PelvizoActionRemote)) {
            return false;
         } else {
            PelvizoActionRemote that = (PelvizoActionRemote)other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.value, that.value);
            }
         }
      }
   }
