/*
 * Parcelable pair of a message and a reservation id, compared and hashed on both fields and
 * written to the parcel as two strings in that order.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import java.util.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReservedPump implements Parcelable {
  public static final Parcelable.Creator<ReservedPump> CREATOR = new ParcelCreator();
  public final String message;
  public final String reserveId;

  public ReservedPump(String message, String reserveId) {
    this.message = message;
    this.reserveId = reserveId;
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
    if (!(other instanceof ReservedPump)) {
      return false;
    }
    ReservedPump reservedpump = (ReservedPump) other;
    // Both fields go through Objects.equals, so null values match each other.
    if (!Objects.equals(this.message, reservedpump.message)) {
      return false;
    }
    if (!Objects.equals(this.reserveId, reservedpump.reserveId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String messageValue = this.message;
    // A null message contributes 0 before the multiply by 31; for example, message=null gives a
    // result of 0, and the hash is then just reserveId's hash.
    int result = (messageValue == null ? 0 : messageValue.hashCode())*31;
    return this.reserveId.hashCode()+result;
  }

  @Override
  public String toString() {
    return "ReservedPump(message="+this.message+", reserveId="+this.reserveId+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // message goes first and reserveId second; createFromParcel reads them back in the same order,
    // so swapping one side alone would swap the fields.
    dest.writeString(this.message);
    dest.writeString(this.reserveId);
  }

  public static final class ParcelCreator implements Parcelable.Creator<ReservedPump> {
    @Override
    public ReservedPump createFromParcel(Parcel in) {
      String message = in.readString();
      String reserveId = in.readString();
      return new ReservedPump(message, reserveId);
    }

    @Override
    public ReservedPump[] newArray(int size) {
      return new ReservedPump[size];
    }
  }
}
