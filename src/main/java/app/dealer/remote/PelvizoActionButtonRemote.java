/*
 * Pairs a button title with a nested PelvizoActionRemote, both read from JSON and both possibly
 * null. There are no getters, so the fields are reachable only through equals, hashCode and
 * toString.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

   public final class PelvizoActionButtonRemote {
      @SerializedName("title") private String title;
      @SerializedName("action") private PelvizoActionRemote action;

      @Override
      public final String toString() {
         return "PelvizoActionButtonRemote(title=" + this.title + ", action=" + this.action + ')';
      }

      @Override
      public final int hashCode() {
         // A null field counts 0, so a button with neither a title nor an action hashes to 0.
         return (this.title == null ? 0 : this.title.hashCode()) * 31 + (this.action == null ? 0 : this.action.hashCode());
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PelvizoActionButtonRemote)) {
            return false;
         } else {
            PelvizoActionButtonRemote that = (PelvizoActionButtonRemote)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.action, that.action);
            }
         }
      }
   }
