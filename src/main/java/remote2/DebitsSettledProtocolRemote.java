package remote2;

import app.payment.debits.DebitsSettledProtocol;
import app.ui.TextDateUtilsKt;
import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public final class DebitsSettledProtocolRemote {
    @SerializedName("protocol")
    private String protocol;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("items")
    private List<RenneRenRemote> items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitsSettledProtocolRemote)) {
            return false;
        }
        DebitsSettledProtocolRemote debitsSettledProtocolRemote = (DebitsSettledProtocolRemote) other;
        return Intrinsics.areEqual(this.protocol, debitsSettledProtocolRemote.protocol) && Intrinsics.areEqual(this.paymentDate, debitsSettledProtocolRemote.paymentDate) && Intrinsics.areEqual(this.items, debitsSettledProtocolRemote.items);
    }

    @Override
    public final int hashCode() {
        // Protocol is scaled by 31 and folded with paymentDate, and the items hash is added last,
        // so hashing expects protocol and items to be non-null even though equals tolerates nulls.
        int hash = HashCombiner.combine(this.protocol.hashCode() * 31, 31, this.paymentDate);
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder begin = NavArgsHelper.startBuilder("DebitsSettledProtocolRemote(protocol=", this.protocol, ", paymentDate=", this.paymentDate, ", items=");
        return NavArgsHelper.appendAndBuild(begin, this.items, ")");
    }

    public final DebitsSettledProtocol toDomain() {
        String protocol = this.protocol;
        Date date = TextDateUtilsKt.toDate(this.paymentDate);
        List<RenneRenRemote> list = this.items;
        // The list is presized to the item count; collectionSizeOrDefault falls back to 10 only
        // for an Iterable that is not a Collection, so a three-item list gets capacity 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((RenneRenRemote) it.next()).toSettledDebit());
        }
        return new DebitsSettledProtocol(protocol, date, arrayList);
    }
}
