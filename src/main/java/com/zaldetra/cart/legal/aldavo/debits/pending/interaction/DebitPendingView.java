/*
 * Holds one pending debit as an immutable value that can be listed, selected and passed between
 * Android components. Besides plain accessors, getLabel picks display text from the due date and
 * the expiry state computed by getMinValue. isSameItem matches views by id alone, while equals and
 * hashCode cover all twelve fields. Selection changes produce new instances through copy$default
 * rather than mutating this one. writeToParcel and DebitPendingViewCreator share one fixed field
 * order, so a view written to a Parcel is rebuilt field for field.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.interaction;

import dates.DateUtils;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;



import app.debit.DebitItem;

import app.debit.Toggleable;

import app.debit.Mandatory;

import app.dialog.DiffItem;

import app.ui.DateFormatter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;

import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class DebitPendingView implements Parcelable, DebitItem, Toggleable, Mandatory, DiffItem {
    public static final Parcelable.Creator<DebitPendingView> CREATOR = new DebitPendingViewCreator();
    /**
     * Mask 4095 sets bits 1 through 2048, so every argument is swapped for its default: blank id
     * and description, zero amount and year, DebitType.Services, no due date, not expired, empty
     * lists and not required; the view is unselected and enabled. The selection exceptions also
     * use it as a placeholder.
     */
    public static final DebitPendingView EMPTY = new DebitPendingView(null, 0.0d, null, null, null, false, 0, null, null, false, 4095);
    public final String description;
    public final Date dueDate;
    public final String id;
    public final boolean isEnabled;
    public final boolean isRequired;
    public final boolean isSelected;
    /**
     * When true, getMinValue returns 2 whatever the due date is.
     */
    public final boolean isExpired;
    public final DebitType type;
    /**
     * Returned unchanged by getMaxValue.
     */
    public final int year;
    public final double amount;
    public final List<String> dependsOn;
    public final List<String> distinct;

    /**
     * The Intrinsics checks reject a null id, type, description or either list before any field is
     * set; only dueDate may be null.
     */
    public DebitPendingView(String id, double amount, DebitType type, String description, Date dueDate, boolean isExpired, int year, boolean isSelected, boolean isEnabled, List<String> dependsOn, List<String> distinct, boolean isRequired) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dependsOn, "dependsOn");
        Intrinsics.checkNotNullParameter(distinct, "distinct");
        this.id = id;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.dueDate = dueDate;
        this.isExpired = isExpired;
        this.year = year;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.dependsOn = dependsOn;
        this.distinct = distinct;
        this.isRequired = isRequired;
    }

    // Bits 0x80 and 0x100 of mask keep the view's current selection and enabled state.
    public static DebitPendingView copy$default(DebitPendingView view, boolean isSelected, boolean isEnabled, int mask) {
        boolean selected = (mask & 0x80) != 0 ? view.isSelected : isSelected;
        boolean enabled = (mask & 0x100) != 0 ? view.isEnabled : isEnabled;
        // Every other field comes from view, including the same two list references. For example,
        // mask 0x100 with isSelected true keeps view.isEnabled and sets selected to true.
        return new DebitPendingView(view.id, view.amount, view.type, view.description, view.dueDate, view.isExpired, view.year, selected, enabled, view.dependsOn, view.distinct, view.isRequired);
    }

    @Override
    public final boolean isSameItem(Object object) {
        // The cast runs first, so a non-DebitPendingView argument throws ClassCastException and a
        // null one fails the next check. Only id is compared, so two copies that differ in
        // selection still count as the same item.
        DebitPendingView other = (DebitPendingView) object;
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final double getAmount() {
        return this.amount;
    }

    @Override
    public final String getLabel(Context context) {
        Date date = this.dueDate;
        // A null due date leaves this null, and the next check turns it into an empty string that
        // the isBlank tests below reject.
        String formatBrazilianDate = null;
        if (date != null) {
            formatBrazilianDate = DateFormatter.formatBrazilianDate(date);
        }
        String string = "";
        if (formatBrazilianDate == null) {
            formatBrazilianDate = "";
        }
        // The expired branch and the not-due-today branch both need a formatted date; without one
        // the label stays empty. Example: an expired view with a due date gets resource 2132020521
        // filled with that date, and an expired view with none gets the empty string.
        if (this.isExpired) {
            if (!StringsKt.isBlank(formatBrazilianDate)) {
                string = context.getString(2132020521, new Object[] { formatBrazilianDate });
                Intrinsics.checkNotNull(string);
            }
        } else if (getMinValue() == 0) {
            if (!StringsKt.isBlank(formatBrazilianDate)) {
                string = context.getString(2132020520, new Object[] { formatBrazilianDate });
                Intrinsics.checkNotNull(string);
            }
        } else {
            string = context.getString(2132020534);
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    @Override
    public final int getMaxValue() {
        return this.year;
    }

    // 2 when expired, 1 when the due date is today, otherwise 0.
    @Override
    public final int getMinValue() {
        int i;
        if (this.isExpired) {
            i = 2;
        } else {
            Date dueDate2 = this.dueDate;
            // A missing due date counts as not today, giving 0.
            i = dueDate2 != null && DateUtils.isToday(dueDate2) ? 1 : 0;
        }
        return i;
    }

    @Override
    public final DebitType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the same twelve fields that equals compares, multiplying by 31 at each step; keep
        // the two methods in step when a field is added so that equal views hash alike.
        int hashCode = this.id.hashCode() * 31;
        int i = HashCombiner.combineHash(this.amount, hashCode, 31);
        int i2 = HashCombiner.combine((this.type.hashCode() + i) * 31, 31, this.description);
        Date date = this.dueDate;
        // A null due date contributes 0 instead of having hashCode called on it.
        int i3 = HashCombiner.combine((i2 + (date == null ? 0 : date.hashCode())) * 31, 31, this.isExpired);
        int i4 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.year, i3, 31), 31, this.isSelected), 31, this.isEnabled);
        int i5 = HashCombiner.combineHash(this.dependsOn, i4, 31);
        int i6 = HashCombiner.combineHash(this.distinct, i5, 31);
        return Boolean.hashCode(this.isRequired) + i6;
    }

    @Override
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    /** A required debit must be paid together with the others. */
    @Override
    public final boolean isMandatory() {
        return this.isRequired;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("DebitPendingView(id=");
        str.append(this.id);
        str.append(", amount=");
        str.append(this.amount);
        str.append(", type=");
        str.append(this.type);
        str.append(", description=");
        str.append(this.description);
        str.append(", dueDate=");
        str.append(this.dueDate);
        str.append(", isExpired=");
        str.append(this.isExpired);
        str.append(", year=");
        str.append(this.year);
        str.append(", isSelected=");
        str.append(this.isSelected);
        str.append(", isEnabled=");
        str.append(this.isEnabled);
        str.append(", dependsOn=");
        str.append(this.dependsOn);
        str.append(", distinct=");
        str.append(this.distinct);
        str.append(", isRequired=");
        String str3 = ")";
        str.append(this.isRequired);
        str.append(str3);
        return str.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes fields in constructor order, and createFromParcel reads them back by position, so
        // any change here must be mirrored there.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeDouble(this.amount);
        // Stored by constant name and restored with DebitType.valueOf, which throws
        // IllegalArgumentException if the name no longer matches a constant.
        parcel.writeString(this.type.name());
        parcel.writeString(this.description);
        // dueDate goes through Java serialization, which also carries a null.
        parcel.writeSerializable(this.dueDate);
        // Booleans travel as 1 or 0 and are read back as readInt() != 0.
        parcel.writeInt(this.isExpired ? 1 : 0);
        parcel.writeInt(this.year);
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeStringList(this.dependsOn);
        parcel.writeStringList(this.distinct);
        parcel.writeInt(this.isRequired ? 1 : 0);
    }

    // Set bits of mask replace the matching arguments with defaults; a new view always starts unselected and enabled.
    public DebitPendingView(String id, double amount, DebitType type, String description, Date dueDate, boolean isExpired, int year, List dependsOn, List distinct, boolean isRequired, int mask) {
        // Example: mask 4 | 16 = 20 replaces type with DebitType.Services and clears the due date,
        // while id, amount and the rest come from the arguments. Bits 128 and 256 are not read,
        // because selection and enabled are fixed.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0.0d : amount, (mask & 4) != 0 ? DebitType.Services : type, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? null : dueDate, (mask & 32) != 0 ? false : isExpired, (mask & 64) != 0 ? 0 : year, false, true, (mask & 512) != 0 ? EmptyList.INSTANCE : dependsOn, (mask & 1024) != 0 ? EmptyList.INSTANCE : distinct, (mask & 2048) != 0 ? false : isRequired);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebitPendingView)) {
            return false;
        }
        DebitPendingView view = (DebitPendingView) o;
        if (!Intrinsics.areEqual(this.id, view.id)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.amount, view.amount) != 0) {
            return false;
        }
        if (this.type != view.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, view.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, view.dueDate)) {
            return false;
        }
        if (this.isExpired != view.isExpired) {
            return false;
        }
        if (this.year != view.year) {
            return false;
        }
        if (this.isSelected != view.isSelected) {
            return false;
        }
        if (this.isEnabled != view.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependsOn, view.dependsOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distinct, view.distinct)) {
            return false;
        }
        return this.isRequired == view.isRequired;
    }

    public DebitPendingView() {
        // Builds a fresh instance with the same defaults as EMPTY; it equals EMPTY but is not the
        // same object.
        this(null, 0.0d, null, null, null, false, 0, null, null, false, 4095);
    }

    public static final class DebitPendingViewCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            DebitPendingView view;
            // Java evaluates these arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them. Reordered, the two adjacent string lists or the run of
            // ints would be swapped without any error.
            view = new DebitPendingView(parcel.readString(), parcel.readDouble(),
                    DebitType.valueOf(parcel.readString()), parcel.readString(), (Date) parcel.readSerializable(),
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() != 0);
            return view;
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this to size arrays of views; the elements start as null.
            return new DebitPendingView[size];
        }
    }
}
