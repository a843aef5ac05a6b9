package app.tag.remote;


import com.google.gson.annotations.SerializedName;

import dashboard.model.Dashboard;


import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public final class DashboardRemote {

    @SerializedName("balance")
    private Long balance;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("tags")
    private List<TagRemote> tags;

    public final Dashboard toDomain() {
        Long currentBalance = this.balance;
        String status = this.paymentStatus;
        List<TagRemote> tagList = this.tags;
        // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for a
        // non-Collection Iterable.
        ArrayList domainTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagList, 10));
        Iterator<TagRemote> it = tagList.iterator();
        while (it.hasNext()) {
            // Tag order is kept: the domain list has the same entries in the same order as the
            // JSON array.
            domainTags.add(((TagRemote) it.next()).toDomain());
        }
        return new Dashboard(currentBalance, status, domainTags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardRemote)) {
            return false;
        }
        DashboardRemote other = (DashboardRemote) obj;
        return Intrinsics.areEqual(this.balance, other.balance) && Intrinsics.areEqual(this.paymentStatus, other.paymentStatus) && Intrinsics.areEqual(this.tags, other.tags);
    }

    @Override
    public int hashCode() {
        Long currentBalance = this.balance;
        // A null balance contributes 0 (0 × 31 = 0) before paymentStatus and then the tags are
        // folded in.
        return this.tags.hashCode() + HashCombiner.combine((currentBalance == null ? 0 : currentBalance.hashCode()) * 31, 31, this.paymentStatus);
    }

    @Override
    public String toString() {
        Long currentBalance = this.balance;
        String status = this.paymentStatus;
        List<TagRemote> tagList = this.tags;
        StringBuilder builder = new StringBuilder("DashboardRemote(balance=");
        builder.append(currentBalance);
        builder.append(", paymentStatus=");
        builder.append(status);
        builder.append(", tags=");
        return NavArgsHelper.appendAndBuild(builder, tagList, ")");
    }
}
