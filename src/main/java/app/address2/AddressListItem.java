/*
 * Represents one address row in a list. It has final identifying fields and a mutable selected
 * flag that starts out false. equals, hashCode and toString all include selected, so flipping the
 * flag changes both the equality and the hash of the same object. An item therefore must not be
 * toggled while it is held as a key in a hashed collection.
 */
package app.address2;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class AddressListItem {
    public final int addressId;
    public final String street;
    public final String number;
    public final String complement;
    public final String neighborhood;
    public final String postalCode;
    public final String stateName;
    public final String stateCode;
    public final String cityName;
    public final String cityCode;
    /**
     * This is the only mutable field. The constructor always starts it at false, and because the
     * field is public, code can toggle it directly.
     */
    public boolean selected;

    public AddressListItem(int addressId, String street, String number, String complement, String neighborhood,
            String postalCode, String stateName, String stateCode, String cityName, String cityCode) {
        // Every String argument except cityCode is checked, and a null one throws at once.
        // cityCode may be null, and both equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(complement, "complement");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.addressId = addressId;
        this.street = street;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.stateName = stateName;
        this.stateCode = stateCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressListItem)) {
            return false;
        }
        AddressListItem addressListItem = (AddressListItem) obj;
        // Fields are compared in declaration order, with the int id first. Intrinsics.areEqual
        // treats two nulls as equal, which can only happen for cityCode.
        if (this.addressId != addressListItem.addressId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, addressListItem.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, addressListItem.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complement, addressListItem.complement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhood, addressListItem.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, addressListItem.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, addressListItem.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateCode, addressListItem.stateCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, addressListItem.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, addressListItem.cityCode)) {
            return false;
        }
        return this.selected == addressListItem.selected;
    }

    @Override
    public final int hashCode() {
        // Nests HashCombiner.combine calls with multiplier 31 over street through cityName, in
        // declaration order, seeded with addressId's hash times 31.
        int c = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.addressId) * 31, 31, this.street), 31, this.number),
                31, this.complement), 31, this.neighborhood), 31, this.postalCode), 31, this.stateName), 31,
                this.stateCode), 31, this.cityName);
        String str = this.cityCode;
        // A null cityCode contributes 0. The running value is multiplied by 31 before selected's
        // hash is added. For example, c = 10 with a null cityCode and selected false gives 310 +
        // 1237 = 1547.
        return Boolean.hashCode(this.selected) + ((c + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The label prints addressId as id. Every field, selected included, appears in declaration
        // order.
        return "AddressListItem(id=" + this.addressId + ", street=" + this.street + ", number=" + this.number
                + ", complement=" + this.complement + ", neighborhood=" + this.neighborhood + ", postalCode="
                + this.postalCode + ", stateName=" + this.stateName + ", stateCode=" + this.stateCode
                + ", cityName=" + this.cityName + ", cityCode=" + this.cityCode + ", selected=" + this.selected
                + ")";
    }
}
