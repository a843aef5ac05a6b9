/*
 * Optional user_info block of a benefit response. BenefitDetailsRemote.toBenefitDetails reads it
 * for the redeemed flag and for redeemed_value, which serves as a fallback for both the LINK link
 * and the redeem code. Both fields are nullable and no method here sets them; Gson fills them from
 * JSON, and the getters return them unchanged.
 */
package app.loyalty3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitDetailsUserInfoRemote {

    @SerializedName("redeemed")
    private Boolean redeemed;

    @SerializedName("redeemed_value")
    private String redeemedValue;

    /**
     * Returns null when the JSON omits redeemed, and toBenefitDetails then treats the benefit as
     * not redeemed.
     */
    public final Boolean getRedeemed() {
        return this.redeemed;
    }

    public final String getRedeemedValue() {
        return this.redeemedValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BenefitDetailsUserInfoRemote) {
                BenefitDetailsUserInfoRemote other = (BenefitDetailsUserInfoRemote)o;
                if (!Intrinsics.areEqual(this.redeemed, other.redeemed)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.redeemedValue, other.redeemedValue)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Boolean redeemed = this.redeemed;
        int redeemedHash;
        if (redeemed == null) {
            redeemedHash = 0;
        } else {
            redeemedHash = redeemed.hashCode();
        }

        String redeemedValue = this.redeemedValue;
        int valueHash = 0;
        if (redeemedValue != null) {
            valueHash = redeemedValue.hashCode();
        }

        // Null fields hash as 0. For example, both fields null gives 0 * 31 + 0 = 0.
        return redeemedHash * 31 + valueHash;
    }

    @Override
    public final String toString() {
        return "BenefitDetailsUserInfoRemote(redeemed=" + this.redeemed + ", redeemedValue=" + this.redeemedValue + ")";
    }
}
