/*
 * Snapshot of a toll account for the dashboard: balance text, payment status, a list of entries in
 * which TagItem objects are picked out, and optional statement and tag-request lists. The
 * constructor derives balanceUnknown once from the balance and the tag statuses.
 * hasSingleEnabledTag recounts enabled tags on every call. Both look only at list entries that are
 * TagItem instances and skip anything else.
 */
package cart.tolldashboard;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class DashboardItem {
    public final String balance;
    public final boolean balanceUnknown;
    public final String paymentStatus;
    public final ArrayList statement;
    public final ArrayList tagRequest;
    /**
     * A raw ArrayList that may mix TagItem with other entries, which is why every scan of it
     * filters with instanceof first.
     */
    public final ArrayList tags;

    public DashboardItem(String str, String str2, ArrayList list, ArrayList arrayList, ArrayList list2) {
        this.balance = str;
        this.paymentStatus = str2;
        this.tags = list;
        this.statement = arrayList;
        this.tagRequest = list2;
        boolean z = false;
        ArrayList tagItems = new ArrayList();
        // Copies only the TagItem entries, so other kinds of entries in tags never affect
        // balanceUnknown.
        for (Object o : list) {
            if (o instanceof TagItem) {
                tagItems.add(o);
            }
        }
        // the balance counts as unknown when it is "-" while at least one tag is enabled
        if (!tagItems.isEmpty()) {
            Iterator it = tagItems.iterator();
            while (it.hasNext()) {
                TagItem tagItem = (TagItem) it.next();
                if (Intrinsics.areEqual(tagItem.status, "ENABLED")) {
                    if (this.balance.equals("-")) {
                        z = true;
                    }
                    // Stops at the first ENABLED tag, so the result depends on whether an enabled
                    // tag exists, not on how many. Example: tags [DISABLED, ENABLED] with balance
                    // "-" give true; the same tags with balance "12.00" give false.
                    break;
                }
            }
        }
        this.balanceUnknown = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardItem)) {
            return false;
        }
        DashboardItem dashboardItem = (DashboardItem) obj;
        // Compares balance, paymentStatus and tags directly and statement and tagRequest
        // null-safely. balanceUnknown is skipped because it follows from the compared fields.
        if (!this.balance.equals(dashboardItem.balance) || !this.paymentStatus.equals(dashboardItem.paymentStatus) || !this.tags.equals(dashboardItem.tags) || !Intrinsics.areEqual(this.statement, dashboardItem.statement) || !Intrinsics.areEqual(this.tagRequest, dashboardItem.tagRequest)) {
            return false;
        }
        return true;
    }

    /** The line the car dashboard shows under the tags: the account's payment status. */
    public final String getDescription() {
        return paymentStatus;
    }

    public final boolean hasSingleEnabledTag() {
        Iterable list = this.tags;
        ArrayList tagItems = new ArrayList();
        for (Object o : list) {
            if (o instanceof TagItem) {
                tagItems.add(o);
            }
        }
        ArrayList arrayList = new ArrayList<Object>();
        Iterator it = tagItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((TagItem) next).status, "ENABLED")) {
                arrayList.add(next);
            }
        }
        // True only for exactly one ENABLED tag; none, or two or more, return false. The status
        // match is exact and case-sensitive, so "enabled" in lower case does not count.
        if (arrayList.size() == 1) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.tags.hashCode();
        // A null statement or tagRequest contributes 0 instead of throwing. This matches the
        // null-safe comparison of those two fields in equals, so equal items still hash alike.
        int c = (((hashCode + HashCombiner.combine(this.balance.hashCode() * 31, 31, this.paymentStatus)) * 31) + (this.statement == null ? 0 : this.statement.hashCode())) * 31;
        ArrayList list = this.tagRequest;
        return c + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardItem(balance=");
        sb.append(this.balance);
        sb.append(", paymentStatus=");
        sb.append(this.paymentStatus);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", statement=");
        sb.append(this.statement);
        sb.append(", tagRequest=");
        return NavArgsHelper.appendAndBuild(sb, this.tagRequest, ")");
    }
}
