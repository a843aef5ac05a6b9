/*
 * Parcelable status record with optional canceled and finished flags, a fuel name, an initialized
 * flag, a partner type, optional price, total and volume, and a reservation id. The constructor
 * derives four status flags from the stored fields: unpaid, isFinished, isCanceled and idle. These
 * flags are not parceled or compared; they are rebuilt whenever createFromParcel calls the
 * constructor. Each nullable Boolean and Float travels behind an int presence marker, so the write
 * and read sequences must stay in lockstep.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain;

import java.util.Objects;

import android.os.Parcel;
import android.os.Parcelable;

public final class Velmetro implements Parcelable {
  public static final Parcelable.Creator<Velmetro> CREATOR = new ParcelCreator();
  /**
   * Null means unknown; the derived flags treat null the same as false.
   */
  public final Boolean canceled;
  public final Boolean finished;
  public final String fuelName;
  public final boolean idle;
  public final boolean initialized;
  /**
   * Derived in the constructor; true only when canceled is exactly Boolean.TRUE.
   */
  public final boolean isCanceled;
  public final boolean isFinished;
  public final String partnerType;
  public final Float price;
  public final String reserveId;
  public final Float total;
  /**
   * Derived in the constructor. Because it needs initialized while idle needs !initialized, unpaid
   * and idle are never both true.
   */
  public final boolean unpaid;
  public final Float volume;

  public Velmetro(Boolean canceled,
                     Boolean finished,
                     String fuelName,
                     boolean initialized,
                     String partnerType,
                     Float price,
                     String reserveId,
                     Float total,
                     Float volume) {
    this.canceled = canceled;
    this.finished = finished;
    this.fuelName = fuelName;
    this.initialized = initialized;
    this.partnerType = partnerType;
    this.price = price;
    this.reserveId = reserveId;
    this.total = total;
    this.volume = volume;
    // The velmetro stays unpaid from initialization until finished is exactly true, and a null
    // finished counts as not finished. For example, initialized=true with finished=null gives
    // unpaid=true.
    this.unpaid = this.initialized && !Objects.equals(this.finished, true);
    // Objects.equals against an autoboxed true turns null into false without unboxing, which
    // avoids a NullPointerException.
    this.isFinished = Objects.equals(this.finished, true);
    this.isCanceled = Objects.equals(this.canceled, true);
    // Idle: not started and neither canceled nor finished (unknown counts as not set)
    this.idle = (!this.initialized && (Objects.equals(this.canceled, false)
    || this.canceled == null) && (Objects.equals(this.finished, false)
    || this.finished == null));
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
    if (!(other instanceof Velmetro)) {
      return false;
    }
    Velmetro velmetro = (Velmetro) other;
    // Only the nine constructor fields are compared; the four derived flags follow from them, so
    // equal objects always have equal flags.
    if (!Objects.equals(this.canceled, velmetro.canceled)) {
      return false;
    }
    if (!Objects.equals(this.finished, velmetro.finished)) {
      return false;
    }
    if (!Objects.equals(this.fuelName, velmetro.fuelName)) {
      return false;
    }
    if (this.initialized != velmetro.initialized) {
      return false;
    }
    if (!Objects.equals(this.partnerType, velmetro.partnerType)) {
      return false;
    }
    if (!Objects.equals(this.price, velmetro.price)) {
      return false;
    }
    if (!Objects.equals(this.reserveId, velmetro.reserveId)) {
      return false;
    }
    if (!Objects.equals(this.total, velmetro.total)) {
      return false;
    }
    if (!Objects.equals(this.volume, velmetro.volume)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int canceledHash;
    // Each nullable field hashes as 0 when null. Boolean.hashCode gives 1231 or 1237 for
    // initialized, which is folded in between fuelName and partnerType.
    int volumeHash = 0;
    Boolean canceledValue = this.canceled;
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
    int result2 = (result+finishedHash)*31;
    String fuelNameValue = this.fuelName;
    int fuelNameHash;
    if (fuelNameValue == null) {
      fuelNameHash = 0;
    } else {
      fuelNameHash = fuelNameValue.hashCode();
    }
    int result3 = ((result2+fuelNameHash)*31+Boolean.hashCode(this.initialized))*31;
    String partnerTypeValue = this.partnerType;
    int partnerTypeHash;
    if (partnerTypeValue == null) {
      partnerTypeHash = 0;
    } else {
      partnerTypeHash = partnerTypeValue.hashCode();
    }
    int result4 = (result3+partnerTypeHash)*31;
    Float priceValue = this.price;
    int priceHash;
    if (priceValue == null) {
      priceHash = 0;
    } else {
      priceHash = priceValue.hashCode();
    }
    int result5 = (result4+priceHash)*31;
    String reserveIdValue = this.reserveId;
    int reserveIdHash;
    if (reserveIdValue == null) {
      reserveIdHash = 0;
    } else {
      reserveIdHash = reserveIdValue.hashCode();
    }
    int result6 = (result5+reserveIdHash)*31;
    Float totalValue = this.total;
    int totalHash;
    if (totalValue == null) {
      totalHash = 0;
    } else {
      totalHash = totalValue.hashCode();
    }
    int result7 = (result6+totalHash)*31;
    Float volumeValue = this.volume;
    if (volumeValue != null) {
      volumeHash = volumeValue.hashCode();
    }
    // volume ends the chain without a trailing multiply by 31.
    return result7+volumeHash;
  }

  @Override
  public String toString() {
    return "Velmetro(canceled="+this.canceled+", finished="+this.finished+", fuelName="+this.fuelName+", initialized="+this.initialized+", partnerType="+this.partnerType+", price="+this.price+", reserveId="+this.reserveId+", total="+this.total+", volume="+this.volume+")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each nullable value is preceded by 0 (absent) or 1 (present)
    Boolean canceledValue = this.canceled;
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
    // fuelName, partnerType and reserveId rely on writeString accepting null, so they get no
    // presence marker.
    dest.writeString(this.fuelName);
    dest.writeInt(this.initialized ? 1 : 0);
    dest.writeString(this.partnerType);
    // Example: price=2.5f writes 1 then 2.5f, while price=null writes a single 0, so the parcel is
    // shorter and the reader must branch on the marker.
    Float priceValue = this.price;
    if (priceValue == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeFloat(priceValue.floatValue());
    }
    dest.writeString(this.reserveId);
    Float totalValue = this.total;
    if (totalValue == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeFloat(totalValue.floatValue());
    }
    Float volumeValue = this.volume;
    if (volumeValue == null) {
      dest.writeInt(0);
      // Returning early here skips the value slot; volume is last, so nothing else would be
      // written anyway.
      return;
    }
    dest.writeInt(1);
    dest.writeFloat(volumeValue.floatValue());
  }

  public static final class ParcelCreator implements Parcelable.Creator<Velmetro> {
    @Override
    public Velmetro createFromParcel(Parcel in) {
      Boolean canceled;
      Boolean finished;
      // Both Boolean flags are decoded as a marker followed by a value, mirroring the writes; a
      // marker of 0 yields null without consuming a value.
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
      boolean initialized = in.readInt() != 0;
      String partnerType = in.readString();
      // This reads the price marker; the two branches differ only in whether a float is consumed
      // for price before reserveId.
      if (in.readInt() == 0) {
        // Arguments are evaluated left to right, so reserveId, then the total marker and value,
        // then the volume marker and value are read in the order they were written.
        return new Velmetro(canceled, finished, fuelName, initialized, partnerType, null, in.readString(),
                in.readInt() == 0 ? null : Float.valueOf(in.readFloat()),
                in.readInt() == 0 ? null : Float.valueOf(in.readFloat()));
      }
      // Float.valueOf boxes the price read here, and the remaining reads follow the same
      // left-to-right order as the null-price branch.
      return new Velmetro(canceled, finished, fuelName, initialized, partnerType, Float.valueOf(in.readFloat()),
              in.readString(), in.readInt() == 0 ? null : Float.valueOf(in.readFloat()),
              in.readInt() == 0 ? null : Float.valueOf(in.readFloat()));
    }

    @Override
    public Velmetro[] newArray(int size) {
      return new Velmetro[size];
    }
  }
}
