/*
 * Value holding a CommonUiContent together with a raw ArrayList of benefit entries, with equality
 * and hashing over both fields.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;


import app.cart.entries.CommonUiContent;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyHome {
    public final CommonUiContent commonUiContent;
    public final ArrayList loyaltyBenefitsEntryData;

    public LoyaltyHome(CommonUiContent commonUiContent, ArrayList arrayList) {
        // Only commonUiContent is null-checked. A null list is stored, but equals and hashCode
        // then dereference it and throw.
        Intrinsics.checkNotNullParameter(commonUiContent, "commonUiContent");
        this.commonUiContent = commonUiContent;
        this.loyaltyBenefitsEntryData = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyHome)) {
            return false;
        }
        LoyaltyHome loyaltyHome = (LoyaltyHome) obj;
        // ArrayList.equals compares elements in order, so the same entries in a different order
        // are not equal.
        return Intrinsics.areEqual(this.commonUiContent, loyaltyHome.commonUiContent) && this.loyaltyBenefitsEntryData.equals(loyaltyHome.loyaltyBenefitsEntryData);
    }

    @Override
    public int hashCode() {
        // Takes the content hash times 31 and adds the list hash. The list hash follows its
        // elements, so changing the list after it has been used as a map key changes the hash.
        return this.loyaltyBenefitsEntryData.hashCode() + (this.commonUiContent.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyHome(commonUiContent=");
        sb.append(this.commonUiContent);
        sb.append(", loyaltyBenefitsEntryData=");
        return NavArgsHelper.appendAndBuild(sb, this.loyaltyBenefitsEntryData, ")");
    }
}
