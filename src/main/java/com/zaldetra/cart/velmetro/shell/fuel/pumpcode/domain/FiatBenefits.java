/*
 * Immutable value object with four double balances (current, initial, recharged and spent) that
 * travels as a Parcelable. The constructor, writeToParcel and createFromParcel all take the fields
 * in the same order. equals and hashCode compare every field, so two instances with identical
 * balances are interchangeable. Nothing here relates the figures to each other; any sum such as
 * initial plus recharges minus spent is left to callers.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class FiatBenefits implements Parcelable {
  public static final Parcelable.Creator<FiatBenefits> CREATOR = new ParcelCreator();
  public final double currentBalance;
  public final double initialBalance;
  public final double totalRecharges;
  public final double totalSpent;

  public FiatBenefits(double currentBalance,
                         double initialBalance,
                         double totalRecharges,
                         double totalSpent) {
    this.currentBalance = currentBalance;
    this.initialBalance = initialBalance;
    this.totalRecharges = totalRecharges;
    this.totalSpent = totalSpent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FiatBenefits)) {
      return false;
    }
    FiatBenefits fiatbenefits = (FiatBenefits) other;
    // Double.compare is used rather than ==, so NaN balances compare equal and 0.0 differs from
    // -0.0, matching Double.hashCode.
    if (Double.compare(this.currentBalance, fiatbenefits.currentBalance) != 0) {
      return false;
    }
    if (Double.compare(this.initialBalance, fiatbenefits.initialBalance) != 0) {
      return false;
    }
    if (Double.compare(this.totalRecharges, fiatbenefits.totalRecharges) != 0) {
      return false;
    }
    if (Double.compare(this.totalSpent, fiatbenefits.totalSpent) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This is the usual 31-multiplier chain in field order; reordering the steps would change the
    // hash but not equality.
    int result = Double.hashCode(this.currentBalance);
    result = 31*result+Double.hashCode(this.initialBalance);
    result = 31*result+Double.hashCode(this.totalRecharges);
    result = 31*result+Double.hashCode(this.totalSpent);
    return result;
  }

  @Override
  public String toString() {
    return "FiatBenefits(currentBalance="+this.currentBalance+", initialBalance="+this.initialBalance+", totalRecharges="+this.totalRecharges+", totalSpent="+this.totalSpent+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the four readDouble calls in createFromParcel, which map by
    // position to the constructor's parameters.
    dest.writeDouble(this.currentBalance);
    dest.writeDouble(this.initialBalance);
    dest.writeDouble(this.totalRecharges);
    dest.writeDouble(this.totalSpent);
  }

  public static final class ParcelCreator implements Parcelable.Creator<FiatBenefits> {
    @Override
    public FiatBenefits createFromParcel(Parcel in) {
      return new FiatBenefits(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    @Override
    public FiatBenefits[] newArray(int size) {
      return new FiatBenefits[size];
    }
  }
}
