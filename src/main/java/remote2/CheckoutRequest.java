/*
 * Request body, written by Gson, for checking out pending debts of one vehicle. The constructor
 * takes the required vehicle id and protocol, plus optional debts, installment plan, card data and
 * stored instrument id. It maps each to the JSON key shown on its field. equals, hashCode and
 * toString cover all seven fields.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import data.creditcard.remote.AddCreditCardRequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutRequest {

    @SerializedName("vehicleId")
    private final String vehicleId;

    @SerializedName("protocol")
    private final String protocol;

    /**
     * The JSON key is debts, while the constructor parameter and the toString label say debits.
     */
    @SerializedName("debts")
    private final List<DebitPendingRemote> debts;

    @SerializedName("installmentPlan")
    private final InstallmentRemote installmentPlan;

    @SerializedName("paymentInstrument")
    private final AddCreditCardRequest paymentInstrument;

    /**
     * This is the only key in snake case; the others are camel case.
     */
    @SerializedName("promotional_ticket")
    private final String promotionalTicket;

    @SerializedName("paymentInstrumentId")
    private final String paymentInstrumentId;

    /**
     * Only vehicleId and protocol are null-checked. The ArrayList reference is stored as given, so
     * later changes the caller makes to it show up in this request.
     */
    public CheckoutRequest(final String vehicleId, final String protocol, final ArrayList<DebitPendingRemote> debits,
                           final InstallmentRemote installmentPlanRemote, final AddCreditCardRequest paymentReponse,
                           final String paymentInstrumentId) {
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.vehicleId = vehicleId;
        this.protocol = protocol;
        this.debts = debits;
        this.installmentPlan = installmentPlanRemote;
        this.paymentInstrument = paymentReponse;
        // No parameter feeds this field, so it is always null after construction; under Gson's
        // default settings a null field is left out of the JSON.
        this.promotionalTicket = null;
        this.paymentInstrumentId = paymentInstrumentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutRequest)) {
            return false;
        }
        CheckoutRequest other = (CheckoutRequest) o;
        if (!Intrinsics.areEqual(this.vehicleId, other.vehicleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same debts in another
        // order make two requests unequal.
        if (!Intrinsics.areEqual(this.debts, other.debts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentPlan, other.installmentPlan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentInstrument, other.paymentInstrument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionalTicket, other.promotionalTicket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentInstrumentId, other.paymentInstrumentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // vehicleId and protocol are hashed directly because the constructor rejects nulls for
        // them. Each nullable field adds 0 when null, and each step multiplies the running total
        // by 31.
        int hash = this.vehicleId.hashCode();
        var result = hash * 31;
        String str = this.protocol;
        var result2 = (result + str.hashCode()) * 31;
        List list = this.debts;
        var result3 = (result2 + (list == null ? 0 : list.hashCode())) * 31;
        InstallmentRemote installmentRemote = this.installmentPlan;
        var result4 = (result3 + (installmentRemote == null ? 0 : installmentRemote.hashCode())) * 31;
        AddCreditCardRequest request = this.paymentInstrument;
        var result5 = (result4 + (request == null ? 0 : request.hashCode())) * 31;
        String str2 = this.promotionalTicket;
        var result6 = (result5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.paymentInstrumentId;
        int hashCode = 0;
        if (str3 != null) {
            hashCode = str3.hashCode();
        }
        return result6 + hashCode;
    }

    @Override
    public String toString() {
        String str = this.vehicleId;
        String str2 = this.protocol;
        List list = this.debts;
        InstallmentRemote installmentRemote = this.installmentPlan;
        AddCreditCardRequest creditCardRequest = this.paymentInstrument;
        String str4 = this.promotionalTicket;
        String str5 = this.paymentInstrumentId;
        StringBuilder sb = new StringBuilder();
        String str6 = "CheckoutRequest(vehicleId=";
        sb.append(str6);
        sb.append(str);
        String str7 = ", protocol=";
        sb.append(str7);
        sb.append(str2);
        // The label says debits although the JSON key is debts.
        String str8 = ", debits=";
        sb.append(str8);
        sb.append(list);
        String str9 = ", installmentPlan=";
        sb.append(str9);
        sb.append(installmentRemote);
        String str10 = ", paymentInstrument=";
        sb.append(str10);
        sb.append(creditCardRequest);
        String str11 = ", promotionalTicket=";
        sb.append(str11);
        sb.append(str4);
        String str12 = ", paymentInstrumentId=";
        sb.append(str12);
        sb.append(str5);
        String str13 = ")";
        sb.append(str13);
        String string = sb.toString();
        return string;
    }

}
