/*
 * Three outcomes of checking a car plate, exposed as a cached EnumEntries list for Kotlin-style
 * access.
 */
package com.zaldetra.cart.garage.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CarPlateValidationState {
   VALID,
   INVALID,
   INCOMPLETE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<CarPlateValidationState> getEntries() {
      return ENTRIES;
   }
}
