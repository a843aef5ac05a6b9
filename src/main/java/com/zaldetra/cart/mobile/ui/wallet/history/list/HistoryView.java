/*
 * Immutable wallet history entry that travels between Android components as a Parcelable. The
 * constructor null-checks the required references, stores all thirteen arguments and derives three
 * status flags from status. equals, hashCode and toString cover the thirteen constructor values
 * and leave out the flags, because the flags follow from status. writeToParcel and
 * Creator.createFromParcel must keep the same field order and types, since a Parcel is read back
 * by position. Enum values travel as their name() string and are rebuilt with valueOf.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.list;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.mobile.domain.model.HistoryPartner;
import com.zaldetra.cart.mobile.domain.model.HistoryPaymentStatus;

public final class HistoryView implements Parcelable {

    /**
     * Android finds the unparcelling factory through this public static field by its name, so it
     * must stay named CREATOR.
     */
    public static final Parcelable.Creator<HistoryView> CREATOR = new Creator();

    public final String id;
    public final String storeName;
    public final String imageUrl;
    public final String createdAt;
    public final HistoryPartner partner;
    public final int partnerResId;
    public final String totalValue;
    public final long totalAmount;
    public final HistoryPaymentStatus status;
    public final String lastFourDigits;
    public final int cardBrandResId;
    public final boolean isValidPayment;
    /**
     * These flags are set only in the constructor from status and are never written to the Parcel;
     * reading rebuilds them from the restored status.
     */
    public final boolean isPaid;
    public final boolean isCanceled;
    public final boolean isInLocoOrUnknown;
    public final String additionalInformation;

    public HistoryView(
            String id,
            String storeName,
            String imageUrl,
            String createdAt,
            HistoryPartner partner,
            int partnerResId,
            String totalValue,
            long totalAmount,
            HistoryPaymentStatus status,
            String lastFourDigits,
            int cardBrandResId,
            boolean isValidPayment,
            String additionalInformation
    ) {
        // The six values passed to Intrinsics.checkNotNullParameter by name are the ones hashCode dereferences without a null
        // check. storeName, lastFourDigits and additionalInformation may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(totalValue, "totalValue");
        Intrinsics.checkNotNullParameter(status, "status");

        this.id = id;
        this.storeName = storeName;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.partner = partner;
        this.partnerResId = partnerResId;
        this.totalValue = totalValue;
        this.totalAmount = totalAmount;
        this.status = status;
        this.lastFourDigits = lastFourDigits;
        this.cardBrandResId = cardBrandResId;
        this.isValidPayment = isValidPayment;
        this.additionalInformation = additionalInformation;
        // Enum constants are compared by identity. A status other than PAID, CANCELED, IN_LOCO or
        // UNKNOWN leaves all three flags false.
        this.isPaid = status == HistoryPaymentStatus.PAID;
        this.isCanceled = status == HistoryPaymentStatus.CANCELED;
        this.isInLocoOrUnknown = status == HistoryPaymentStatus.IN_LOCO || status == HistoryPaymentStatus.UNKNOWN;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 accumulation over the same values, in the same order, that
        // equals compares, so equal objects hash alike. For example, when storeName is null the
        // second step is id.hashCode() * 31 + 0.
        int result = this.id.hashCode();
        result = result * 31 + (this.storeName == null ? 0 : this.storeName.hashCode());
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.partner.hashCode();
        result = result * 31 + this.partnerResId;
        result = result * 31 + this.totalValue.hashCode();
        // Long.hashCode folds the high 32 bits into the low 32 bits (value ^ value >>> 32), so the
        // long fits into the int result.
        result = result * 31 + Long.hashCode(this.totalAmount);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.lastFourDigits == null ? 0 : this.lastFourDigits.hashCode());
        result = result * 31 + this.cardBrandResId;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.isValidPayment);
        result = result * 31 + (this.additionalInformation == null ? 0 : this.additionalInformation.hashCode());
        return result;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof HistoryView)) return false;
        HistoryView that = (HistoryView) other;
        // Intrinsics.areEqual is null-safe, so two null storeName values compare as equal.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.storeName, that.storeName)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        // Each enum constant is a single instance, so comparing by reference gives the same result
        // as equals.
        if (this.partner != that.partner) return false;
        if (this.partnerResId != that.partnerResId) return false;
        if (!Intrinsics.areEqual(this.totalValue, that.totalValue)) return false;
        if (this.totalAmount != that.totalAmount) return false;
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.lastFourDigits, that.lastFourDigits)) return false;
        if (this.cardBrandResId != that.cardBrandResId) return false;
        if (this.isValidPayment != that.isValidPayment) return false;
        return Intrinsics.areEqual(this.additionalInformation, that.additionalInformation);
    }

    @Override
    public String toString() {
        return "HistoryView(" +
                "id=" + this.id +
                ", storeName=" + this.storeName +
                ", imageUrl=" + this.imageUrl +
                ", createdAt=" + this.createdAt +
                ", partner=" + this.partner +
                ", partnerResId=" + this.partnerResId +
                ", totalValue=" + this.totalValue +
                ", totalAmount=" + this.totalAmount +
                ", status=" + this.status +
                ", lastFourDigits=" + this.lastFourDigits +
                ", cardBrandResId=" + this.cardBrandResId +
                ", isValidPayment=" + this.isValidPayment +
                ", additionalInformation=" + this.additionalInformation +
                ")";
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order is the wire format. createFromParcel reads in the same sequence, so
        // adding, removing or reordering a field means changing both methods together.
        dest.writeString(this.id);
        dest.writeString(this.storeName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.createdAt);
        // The partner is written as its constant name. On read, valueOf throws
        // IllegalArgumentException if no constant has that name.
        dest.writeString(this.partner.name());
        dest.writeInt(this.partnerResId);
        dest.writeString(this.totalValue);
        dest.writeLong(this.totalAmount);
        dest.writeString(this.status.name());
        dest.writeString(this.lastFourDigits);
        dest.writeInt(this.cardBrandResId);
        // The boolean is encoded as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(this.isValidPayment ? 1 : 0);
        dest.writeString(this.additionalInformation);
    }

    public static final class Creator implements Parcelable.Creator<HistoryView> {
        @Override
        public HistoryView createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it. A null read back for id, imageUrl, createdAt or
            // totalValue fails the constructor's null checks.
            return new HistoryView(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    HistoryPartner.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    HistoryPaymentStatus.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()
            );
        }

        @Override
        public HistoryView[] newArray(int size) {
            // The framework uses this to allocate typed arrays, and every element starts as null.
            return new HistoryView[size];
        }
    }
}
