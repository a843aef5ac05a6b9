/*
 * Immutable dealer record holding an id, name, telephone, a LoyaltyDealerAddress and a selection
 * flag. The constructor requires a non-null id and builds addressSummary once from the address
 * parts. equals and hashCode cover the five constructor fields but not the summary, which is
 * derived from them.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyDealer {
    public final LoyaltyDealerAddress dealerAddress;
    public final String dealerId;
    public final String dealerName;
    public final boolean isSelected;
    public final String telephone;

    public LoyaltyDealer(String str, String str2, String str3, LoyaltyDealerAddress loyaltyDealerAddress, boolean z) {
        // Throws NullPointerException naming "id" when the id is null, before any field is set.
        Intrinsics.checkNotNullParameter(str, "id");
        this.dealerId = str;
        this.dealerName = str2;
        this.telephone = str3;
        this.dealerAddress = loyaltyDealerAddress;
        this.isSelected = z;
        // Dereferences the address, so a null address fails construction, while a null part prints
        // as "null". Example: "Main St 1", "Downtown", "Springfield" and "XY" give "Main St 1,
        // Downtown, Springfield - XY".
        this.addressSummary = loyaltyDealerAddress.address + ", " + loyaltyDealerAddress.neighborhood + ", " + loyaltyDealerAddress.city + " - " + loyaltyDealerAddress.state;
    }

    public final String addressSummary;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyDealer)) {
            return false;
        }
        LoyaltyDealer loyaltyDealer = (LoyaltyDealer) obj;
        return Intrinsics.areEqual(this.dealerId, loyaltyDealer.dealerId) && Intrinsics.areEqual(this.dealerName, loyaltyDealer.dealerName) && Intrinsics.areEqual(this.telephone, loyaltyDealer.telephone) && Intrinsics.areEqual(this.dealerAddress, loyaltyDealer.dealerAddress) && this.isSelected == loyaltyDealer.isSelected;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and passes the running value through
        // HashCombiner.combine with the name, then with the telephone. It then adds the address
        // hash, multiplies by 31 and adds the Boolean hash of isSelected, following the field
        // order of equals.
        int combined = HashCombiner.combine(HashCombiner.combine(this.dealerId.hashCode() * 31, 31, this.dealerName), 31, this.telephone);
        int hash = (this.dealerAddress.hashCode() + combined) * 31;
        return Boolean.hashCode(this.isSelected) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyDealer(id=");
        sb.append(this.dealerId);
        sb.append(", name=");
        sb.append(this.dealerName);
        sb.append(", telephone=");
        sb.append(this.telephone);
        sb.append(", dealerAddress=");
        sb.append(this.dealerAddress);
        sb.append(", isSelected=");
        return NavArgsHelper.appendAndBuild(sb, this.isSelected, ")");
    }
}
