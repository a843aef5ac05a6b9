/*
 * Carries one image entry of a benefit item, a type and a URL read from JSON by Gson, with value
 * equality over both fields.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyBenefitItemImageRemote {
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyBenefitItemImageRemote)) {
            return false;
        }
        LoyaltyBenefitItemImageRemote loyaltyBenefitItemImageRemote = (LoyaltyBenefitItemImageRemote) obj;
        return Intrinsics.areEqual(this.type, loyaltyBenefitItemImageRemote.type) && Intrinsics.areEqual(this.url, loyaltyBenefitItemImageRemote.url);
    }

    public int hashCode() {
        // Both type and url are dereferenced, so they must be non-null here even though equals
        // accepts nulls. For type "a" and url "b" the result is 97 * 31 + 98 = 3105.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        return NavArgsHelper.format("LoyaltyBenefitItemImageRemote(type=", this.type, ", url=", this.url, ")");
    }
}
