/*
 * Gson model of a subscription's name, title and partner, mapped one to one onto the domain
 * SubscriptionInfo. equals, hashCode and toString cover all three fields.
 */
package payment.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import app.payment.model.SubscriptionInfo;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionInfoRemote {
    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("partner")
    private String partner;

    /**
     * Fields are passed on as read, with no default for a missing JSON key.
     */
    public SubscriptionInfo toDomain() {
        return new SubscriptionInfo(this.name, this.title, this.partner);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionInfoRemote)) return false;
        SubscriptionInfoRemote that = (SubscriptionInfoRemote) o;

        // Two instances whose three fields are all null compare equal.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(partner, that.partner)) return false;

        return true;
    }

    public int hashCode() {
        // name and partner are dereferenced directly, so hashCode needs both non-null. title is
        // folded in through HashCombiner.combine with the running value and multiplier 31.
        int h = HashCombiner.combine(name.hashCode() * 31, 31, title);
        return partner.hashCode() + h;
    }

    public String toString() {
        String name = this.name;
        String title = this.title;
        String partner = this.partner;
        StringBuilder builder = NavArgsHelper.startBuilder("SubscriptionInfoRemote(name=", name, ", title=", title, ", partner=");
        return NavArgsHelper.appendAndBuild(builder, partner, ")");
    }
}
