/*
 * Holds a protocol read by Gson together with its list of pending debits. toDebitsPendingProtocol
 * converts each DebitPendingRemote through toDebit in list order. It then wraps the results with
 * the protocol in a DebitsPendingProtocol. equals, hashCode and toString use the protocol and the
 * remote list.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import payment.debits.DebitPending;
import payment.debits.DebitsPendingProtocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DebitsPendingProtocolRemote {

    @SerializedName("protocol")
    private String protocol;

    @SerializedName("debts")
    private List<DebitPendingRemote> debts;

    public final DebitsPendingProtocol toDebitsPendingProtocol() {
        String str = this.protocol;

        Iterable iterable = (Iterable) this.debts;
        // collectionSizeOrDefault gives the size when the iterable is a Collection and 10
        // otherwise, so the ArrayList can be sized once for all converted debits.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each conversion fills its own missing values with defaults but never drops a debt,
            // so the result has one entry per input, in the same order.
            DebitPending to = ((DebitPendingRemote) iterator.next()).toDebit();
            collection.add(to);
        }
        DebitsPendingProtocol debitsPendingProtocol = new DebitsPendingProtocol(str, (List) collection);
        return debitsPendingProtocol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebitsPendingProtocolRemote)) {
            return false;
        }
        DebitsPendingProtocolRemote other = (DebitsPendingProtocolRemote) o;
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debts, other.debts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed directly, so hashCode needs protocol and debts to be non-null.
        int hash = this.protocol.hashCode();
        var result = hash * 31;
        return result + debts.hashCode();
    }

    @Override
    public String toString() {
        String str = this.protocol;
        List list = this.debts;
        StringBuilder sb = new StringBuilder();
        String str2 = "DebitsPendingProtocolRemote(protocol=";
        sb.append(str2);
        sb.append(str);
        String str4 = ", debts=";
        sb.append(str4);
        sb.append(list);
        String str6 = ")";
        sb.append(str6);
        String string = sb.toString();
        return string;
    }
}
