/*
 * Converts a settled debit read by Gson into the RenneRen domain model. toSettledDebit passes id,
 * partner id, amount, description and year through unchanged. It converts type through
 * DebitType.fromRemote and looks the payment status string up among the PaymentStatus constants.
 * equals, hashCode and toString work on the raw fields, not on the converted values.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import app.payment.debits.RenneRen;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;
import com.google.gson.annotations.SerializedName;

/**
 * Settled debit as read by Gson. The JSON key aldavoId is held in partnerId. A missing year or
 * amount is left at 0.
 */
public final class RenneRenRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("aldavoId")
    private String partnerId;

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

    public final RenneRen toSettledDebit() {
        PaymentStatus paymentStatus1;
        String str = this.id;
        String str2 = this.partnerId;
        // The amount goes on as a double, unlike toSettledResumeDebit in RenneRenResumeRemote,
        // which scales it by 100 and rounds.
        double doubleValue = this.amount;
        DebitType type = DebitType.fromRemote(this.type);
        String str3 = this.description;
        int intValue = this.year;
        // The first constant in declaration order whose getRemote equals the string wins; the loop
        // leaves null when none does.
        PaymentStatus[] paymentStatusArr = PaymentStatus.values();
        int length = paymentStatusArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                paymentStatus1 = null;
                break;
            }
            PaymentStatus paymentStatus2 = paymentStatusArr[i];
            if (Intrinsics.areEqual(paymentStatus2.getRemote(), this.paymentStatus)) {
                paymentStatus1 = paymentStatus2;
                break;
            }
            i++;
        }
        // An unknown or missing status becomes Undefined instead of failing, so the debit is still
        // converted.
        if (paymentStatus1 == null) {
            paymentStatus1 = PaymentStatus.Undefined;
        }
        return new RenneRen(str, str2, doubleValue, type, str3, intValue, paymentStatus1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenneRenRemote)) {
            return false;
        }
        RenneRenRemote other = (RenneRenRemote) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, other.partnerId)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, consistent
        // with Double.hashCode.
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
        return true;
    }

    @Override
    public int hashCode() {
        // id, partnerId, type and description are hashed directly and must be non-null;
        // paymentStatus alone adds 0 when null. year adds its own value, since Integer.hashCode(n)
        // is n.
        int hash = this.id.hashCode();
        var result = hash * 31;
        String str2 = this.partnerId;
        var result2 = (result + str2.hashCode()) * 31;
        double amount = this.amount;
        result2 = (result2 + Double.hashCode(amount)) * 31;
        String str3 = this.type;
        result2 = (result2 + str3.hashCode()) * 31;
        String str5 = this.description;
        result2 = (result2 + str5.hashCode()) * 31;
        int year = this.year;
        result2 = (result2 + Integer.hashCode(year)) * 31;
        String str6 = this.paymentStatus;
        int hashCode = 0;
        if (str6 != null) {
            hashCode = str6.hashCode();
        }
        return result2 + hashCode;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.partnerId;
        double amount = this.amount;
        String str3 = this.type;
        String str4 = this.description;
        int year = this.year;
        String str5 = this.paymentStatus;
        StringBuilder sb = new StringBuilder();
        String str6 = "RenneRenRemote(id=";
        sb.append(str6);
        sb.append(str);
        // The log label is partnerId, while the JSON key is aldavoId.
        String str8 = ", partnerId=";
        sb.append(str8);
        sb.append(str2);
        String str10 = ", amount=";
        sb.append(str10);
        sb.append(amount);
        String str12 = ", type=";
        sb.append(str12);
        sb.append(str3);
        String str14 = ", description=";
        sb.append(str14);
        sb.append(str4);
        String str16 = ", year=";
        sb.append(str16);
        sb.append(year);
        String str18 = ", paymentStatus=";
        sb.append(str18);
        sb.append(str5);
        String str19 = ")";
        sb.append(str19);
        String string = sb.toString();
        return string;
    }

}
