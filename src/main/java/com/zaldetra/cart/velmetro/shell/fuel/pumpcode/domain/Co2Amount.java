/*
 * Immutable holder for a single float CO2 amount that can be sent through an Android Parcel as a
 * Parcelable; equality, hashing and the parcel form all use only that one value.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class Co2Amount implements Parcelable {
  public static final Parcelable.Creator<Co2Amount> CREATOR = new ParcelCreator();
  public final float co2Amount;

  public Co2Amount(float co2Amount) {
    this.co2Amount = co2Amount;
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
    if (!(other instanceof Co2Amount)) {
      return false;
    }
    Co2Amount co2amount = (Co2Amount) other;
    // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, so equals agrees with
    // the bit-based Float.hashCode below.
    if (Float.compare(this.co2Amount, co2amount.co2Amount) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(this.co2Amount);
    return result;
  }

  @Override
  public String toString() {
    return "Co2Amount(co2Amount="+this.co2Amount+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel holds just this one float, which createFromParcel reads back as the whole object.
    dest.writeFloat(this.co2Amount);
  }

  public static final class ParcelCreator implements Parcelable.Creator<Co2Amount> {
    @Override
    public Co2Amount createFromParcel(Parcel in) {
      return new Co2Amount(in.readFloat());
    }

    @Override
    public Co2Amount[] newArray(int size) {
      return new Co2Amount[size];
    }
  }
}
