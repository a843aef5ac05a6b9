/*
 * Parcelable record of a payment's outcome: optional canceled and finished flags, fuel name, a
 * paid flag, price, reservation id, total and volume. writeToParcel and createFromParcel share one
 * positional layout, and in that layout each of the two Boolean flags carries a presence marker.
 * equals and hashCode cover all eight fields. Unlike Velmetro, the numbers here are primitives, so
 * price, total and volume always have a value.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import java.util.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentConclusion implements Parcelable {
  public static final Parcelable.Creator<PaymentConclusion> CREATOR = new ParcelCreator();
  /**
   * Nullable. Null means the state was not given, which is distinct from false, and it survives
   * the parcel round trip through the presence marker.
   */
  public final Boolean canceled;
  public final Boolean finished;
  public final String fuelName;
  public final boolean paid;
  public final float price;
  public final String reserveId;
  public final float total;
  public final float volume;

  public PaymentConclusion(Boolean canceled,
                              Boolean finished,
                              String fuelName,
                              boolean paid,
                              float price,
                              String reserveId,
                              float total,
                              float volume) {
    this.canceled = canceled;
    this.finished = finished;
    this.fuelName = fuelName;
    this.paid = paid;
    this.price = price;
    this.reserveId = reserveId;
    this.total = total;
    this.volume = volume;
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
    if (!(other instanceof PaymentConclusion)) {
      return false;
    }
    PaymentConclusion paymentconclusion = (PaymentConclusion) other;
    // Objects.equals lets two null flags match, so a null canceled equals another null canceled
    // but not false.
    if (!Objects.equals(this.canceled, paymentconclusion.canceled)) {
      return false;
    }
    if (!Objects.equals(this.finished, paymentconclusion.finished)) {
      return false;
    }
    if (!Objects.equals(this.fuelName, paymentconclusion.fuelName)) {
      return false;
    }
    if (this.paid != paymentconclusion.paid) {
      return false;
    }
    if (Float.compare(this.price, paymentconclusion.price) != 0) {
      return false;
    }
    if (!Objects.equals(this.reserveId, paymentconclusion.reserveId)) {
      return false;
    }
    if (Float.compare(this.total, paymentconclusion.total) != 0) {
      return false;
    }
    if (Float.compare(this.volume, paymentconclusion.volume) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int canceledHash;
    Boolean canceledValue = this.canceled;
    // Nullable fields hash as 0 when null, so the chain stays defined when canceled, finished or
    // fuelName are absent.
    int fuelNameHash = 0;
    if (canceledValue == null) {
      canceledHash = 0;
    } else {
      canceledHash = canceledValue.hashCode();
    }
    int result = canceledHash*31;
    Boolean finishedValue = this.finished;
    int finishedHash;
    if (finishedValue == null) {
      finishedHash = 0;
    } else {
      finishedHash = finishedValue.hashCode();
    }
    int result1 = (result+finishedHash)*31;
    String fuelNameValue = this.fuelName;
    if (fuelNameValue != null) {
      fuelNameHash = fuelNameValue.hashCode();
    }
    // Boolean.hashCode gives 1231 for true and 1237 for false, so paid=true and paid=false feed
    // different values into the chain.
    int result2 = ((result1+fuelNameHash)*31+Boolean.hashCode(this.paid))*31;
    int result3 = ((result2+Float.hashCode(this.price))*31+this.reserveId.hashCode())*31+Float.hashCode(this.total);
    // The last field is added without a trailing multiply, which ends the same 31-based chain that
    // starts with canceled.
    return Float.hashCode(this.volume)+(31*result3);
  }

  @Override
  public String toString() {
    return "PaymentConclusion(canceled="+this.canceled+", finished="+this.finished+", fuelName="+this.fuelName+", paid="+this.paid+", price="+this.price+", reserveId="+this.reserveId+", total="+this.total+", volume="+this.volume+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each nullable value is preceded by 0 (absent) or 1 (present)
    Boolean canceledValue = this.canceled;
    // Example: canceled=false writes 1 then 0, canceled=true writes 1 then 1, and null writes a
    // single 0, so a reader must check the marker before reading a value.
    if (canceledValue == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(canceledValue.booleanValue() ? 1 : 0);
    }
    Boolean finishedValue = this.finished;
    if (finishedValue == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(finishedValue.booleanValue() ? 1 : 0);
    }
    dest.writeString(this.fuelName);
    // paid is primitive, so it is stored as a plain 0/1 int with no presence marker.
    dest.writeInt(this.paid ? 1 : 0);
    dest.writeFloat(this.price);
    dest.writeString(this.reserveId);
    dest.writeFloat(this.total);
    dest.writeFloat(this.volume);
  }

  public static final class ParcelCreator implements Parcelable.Creator<PaymentConclusion> {
    @Override
    public PaymentConclusion createFromParcel(Parcel in) {
      Boolean canceled;
      Boolean finished;
      // The first int is the presence marker; only when it is nonzero does a second int hold the
      // value, mirroring the writes.
      if (in.readInt() == 0) {
        canceled = null;
      } else {
        canceled = Boolean.valueOf(in.readInt() != 0);
      }

      if (in.readInt() == 0) {
        finished = null;
      } else {
        finished = Boolean.valueOf(in.readInt() != 0);
      }
      String fuelName = in.readString();
      boolean paid = in.readInt() != 0;
      float price = in.readFloat();
      String reserveId = in.readString();
      // Java evaluates arguments left to right, so the two trailing readFloat calls fetch total
      // and then volume, in the order they were written.
      return new PaymentConclusion(canceled, finished, fuelName, paid, price, reserveId, in.readFloat(),
              in.readFloat());
    }

    @Override
    public PaymentConclusion[] newArray(int size) {
      return new PaymentConclusion[size];
    }
  }
}
