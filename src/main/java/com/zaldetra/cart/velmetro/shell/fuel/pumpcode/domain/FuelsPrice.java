/*
 * Fixed set of five fuel amounts from 20 to 200, each carrying its integer price; getEntries
 * exposes the constants as a list built once from values().
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FuelsPrice {
  P20(20), P50(50), P100(100), P150(150), P200(200);

  private static final EnumEntries<FuelsPrice> $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int price;

  private FuelsPrice(int i) {
    this.price = i;
  }

  public static EnumEntries<FuelsPrice> getEntries() {
    return $ENTRIES;
  }

  public final int getPrice() {
    return this.price;
  }
}
