/*
 * Gson-serializable order body that pairs a delivery address with a quantity the constructor fixes
 * at 1. Equality, hash and string form cover both fields.
 */
package tag.delivery;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import user.address.UserAddress;

public final class DordaRel {
    @SerializedName("deliveryAddress")
    private final UserAddress deliveryAddress;
    @SerializedName("quantity")
    private final int quantity;

    public DordaRel(UserAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        // Callers cannot choose the quantity, so every DordaRel built through this constructor
        // serializes quantity 1.
        this.quantity = 1;
    }

    public final UserAddress getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordaRel)) {
            return false;
        }
        DordaRel dordaRel = (DordaRel) obj;
        if (!Intrinsics.areEqual(this.deliveryAddress, dordaRel.deliveryAddress)) {
            return false;
        }
        return this.quantity == dordaRel.quantity;
    }

    public final int hashCode() {
        // The address hash is multiplied by 31 and the quantity added. For example, an address
        // hash of 10 with quantity 1 gives 311; a null address, which the constructor accepts,
        // makes this throw.
        return Integer.hashCode(this.quantity) + (this.deliveryAddress.hashCode() * 31);
    }

    public final String toString() {
        UserAddress userAddress = this.deliveryAddress;
        int i = this.quantity;
        return "DordaRel(deliveryAddress=" + userAddress + ", quantity=" + i + ")";
    }
}
