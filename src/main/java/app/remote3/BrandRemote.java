/*
 * Holds a brand as Gson reads it from JSON and turns it into the domain Brand. Both fields stay
 * null when their key is absent, and equals, hashCode and toString work on those raw nullable
 * values, while toBrand substitutes empty strings.
 */
package app.remote3;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.connectivity.model.Brand;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class BrandRemote {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "name")
    private String name;

    /**
     * Never passes null to Brand: a payload of only {"id":"7"} yields Brand("7", "").
     */
    public final Brand toBrand() {
        String brandId = id;
        if (brandId == null) {
            brandId = "";
        }

        String brandName = name;
        if (brandName == null) {
            brandName = "";
        }

        return new Brand(brandId, brandName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandRemote that)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = id;
        int idHash;
        if (value == null) {
            idHash = 0;
        } else {
            idHash = value.hashCode();
        }
        // The result is 31 * hash(id) + hash(name) with null counted as 0, matching the
        // null-tolerant comparisons in equals.
        int result = idHash * 31;
        value = name;
        int nameHash;
        if (value == null) {
            nameHash = 0;
        } else {
            nameHash = value.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public final String toString() {
        String text = id;
        String brandName = name;
        text = NavArgsHelper.format("BrandRemote(id=", text, ", name=", brandName, ")");
        return text;
    }
}
