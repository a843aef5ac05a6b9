package remote2;

import app.bootstrap.NavArgsHelper;
import app.payment.debits.CreditCardResume;
import app.payment.debits.DebitsSettledProtocolResume;
import app.ui.TextDateUtilsKt;
import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import payment.debits.InstallmentResume;
import kotlin.collections.CollectionsKt;

public final class DebitsSettledProtocolResumeRemote {
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("installmentPlan")
    private InstallmentResumeRemote installmentPlan;
    @SerializedName("items")
    private List<RenneRenResumeRemote> items;
    @SerializedName("paymentInstrument")
    private CreditCardResumeRemote paymentInstrument;
    /**
     * Gson reads the JSON key id into this field, so the Java name and the wire name differ.
     */
    @SerializedName("id")
    private String paymentId;
    @SerializedName("protocol")
    private String protocol;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitsSettledProtocolResumeRemote)) {
            return false;
        }
        DebitsSettledProtocolResumeRemote debitsSettledProtocolResumeRemote = (DebitsSettledProtocolResumeRemote) other;
        return Intrinsics.areEqual(this.paymentId, debitsSettledProtocolResumeRemote.paymentId) && Intrinsics.areEqual(this.protocol, debitsSettledProtocolResumeRemote.protocol) && Intrinsics.areEqual(this.installmentPlan, debitsSettledProtocolResumeRemote.installmentPlan) && Intrinsics.areEqual(this.paymentInstrument, debitsSettledProtocolResumeRemote.paymentInstrument) && Intrinsics.areEqual(this.items, debitsSettledProtocolResumeRemote.items) && Intrinsics.areEqual(this.paymentDate, debitsSettledProtocolResumeRemote.paymentDate);
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(this.paymentId.hashCode() * 31, 31, this.protocol);
        // Before each field is added, the running hash is multiplied by 31, in the order id,
        // protocol, plan, card, items, date; equals checks the same six fields, so both must
        // change together.
        int withPlan = (this.installmentPlan.hashCode() + hash) * 31;
        CreditCardResumeRemote creditCardResumeRemote = this.paymentInstrument;
        // A missing card contributes 0, so two summaries that both lack a card and match elsewhere
        // still hash alike.
        int withCard = (withPlan + (creditCardResumeRemote == null ? 0 : creditCardResumeRemote.hashCode())) * 31;
        int withItems = HashCombiner.combineHash(this.items, withCard, 31);
        return this.paymentDate.hashCode() + withItems;
    }

    @Override
    public final String toString() {
        String paymentId = this.paymentId;
        String protocol = this.protocol;
        InstallmentResumeRemote installmentResumeRemote = this.installmentPlan;
        CreditCardResumeRemote creditCardResumeRemote = this.paymentInstrument;
        List<RenneRenResumeRemote> list = this.items;
        String paymentDate = this.paymentDate;
        // The labels in this text differ from the field and JSON names: the card prints as
        // creditCard, the items as debits and paymentDate as paidAt, so log lines must be matched
        // by those labels.
        StringBuilder begin = NavArgsHelper.startBuilder("DebitsSettledProtocolResumeRemote(paymentId=", paymentId, ", protocol=", protocol, ", installmentPlan=");
        begin.append(installmentResumeRemote);
        begin.append(", creditCard=");
        begin.append(creditCardResumeRemote);
        begin.append(", debits=");
        begin.append(list);
        begin.append(", paidAt=");
        begin.append(paymentDate);
        begin.append(")");
        return begin.toString();
    }

    public final DebitsSettledProtocolResume toDomain() {
        String paymentId = this.paymentId;
        String protocol = this.protocol;
        InstallmentResume domain = this.installmentPlan.toDomain();
        CreditCardResumeRemote creditCardResumeRemote = this.paymentInstrument;
        // Without a card, the domain object gets a CreditCardResume built with empty text for both
        // arguments rather than null, so downstream code always receives a card object.
        CreditCardResume creditCard = creditCardResumeRemote != null ? creditCardResumeRemote.toCreditCard() : new CreditCardResume("", "");
        List<RenneRenResumeRemote> list = this.items;
        // The list is presized to the item count, and the loop keeps item order, so the domain
        // list lines up index for index with the JSON items.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((RenneRenResumeRemote) it.next()).toSettledResumeDebit());
        }
        // The date is parsed with parseIsoDateTime with false as its second argument, not with the
        // toDate call that DebitsSettledProtocolRemote uses. The arguments follow the
        // constructor's order: id, protocol, plan, card, items, date.
        return new DebitsSettledProtocolResume(paymentId, protocol, domain, creditCard, arrayList, TextDateUtilsKt.parseIsoDateTime(this.paymentDate, false));
    }
}
