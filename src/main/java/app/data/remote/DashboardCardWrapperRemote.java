/*
 * Gson model for a response whose "cards" key holds a list of DashboardCardRemoteItem. It only
 * exposes that list; mapping each item is left to DashboardCardRemoteItem.toDashboardCard.
 */
package app.data.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DashboardCardWrapperRemote {
    @SerializedName(value = "cards")
    private List<DashboardCardRemoteItem> cards;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardCardWrapperRemote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, ((DashboardCardWrapperRemote) obj).cards)) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the JSON has no "cards" key, since Gson leaves the field unset; callers
     * must check before iterating.
     */
    public final List<DashboardCardRemoteItem> getCards() {
        return this.cards;
    }

    public int hashCode() {
        List<DashboardCardRemoteItem> list = this.cards;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "DashboardCardWrapperRemote(cards=" + this.cards + ")";
    }
}
