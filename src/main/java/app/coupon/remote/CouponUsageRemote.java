/*
 * Gson-mapped payload that holds a single usage count, with value equality, hashing and text based
 * on that count.
 */
package app.coupon.remote;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class CouponUsageRemote {

    /**
     * An int, so it stays at 0 when Gson finds no usages key.
     */
    @SerializedName("usages")
    private int usages;

    public final int getUsages() {
        return this.usages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CouponUsageRemote) && this.usages == ((CouponUsageRemote) obj).usages;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.usages);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("CouponUsageRemote(usages=", this.usages, ")");
    }
}
