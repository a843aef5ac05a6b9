/*
 * Holds an immutable sub-item as a request body for Gson, with value equality, hashing and a
 * readable string over its five fields. Unlike the response-side sub-item, it serializes the
 * quantity only under "qty" and has no flat price fields or domain conversion.
 */
package app.order.remote;

import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class SubItemRequestRemote {
    @SerializedName("id")
    private final String itemId;
    @SerializedName("externalCode")
    private final String externalCode;
    @SerializedName("name")
    private final String name;
    @SerializedName("price")
    private final ProductPriceRemote price;
    /**
     * Written only as "qty", with no alternate key.
     */
    @SerializedName("qty")
    private final int quantity;

    /**
     * The parameter named id is stored in itemId, which serializes under "id".
     */
    public SubItemRequestRemote(String id, String externalCode, String name, ProductPriceRemote price, int quantity) {
        this.itemId = id;
        this.externalCode = externalCode;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubItemRequestRemote)) {
            return false;
        }
        SubItemRequestRemote other = (SubItemRequestRemote) obj;
        // Intrinsics.areEqual compares null-safely, so equals works even when the reference fields
        // are null.
        return Intrinsics.areEqual(this.itemId, other.itemId) && Intrinsics.areEqual(this.externalCode, other.externalCode) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.price, other.price) && this.quantity == other.quantity;
    }

    @Override
    public final int hashCode() {
        // itemId and price are dereferenced directly, so hashCode needs both non-null even though
        // equals tolerates nulls.
        int hash = HashCombiner.combine(HashCombiner.combine(this.itemId.hashCode() * 31, 31, this.externalCode), 31, this.name);
        int withPrice = (this.price.hashCode() + hash) * 31;
        return Integer.hashCode(this.quantity) + withPrice;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(NavArgsHelper.startBuilder("SubItemRequestRemote(id=", this.itemId, ", externalCode=", this.externalCode, ", name=").append(this.name)
                .append(", price=").append(this.price).append(", qty="), this.quantity, ")");
    }
}
