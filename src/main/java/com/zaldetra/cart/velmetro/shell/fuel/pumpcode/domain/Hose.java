/*
 * Parcelable value describing one hose by a float number, a name and a float price, with equals
 * and hashCode over all three.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import java.util.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public final class Hose implements Parcelable {
  public static final Parcelable.Creator<Hose> CREATOR = new ParcelCreator();
  public final float hoseNumber;
  public final String name;
  public final float price;

  public Hose(float hoseNumber, float price, String name) {
    this.hoseNumber = hoseNumber;
    this.name = name;
    this.price = price;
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
    if (!(other instanceof Hose)) {
      return false;
    }
    Hose gasStationHose = (Hose) other;
    // Hose numbers and prices compare with Float.compare, so NaN equals NaN and 0.0f differs from
    // -0.0f.
    if (Float.compare(this.hoseNumber, gasStationHose.hoseNumber) != 0) {
      return false;
    }
    if (!Objects.equals(this.name, gasStationHose.name)) {
      return false;
    }
    if (Float.compare(this.price, gasStationHose.price) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(this.hoseNumber);
    // The hash folds the fields in the order hoseNumber, name, price, which is the same order
    // equals checks them.
    result = 31*result+this.name.hashCode();
    result = 31*result+Float.hashCode(this.price);
    return result;
  }

  @Override
  public String toString() {
    return "Hose(hoseNumber="+this.hoseNumber+", name="+this.name+", price="+this.price+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel layout is float, string, float; any change here must be mirrored in
    // createFromParcel.
    dest.writeFloat(this.hoseNumber);
    dest.writeString(this.name);
    dest.writeFloat(this.price);
  }

  public static final class ParcelCreator implements Parcelable.Creator<Hose> {
    @Override
    public Hose createFromParcel(Parcel in) {
      // Reading name into a local before the second readFloat keeps the parcel order hoseNumber,
      // name, price, even though the constructor wants hoseNumber, price, name.
      float hoseNumber = in.readFloat();
      String name = in.readString();
      return new Hose(hoseNumber, in.readFloat(), name);
    }

    @Override
    public Hose[] newArray(int size) {
      return new Hose[size];
    }
  }
}
