package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.timeslot.TimeSlots;
import kotlin.collections.CollectionsKt;

   public final class TimeSlotsRemote {
      @SerializedName("timeSlots") private List<TimeSlotRemote> timeSlots;

      public final TimeSlots toDomain() {
         Iterable<TimeSlotRemote> slots = (Iterable)this.timeSlots;
         // The result list is presized to the slot count and keeps the JSON order. An empty list
         // yields a TimeSlots holding an empty list.
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
         for (TimeSlotRemote slot : slots) {
            list.add(slot.toDomain());
         }

         return new TimeSlots(list);
      }

      @Override
      public final String toString() {
         return "TimeSlotsRemote(timeSlots=" + this.timeSlots + ')';
      }

      @Override
      public final int hashCode() {
         // The hash is the list's own, so two wrappers with equal slot lists in the same order
         // hash alike and compare equal.
         return this.timeSlots.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TimeSlotsRemote)) {
            return false;
         } else {
            TimeSlotsRemote that = (TimeSlotsRemote)other;
            return Intrinsics.areEqual(this.timeSlots, that.timeSlots);
         }
      }
   }
