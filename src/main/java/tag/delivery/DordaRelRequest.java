/*
 * Gson-serialized request carrying an optional address id, a required delivery address, a quantity
 * and an optional device fingerprint. Equality compares all four fields, with Intrinsics.areEqual
 * accepting nulls in the optional ones. hashCode maps a null id or a null fingerprint to 0, so
 * those cases hash without failing.
 */
package tag.delivery;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import user.address.UserAddress;
import hashing.HashCombiner;

public final class DordaRelRequest {

    @SerializedName("address_id")
    private final Integer addressId;

    @SerializedName("deliveryAddress")
    private final UserAddress deliveryAddress;

    @SerializedName("quantity")
    private final int quantity;

    @SerializedName("deviceFingerPrint")
    private final String deviceFingerPrint;

    public DordaRelRequest(Integer num, UserAddress userAddress, int i, String str) {
        // Only deliveryAddress is null-checked here. addressId and deviceFingerPrint may be null,
        // and quantity is stored as given without any range check.
        Intrinsics.checkNotNullParameter(userAddress, "deliveryAddress");
        this.addressId = num;
        this.deliveryAddress = userAddress;
        this.quantity = i;
        this.deviceFingerPrint = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordaRelRequest)) {
            return false;
        }
        DordaRelRequest dordaRelRequest = (DordaRelRequest) obj;
        if (!Intrinsics.areEqual(this.addressId, dordaRelRequest.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, dordaRelRequest.deliveryAddress)) {
            return false;
        }
        if (this.quantity != dordaRelRequest.quantity) {
            return false;
        }
        if (Intrinsics.areEqual(this.deviceFingerPrint, dordaRelRequest.deviceFingerPrint)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        int i2;
        Integer num = this.addressId;
        // A null addressId contributes 0. Integer.hashCode is the int value itself, so id 7
        // contributes 7 and id 0 folds in the same as null.
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int hash = HashCombiner.combineHash(this.quantity, (this.deliveryAddress.hashCode() + (i * 31)) * 31, 31);
        String str2 = this.deviceFingerPrint;
        // A null fingerprint adds 0, the same as a fingerprint whose string hash is 0.
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        return hash + i2;
    }

    public final String toString() {
        return "DordaRelRequest(addressId=" + this.addressId + ", deliveryAddress=" + this.deliveryAddress + ", quantity=" + this.quantity + ", deviceFingerPrint=" + this.deviceFingerPrint + ")";
    }
}
