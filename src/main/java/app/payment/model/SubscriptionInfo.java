/*
 * Holds a subscription's name, title and partner as an immutable value whose equality and hash
 * cover all three fields.
 */
package app.payment.model;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;



public final class SubscriptionInfo {
    public final String name;
    public final String partner;
    public final String title;

    /**
     * Parameters arrive as name, title, partner, unlike the field order. Each must be non-null or
     * the constructor throws, which lets hashCode call hashCode on them without a guard.
     */
    public SubscriptionInfo(final String name, final String title, final String partner) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(partner, "partner");
        this.name = name;
        this.title = title;
        this.partner = partner;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionInfo)) {
            return false;
        }
        final SubscriptionInfo subscriptionInfo = (SubscriptionInfo) o;
        if (!Intrinsics.areEqual(this.name, subscriptionInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, subscriptionInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partner, subscriptionInfo.partner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, passes it with the factor 31 and title to
        // HashCombiner.combine, then adds partner's hash. Fields enter in the same order equals
        // compares them.
        final int combined = HashCombiner.combine(this.name.hashCode() * 31, 31, this.title);
        return this.partner.hashCode() + combined;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionInfo(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", partner=");
        // The partner value and the closing parenthesis go to NavArgsHelper.appendAndBuild to
        // finish the text.
        return NavArgsHelper.appendAndBuild(sb, this.partner, ")");
    }
}
