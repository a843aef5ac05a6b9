/*
 * Gson-mapped image entry of a benefit, holding a type and a URL string. BenefitDetailsRemote
 * converts each entry through toBenefitImage. equals compares both fields null-safely, and
 * toString prints both.
 */
package app.loyalty3;

import com.zaldetra.cart.loyalty.domain.model.BenefitImage;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitImageRemote {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * Passes type and url through unchanged, in that order, including nulls.
     */
    public final BenefitImage toBenefitImage() {
        return new BenefitImage(this.type, this.url);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BenefitImageRemote) {
                BenefitImageRemote other = (BenefitImageRemote)o;
                if (!Intrinsics.areEqual(this.type, other.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.url, other.url)) {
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
        // Combines as type's hash times 31 plus url's hash, using the same two fields equals
        // compares.
        return this.url.hashCode() + this.type.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BenefitImageRemote(type=" + this.type + ", url=" + this.url + ")";
    }
}
