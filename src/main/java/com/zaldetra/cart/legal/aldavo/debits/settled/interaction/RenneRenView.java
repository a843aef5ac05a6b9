/*
 * Holds one settled-debit entry for display and for passing between Android components. Its seven
 * fields are set once in the constructor and written to and read from a Parcel in a fixed order.
 * Views compare fully through equals and hashCode, or by id alone through isSameItem. The
 * DebitItem getters return the type, amount and id directly, turn the status into a label through
 * PaymentStatusFormatter, and map the status and the year onto the min and max values.
 */
package com.zaldetra.cart.legal.aldavo.debits.settled.interaction;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.debit.DebitItem;
import app.debits.format.PaymentStatusFormatter;
import app.dialog.DiffItem;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;

public final class RenneRenView implements Parcelable, DebitItem, DiffItem {
    public static final Parcelable.Creator<RenneRenView> CREATOR = new RenneRenViewCreator();
    public final double amount;
    public final String description;
    public final String id;
    public final String protocol;
    public final PaymentStatus status;
    public final DebitType type;
    public final int year;

    public static final class RenneRenViewCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in exactly the order writeToParcel writes them: protocol, id,
            // amount, type, description, year, status. Both enums come back through valueOf on
            // their stored names, which throws IllegalArgumentException when a name matches no
            // constant.
            return new RenneRenView(parcel.readString(), parcel.readString(), parcel.readDouble(), DebitType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), PaymentStatus.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new RenneRenView[i];
        }
    }

    public RenneRenView(String protocol, String id, double amount, DebitType type, String description, int year, PaymentStatus status) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        this.protocol = protocol;
        this.id = id;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.year = year;
        this.status = status;
    }

    @Override
    public final DebitType getType() {
        return this.type;
    }

    @Override
    public final String getLabel(Context context) {
        return PaymentStatusFormatter.getPaymentStatusText(this.status, context);
    }

    @Override
    public final int getMinValue() {
        // Undefined and InAnalysis both fall to the default, so only AwaitingPayment (3) and
        // Settled (4) get values of their own, and any other status gives 5.
        switch (this.status) {
            case AwaitingPayment:
                return 3;
            case Settled:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final int getMaxValue() {
        return this.year;
    }

    @Override
    public final double getAmount() {
        return this.amount;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        // Unlike equals, this matches on id alone, so a view whose status or amount has changed
        // still counts as the same item.
        Intrinsics.checkNotNullParameter(obj, "other");
        // The cast has no type check, so other must be a RenneRenView or this throws
        // ClassCastException.
        return Intrinsics.areEqual(this.id, ((RenneRenView) obj).id);
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same seven fields that equals compares: protocol and id first,
        // then amount, type, description and year, with the status hash added last. Keep both
        // methods in step when adding a field.
        int c = HashCombiner.combine(this.protocol.hashCode() * 31, 31, this.id);
        return this.status.hashCode() + HashCombiner.combineHash(this.year, HashCombiner.combine((this.type.hashCode() + HashCombiner.combineHash(this.amount, c, 31)) * 31, 31, this.description), 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenneRenView)) {
            return false;
        }
        RenneRenView renneRenView = (RenneRenView) obj;
        // Amount is compared with Double.compare rather than ==, so two NaN amounts are equal and
        // 0.0 differs from -0.0. The enums are compared by reference.
        if (!Intrinsics.areEqual(this.protocol, renneRenView.protocol) || !Intrinsics.areEqual(this.id, renneRenView.id) || Double.compare(this.amount, renneRenView.amount) != 0 || this.type != renneRenView.type || !Intrinsics.areEqual(this.description, renneRenView.description) || this.year != renneRenView.year || this.status != renneRenView.status) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RenneRenView(protocol=");
        sb.append(this.protocol);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This write order is the read order in createFromParcel, so changing one without the
        // other shifts every later field.
        parcel.writeString(this.protocol);
        parcel.writeString(this.id);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.type.name());
        parcel.writeString(this.description);
        parcel.writeInt(this.year);
        parcel.writeString(this.status.name());
    }
}
