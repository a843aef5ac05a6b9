/*
 * Wraps the per-user redeemed flag of a benefit item. The flag stays null when the JSON omits it,
 * so getRedeemed can return true, false or null.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LoyaltyBenefitItemUserInfoRemote {
    @SerializedName("redeemed")
    private Boolean redeemed;

    public final Boolean getRedeemed() {
        return this.redeemed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyBenefitItemUserInfoRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.redeemed, ((LoyaltyBenefitItemUserInfoRemote) obj).redeemed);
    }

    /**
     * A null flag hashes to 0, which agrees with equals treating two nulls as equal. Otherwise
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public int hashCode() {
        Boolean redeemed = this.redeemed;
        if (redeemed == null) {
            return 0;
        }
        return redeemed.hashCode();
    }

    public String toString() {
        return "LoyaltyBenefitItemUserInfoRemote(redeemed=" + this.redeemed + ")";
    }
}
