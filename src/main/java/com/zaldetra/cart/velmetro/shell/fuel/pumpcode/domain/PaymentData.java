/*
 * Parcelable payment record made of a payment string, a qrCode string and a float value; getCode
 * returns the payment string unchanged. Equality and hashing cover all three fields, and the
 * parcel stores them in constructor order.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import java.util.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentData implements Parcelable {
  public static final Parcelable.Creator<PaymentData> CREATOR = new ParcelCreator();
  public final String payment;
  public final String qrCode;
  public final float value;

  public PaymentData(String payment,
                        String qrCode,
                        float value) {
    this.payment = payment;
    this.qrCode = qrCode;
    this.value = value;
  }

  /**
   * The code shown to the user: the payment's PIX copy-and-paste code (what the PIX screens show,
   * copy and draw as a QR code; qrCode is the QR image).
   */
  public String getCode() {
    return payment;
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
    if (!(other instanceof PaymentData)) {
      return false;
    }
    PaymentData paymentdata = (PaymentData) other;
    // Strings are compared with Objects.equals, so two null payments count as equal here.
    if (!Objects.equals(this.payment, paymentdata.payment)) {
      return false;
    }
    if (!Objects.equals(this.qrCode, paymentdata.qrCode)) {
      return false;
    }
    // Float.compare treats NaN values as equal and keeps 0.0f and -0.0f apart, in line with
    // Float.hashCode.
    if (Float.compare(this.value, paymentdata.value) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.payment.hashCode();
    result = 31*result+this.qrCode.hashCode();
    result = 31*result+Float.hashCode(this.value);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentData(payment="+this.payment+", qrCode="+this.qrCode+", value="+this.value+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order payment, qrCode, value must match the reads in createFromParcel.
    dest.writeString(this.payment);
    dest.writeString(this.qrCode);
    dest.writeFloat(this.value);
  }

  public static final class ParcelCreator implements Parcelable.Creator<PaymentData> {
    @Override
    public PaymentData createFromParcel(Parcel in) {
      // Both strings are read into locals first so the final readFloat happens last, matching the
      // write order; the float is then passed as the third argument.
      String payment = in.readString();
      String qrCode = in.readString();
      return new PaymentData(payment, qrCode, in.readFloat());
    }

    @Override
    public PaymentData[] newArray(int size) {
      return new PaymentData[size];
    }
  }
}
