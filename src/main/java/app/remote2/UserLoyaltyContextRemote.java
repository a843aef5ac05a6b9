/*
 * Immutable pair of a dealer and a context string, written under the snake_case key
 * "associated_dealer" and the key "context". Both values may be null. equals, hashCode and
 * toString take the pair in that order.
 */
package app.remote2;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoyaltyContextRemote {

    /**
     * This JSON key uses snake_case, unlike the camelCase "associatedDealer" key in
     * UserLoyaltyCategoryRemote, so renaming it changes what is sent.
     */
    @SerializedName(value="associated_dealer")
    private final String associatedDealer;
    @SerializedName(value="context")
    private final String context;

    /**
     * Neither argument is checked, so both fields can hold null.
     */
    public UserLoyaltyContextRemote(String associatedDealer, String context) {
        this.associatedDealer = associatedDealer;
        this.context = context;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserLoyaltyContextRemote)) {
            return false;
        }
        UserLoyaltyContextRemote other = (UserLoyaltyContextRemote)object;
        if (!Intrinsics.areEqual(this.associatedDealer, other.associatedDealer)) {
            return false;
        }
        return Intrinsics.areEqual(this.context, other.context);
    }

    @Override
    public final int hashCode() {
        String associatedDealer = this.associatedDealer;
        // A null associatedDealer gives 0 before the multiply by 31, and a null context then adds
        // 0. With both null the hash is 0.
        int result = (associatedDealer == null ? 0 : associatedDealer.hashCode()) * 31;
        String context = this.context;
        return result + (context != null ? context.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads "associatedDealer=" even though the JSON key is "associated_dealer".
        return NavArgsHelper.format("UserLoyaltyContextRemote(associatedDealer=", this.associatedDealer, ", context=", this.context, ")");
    }
}
