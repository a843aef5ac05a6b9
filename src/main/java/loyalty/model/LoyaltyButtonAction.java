/*
 * Immutable pair of a type string and a value string, describing a button's action, with equality
 * defined on both strings.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class LoyaltyButtonAction {
    public final String type;
    public final String value;

    public LoyaltyButtonAction(String str, String str2) {
        this.type = str;
        this.value = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyButtonAction)) {
            return false;
        }
        LoyaltyButtonAction loyaltyButtonAction = (LoyaltyButtonAction) obj;
        return Intrinsics.areEqual(this.type, loyaltyButtonAction.type) && Intrinsics.areEqual(this.value, loyaltyButtonAction.value);
    }

    @Override
    public int hashCode() {
        // Takes the type hash times 31 and adds the value hash, so swapping type and value usually
        // changes the result. Both strings must be non-null here.
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Builds the prefix, then passes the builder, the value and the closing parenthesis to
        // NavArgsHelper.appendAndBuild, whose result is returned.
        return NavArgsHelper.appendAndBuild(new StringBuilder("LoyaltyButtonAction(type=").append(this.type).append(", value="), this.value, ")");
    }
}
