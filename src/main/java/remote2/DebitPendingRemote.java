/*
 * Represents one pending debit in Gson form; its constructor requires id, type and description.
 * toDebit converts it to the DebitPending domain model. It maps type through DebitType.fromRemote,
 * parses the due date and puts defaults in place of missing optional values. The same type is also
 * carried in CheckoutRequest's debts list. equals, hashCode and toString use all nine raw fields.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import app.ui.TextDateUtilsKt;
import payment.debits.DebitPending;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DebitPendingRemote {

    @SerializedName("id")
    private final String id;

    /**
     * toDebit passes the amount on unchanged, unlike RenneRenResumeRemote, which scales its amount
     * by 100.
     */
    @SerializedName("amount")
    private final double amount;

    @SerializedName("type")
    private final String type;

    @SerializedName("description")
    private final String description;

    @SerializedName("dueDate")
    private final String dueDate;

    /**
     * Boxed, so it is null when absent; toDebit then turns null into 0.
     */
    @SerializedName("year")
    private final Integer year;

    @SerializedName("required")
    private final Boolean required;

    /**
     * Kept as given and may be null; both string lists reach the domain model as non-null lists.
     */
    @SerializedName("dependsOn")
    private final List<String> dependsOn;

    @SerializedName("distinct")
    private final List<String> distinct;

    public DebitPendingRemote(String id, double amount, String type, String description, String dueDate, Integer year, Boolean required, List<String> dependsOn, List<String> distinct) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.dueDate = dueDate;
        this.year = year;
        this.required = required;
        this.dependsOn = dependsOn;
        this.distinct = distinct;
    }

    public final DebitPending toDebit() {
        Date date;
        String str = this.id;
        double d = this.amount;
        DebitType debitType = DebitType.fromRemote(this.type);
        String str2 = this.description;

        String str3 = this.dueDate;
        // A null due date stays null in the domain model, which keeps it distinct from the epoch
        // used when parsing fails.
        if (str3 != null) {
            try {
                // Catching Throwable also catches errors other than parse exceptions, so any
                // failure inside toDate ends in the epoch fallback.
                date = TextDateUtilsKt.toDate(str3);
            } catch (Throwable tv) {
                // An unparseable due date is logged and replaced by the epoch.
                AppLogger.INSTANCE.error(tv);
                date = new Date(0L);
            }
        } else {
            date = null;
        }
        Integer num = this.year;
        int intValue = num != null ? num.intValue() : 0;
        List list = this.dependsOn;
        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so DebitPending never
        // receives a null list.
        List list2 = list == null ? (List) EmptyList.INSTANCE : list;
        List list3 = this.distinct;
        List list4 = list3 == null ? (List) EmptyList.INSTANCE : list3;
        Boolean bool = this.required;
        boolean z = bool != null ? bool.booleanValue() : false;
        // The argument order differs from the field order: required moves to the end, after the
        // two lists.
        return new DebitPending(str, d, debitType, str2, date, intValue, list2, list4, z);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebitPendingRemote)) {
            return false;
        }
        DebitPendingRemote other = (DebitPendingRemote) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 different from -0.0, consistent with
        // Double.hashCode below.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, other.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.required, other.required)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependsOn, other.dependsOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distinct, other.distinct)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id, type and description are hashed directly, relying on the constructor's null checks;
        // the five nullable fields each add 0 when null.
        int hash = this.id.hashCode();
        var result = hash * 31;
        double amount = this.amount;
        result = (result + Double.hashCode(amount)) * 31;
        String str2 = this.type;
        result = (result + str2.hashCode()) * 31;
        String str4 = this.description;
        result = (result + str4.hashCode()) * 31;
        String str5 = this.dueDate;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.required == null ? 0 : this.required.hashCode())) * 31;
        result = (result + (this.dependsOn == null ? 0 : this.dependsOn.hashCode())) * 31;
        int hashCode3 = 0;
        List list = this.distinct;
        if (list != null) {
            hashCode3 = list.hashCode();
        }
        return result + hashCode3;
    }

    @Override
    public String toString() {
        String str = this.id;
        double amount = this.amount;
        String str3 = this.type;
        String str4 = this.description;
        String str5 = this.dueDate;
        Integer num = this.year;
        Boolean required = this.required;
        List list = this.dependsOn;
        List list2 = this.distinct;
        StringBuilder sb = new StringBuilder();
        String str8 = "DebitPendingRemote(id=";
        sb.append(str8);
        sb.append(str);
        String str9 = ", amount=";
        sb.append(str9);
        sb.append(amount);
        String str10 = ", type=";
        sb.append(str10);
        sb.append(str3);
        String str11 = ", description=";
        sb.append(str11);
        sb.append(str4);
        String str12 = ", dueDate=";
        sb.append(str12);
        sb.append(str5);
        String str13 = ", year=";
        sb.append(str13);
        sb.append(num);
        // The label isRequired stands for the required field.
        String str14 = ", isRequired=";
        sb.append(str14);
        sb.append(required);
        String str15 = ", dependsOn=";
        sb.append(str15);
        sb.append(list);
        String str16 = ", distinct=";
        sb.append(str16);
        sb.append(list2);
        String str17 = ")";
        sb.append(str17);
        String string = sb.toString();
        return string;
    }
}
