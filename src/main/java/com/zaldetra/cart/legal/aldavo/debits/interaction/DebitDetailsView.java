/*
 * Holds one debit's details as an immutable value that can be passed in a Parcel. equals and
 * hashCode cover all thirteen constructor arguments. isTicket is derived from type and is left out
 * of equals, hashCode and the parcel. writeToParcel and ParcelCreator must keep the same field
 * order. DueDateLabels turns the due date and expiry into the label text and colour.
 */
package com.zaldetra.cart.legal.aldavo.debits.interaction;

import dates.DateUtils;


import hashing.HashCombiner;



import app.ui.DateFormatter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.components.DebitCardView;
import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;

import java.util.Date;
import java.util.Objects;
import app.bootstrap.NavArgsHelper;
import kotlin.text.StringsKt;

public final class DebitDetailsView implements Parcelable {

    public final boolean asSettled;

    public final Date dueDate;

    public final String description;

    public final String id;

    public final boolean isEnabled;

    public final boolean isExpired;

    public final String nickname;

    public final double amount;

    public final String protocol;

    public final String licensePlate;

    public final PaymentStatus status;

    public final DebitType type;

    public final int year;

    /**
     * Set by the constructor when type is Ticket, so a parcel round trip restores it without
     * writing it.
     */
    public final boolean isTicket;

    public static final Parcelable.Creator<DebitDetailsView> CREATOR =
            new ParcelCreator();

