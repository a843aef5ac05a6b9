package app.dealer.remote;

import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.timeslot.TimeSlot;

   public final class TimeSlotRemote {
      @SerializedName("slotId") private int slotId;
      @SerializedName("time") private long time;
      @SerializedName("gmt") private String gmt;
      @SerializedName("available") private boolean available;
      @SerializedName("transportationOptions") private List<String> transportationOptions;
      @SerializedName("isoTime") private String isoTime;

      public final TimeSlot toDomain() {
         return new TimeSlot(this.slotId, this.time, this.gmt, this.available, this.transportationOptions, this.isoTime);
      }

      @Override
      public final String toString() {
         return "TimeSlotRemote(slotId=" + this.slotId + ", time=" + this.time + ", gmt=" + this.gmt + ", available=" + this.available + ", transportationOptions=" + this.transportationOptions + ", isoTime=" + this.isoTime + ')';
      }

      @Override
      public final int hashCode() {
         // slotId seeds the hash. time, gmt and available are then folded in with 31, and
         // transportationOptions goes through combineHash.
         int hash = Integer.hashCode(this.slotId) * 31;
         int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.time, hash, 31), 31, this.gmt), 31, this.available);
         int withOptions = HashCombiner.combineHash(this.transportationOptions, combined, 31);
         // isoTime is added last, with no multiply, and counts 0 when null.
         return (this.isoTime == null ? 0 : this.isoTime.hashCode()) + withOptions;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TimeSlotRemote)) {
            return false;
         } else {
            TimeSlotRemote that = (TimeSlotRemote)other;
            // Fields are checked in declaration order, the same order hashCode folds them. The
            // options list compares element by element, so the same options in a different order
            // make two slots unequal.
            if (this.slotId != that.slotId) {
               return false;
            } else if (this.time != that.time) {
               return false;
            } else if (!Intrinsics.areEqual(this.gmt, that.gmt)) {
               return false;
            } else if (this.available != that.available) {
               return false;
            } else if (!Intrinsics.areEqual(this.transportationOptions, that.transportationOptions)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.isoTime, that.isoTime);
            }
         }
      }
   }
