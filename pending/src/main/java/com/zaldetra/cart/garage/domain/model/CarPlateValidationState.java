package com.zaldetra.cart.garage.domain.model;

import enumentries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

public enum CarPlateValidationState {
   VALID,
   INVALID,
   INCOMPLETE;

   /**
    * Built once when the class loads, from values(), which lists the constants in declaration
    * order.
    */
   private static final EnumEntryList ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntryList<CarPlateValidationState> getEntries() {
      return ENTRIES;
   }
}