    @Override
    public final int hashCode() {
        // Folds in the same thirteen fields that equals compares, so equal values hash alike. id,
        // type and status must be non-null because their hashCode is called directly, while a null
        // dueDate adds 0.
        return (((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(year, (type.hashCode() + HashCombiner.combineHash(amount, HashCombiner.combine((HashCombiner.combine(id.hashCode() * 31, 31, description) + (dueDate == null ? 0 : dueDate.hashCode())) * 31, 31, isExpired), 31)) * 31, 31), 31, licensePlate), 31, nickname), 31, asSettled), 31, protocol) + status.hashCode()) * 31) + Boolean.hashCode(isEnabled));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DebitDetailsView) {
                DebitDetailsView debitDetailsView = (DebitDetailsView) other;
                if (!Objects.equals(id, debitDetailsView.id)) {
                    return false;
                } else if (!Objects.equals(description, debitDetailsView.description)) {
                    return false;
                } else if (!Objects.equals(dueDate, debitDetailsView.dueDate)) {
                    return false;
                } else if (isExpired != debitDetailsView.isExpired) {
                    return false;
                } else if (Double.compare(amount, debitDetailsView.amount) != 0) {
                    return false;
                } else if (type != debitDetailsView.type) {
                    return false;
                } else if (year != debitDetailsView.year) {
                    return false;
                } else if (!Objects.equals(licensePlate, debitDetailsView.licensePlate)) {
                    return false;
                } else if (!Objects.equals(nickname, debitDetailsView.nickname)) {
                    return false;
                } else if (asSettled != debitDetailsView.asSettled) {
                    return false;
                } else if (!Objects.equals(protocol, debitDetailsView.protocol)) {
                    return false;
                } else if (status != debitDetailsView.status) {
                    return false;
                } else {
                    return isEnabled == debitDetailsView.isEnabled;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DebitDetailsView(id=");
        builder.append(id);
        builder.append(", description=");
        builder.append(description);
        builder.append(", dueDate=");
        builder.append(dueDate);
        builder.append(", isExpired=");
        builder.append(isExpired);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", type=");
        builder.append(type);
        builder.append(", year=");
        builder.append(year);
        builder.append(", licensePlate=");
        builder.append(licensePlate);
        builder.append(", nickname=");
        builder.append(nickname);
        builder.append(", asSettled=");
        builder.append(asSettled);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(", status=");
        builder.append(status);
        builder.append(", isEnabled=");
        // The last field and the closing parenthesis are appended by NavArgsHelper.appendAndBuild.
        return NavArgsHelper.appendAndBuild(builder, isEnabled, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        // Writing it as a Serializable lets a null dueDate survive the parcel.
        dest.writeSerializable(dueDate);
        // Booleans are written as 1 or 0 and read back by checking for non-zero.
        dest.writeInt(isExpired ? 1 : 0);
        dest.writeDouble(amount);
        // Enums are written by constant name, so type and status must be non-null here.
        // createFromParcel's valueOf throws if a name is not a constant.
        dest.writeString(type.name());
        dest.writeInt(year);
        dest.writeString(licensePlate);
        dest.writeString(nickname);
        dest.writeInt(asSettled ? 1 : 0);
        dest.writeString(protocol);
        dest.writeString(status.name());
        dest.writeInt(isEnabled ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public DebitDetailsView(String id, String description, Date dueDate, boolean isExpired, double amount, DebitType type, int year, String licensePlate, String nickname, boolean asSettled, String protocol, PaymentStatus status, boolean isEnabled) {
        super();
        this.id = id;
        this.description = description;
        this.dueDate = dueDate;
        this.isExpired = isExpired;
        this.amount = amount;
        this.type = type;
        this.year = year;
        this.licensePlate = licensePlate;
        this.nickname = nickname;
        this.asSettled = asSettled;
        this.protocol = protocol;
        this.status = status;
        this.isEnabled = isEnabled;
        // Derived here rather than passed in, so it always agrees with type.
        this.isTicket = type == DebitType.Ticket;
    }

    public static final class DueDateLabels {

        /**
         * For a null or non-expired view, the text is empty when there is no usable due date (null
         * or time 0), the fixed "today" string when the debit is due today, and the formatted date
         * otherwise. For an expired view, the date is placed into a formatted string resource, and
         * the text is empty if the date formats to blank.
         */
        public static String dueDateText(DebitDetailsView view, Context context) {
            String formattedDate;
            if (view != null && view.dueDate != null) {
                formattedDate = DateFormatter.formatBrazilianDate(view.dueDate);
            } else {
                formattedDate = null;
            }
            // This date is computed up front but only read in the expired branch; the other branch
            // formats the date again.
            if (formattedDate == null) {
                formattedDate = "";
            }

            String text = "";
            if (view == null || !view.isExpired) {
                Date dueDate = view != null ? view.dueDate : null;
                // A time of 0 counts as no due date, the same as null.
                if (dueDate != null && dueDate.getTime() != 0L) {
                    if (DateUtils.isToday(dueDate)) {
                        return context.getString(2132020516);
                    }

                    String dueDateLabel = DateFormatter.formatBrazilianDate(dueDate);
                    // A null result from the formatter falls back to empty text.
                    return dueDateLabel == null ? text : dueDateLabel;
                }
                return text;
            }

            // Expired.
            if (!StringsKt.isBlank(formattedDate)) {
                text = context.getString(2132020513, formattedDate);
            }

            return text;
        }

        public static ColorStateList dueDateColor(DebitDetailsView view, Context context) {
            int colorIndex;
            // Index 2 is used for a null, expired or dateless view, 1 when the debit is due today,
            // and 0 otherwise. For example, a non-expired debit due today gets DebitCardView's
            // colours at index 1.
            if (view == null || view.isExpired) {
                colorIndex = 2;
            } else if (view.dueDate == null || view.dueDate.getTime() == 0L) {
                colorIndex = 2;
            } else {
                colorIndex = DateUtils.isToday(view.dueDate) ? 1 : 0;
            }

            return DebitCardView.DebitCardColors.getColors(context, colorIndex);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<DebitDetailsView> {
        @Override
        public DebitDetailsView createFromParcel(Parcel parcel) {
            // Reads fields in exactly the order writeToParcel writes them. Changing one side alone
            // shifts every later field.
            return new DebitDetailsView(
                    parcel.readString(),
                    parcel.readString(),
                    (Date) parcel.readSerializable(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    DebitType.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    PaymentStatus.valueOf(parcel.readString()),
                    parcel.readInt() != 0
            );
        }

        @Override
        public DebitDetailsView[] newArray(int size) {
            return new DebitDetailsView[size];
        }
    }
}
