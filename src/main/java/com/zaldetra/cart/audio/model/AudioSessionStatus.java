/*
 * Four session states; AudioData parcels a status by its name and reads it back with valueOf, so
 * renaming a constant makes that read throw.
 */
package com.zaldetra.cart.audio.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AudioSessionStatus {
  WAITING,
  PROCESSING,
  FINAL,
  OTHER;

  /**
   * Built once from values(), so getEntries returns one shared list in declaration order.
   */
  private static final EnumEntries<AudioSessionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion();

  public static EnumEntries<AudioSessionStatus> getEntries() {
    return $ENTRIES;
  }

  public static final class Companion {}
}
