/*
 * Converts a settled debit with its protocol and payment date, as read by Gson, into
 * RenneRenResume. toSettledResumeDebit turns the amount into a whole number of hundredths and
 * looks up the payment status as RenneRenRemote does. It also parses the payment date string.
 * equals, hashCode and toString work on all nine raw fields.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import app.payment.debits.RenneRenResume;
import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;

/**
 * Settled debit with its protocol and payment date. protocol takes part in equals, hashCode and
 * toString but is not passed to RenneRenResume.
 */
public final class RenneRenResumeRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("aldavoId")
    private String partnerId;

    @SerializedName("protocol")
    private String protocol;

    /**
     * The field and equals keep the double; only the conversion turns it into a long count of
     * hundredths.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("type")
    private String type;

    @SerializedName("description")
    private String description;

    @SerializedName("year")
    private int year;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    /**
     * Kept as the raw string; it is parsed only during conversion, and equals and hashCode use the
     * string.
     */
    @SerializedName("paymentDate")
    private String paymentDate;

    /**
     * Converts to the domain model. The amount is scaled to hundredths and rounded to a long.
     * The type string goes through CommonUtils2.getDebitType. An unmatched status becomes
     * Undefined. paymentDate is parsed as an ISO date-time.
     */
    public final RenneRenResume toSettledResumeDebit() {
        PaymentStatus paymentStatus1;
        String str = this.id;
        String str2 = this.partnerId;
        // The scaled value below is rounded to the nearest long. For example, 12.5 gives 1250,
        // and 0.29 * 100, which is 28.999999999999996 in double, gives 29.
        double doubleValue = this.amount * ((double) 100);
        DebitType type = DebitType.fromRemote(this.type);
        String str3 = this.description;
        int intValue = this.year;
        PaymentStatus[] paymentStatusArr = PaymentStatus.values();
        int length = paymentStatusArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                paymentStatus1 = null;
                break;
            }
            PaymentStatus paymentStatus2 = paymentStatusArr[i];
            // Same lookup as in RenneRenRemote. If two constants share a remote value, the
            // first in declaration order always wins.
            if (Intrinsics.areEqual(paymentStatus2.getRemote(), this.paymentStatus)) {
                paymentStatus1 = paymentStatus2;
                break;
            }
            i++;
        }
        // No match gives Undefined, so an unrecognized status string still converts.
        if (paymentStatus1 == null) {
            paymentStatus1 = PaymentStatus.Undefined;
        }
        // The string is handed over as read, possibly null, and the parsed value goes into
        // RenneRenResume unchanged.
        LocalDateTime parseIsoDateTime = TextDateUtilsKt.parseIsoDateTime(this.paymentDate, false);
        // Math.round returns a long and rounds halves up, so 1234.5 becomes 1235 and -0.5 becomes
        // 0.
        return new RenneRenResume(str, str2, Math.round(doubleValue), type, str3, intValue, paymentStatus1, parseIsoDateTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenneRenResumeRemote)) {
            return false;
        }
        RenneRenResumeRemote other = (RenneRenResumeRemote) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, other.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        // Equality uses the unscaled double, so 1.0 and 1.000001 are unequal here even though both
        // convert to 100.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentStatus, other.paymentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentDate, other.paymentDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike in RenneRenRemote, protocol and paymentDate are also hashed directly, so every
        // string field except paymentStatus must be non-null.
        int hash = this.id.hashCode();
        var result = hash * 31;
        String str2 = this.partnerId;
        var result2 = (result + str2.hashCode()) * 31;
        String str3 = this.protocol;
        var result3 = (result2 + str3.hashCode()) * 31;
        double amount = this.amount;
        result3 = (result3 + Double.hashCode(amount)) * 31;
        String str4 = this.type;
        result3 = (result3 + str4.hashCode()) * 31;
        String str6 = this.description;
        result3 = (result3 + str6.hashCode()) * 31;
        int year = this.year;
        result3 = (result3 + Integer.hashCode(year)) * 31;
        String str7 = this.paymentStatus;
        int ordinal7;
        if (str7 == null) {
            ordinal7 = 0;
        } else {
            ordinal7 = str7.hashCode();
        }
        var result13 = (result3 + ordinal7) * 31;
        String str8 = this.paymentDate;
        return result13 + str8.hashCode();
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.partnerId;
        String str3 = this.protocol;
        double amount = this.amount;
        String str4 = this.type;
        String str5 = this.description;
        int year = this.year;
        String str6 = this.paymentStatus;
        String str7 = this.paymentDate;
        StringBuilder sb = new StringBuilder();
        String str8 = "RenneRenResumeRemote(id=";
        sb.append(str8);
        sb.append(str);
        String str9 = ", partnerId=";
        sb.append(str9);
        sb.append(str2);
        String str10 = ", protocol=";
        sb.append(str10);
        sb.append(str3);
        String str11 = ", amount=";
        sb.append(str11);
        sb.append(amount);
        String str12 = ", type=";
        sb.append(str12);
        sb.append(str4);
        String str14 = ", description=";
        sb.append(str14);
        sb.append(str5);
        String str16 = ", year=";
        sb.append(str16);
        sb.append(year);
        // The labels status and paidAt stand for paymentStatus and paymentDate.
        String str18 = ", status=";
        sb.append(str18);
        sb.append(str6);
        String str20 = ", paidAt=";
        sb.append(str20);
        sb.append(str7);
        String str22 = ")";
        sb.append(str22);
        String string = sb.toString();
        return string;
    }

}
