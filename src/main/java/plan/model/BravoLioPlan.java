/*
 * Holds one plan's values: its charges, an exemption end date, a monthly payment, a minimum
 * balance, a default flag and a list of per-plate signature entries. equals, hashCode and toString
 * all cover the same seven fields, so equal plans hash alike. The two getters at the end return
 * existing fields under other names.
 */
package plan.model;

import kotlin.jvm.internal.Intrinsics;


import java.time.LocalDateTime;
import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class BravoLioPlan {
    public final long firstCharge;
    public final long followingCharge;
    public final LocalDateTime exemptionEndDate;
    public final long monthlyPayment;
    public final long minimumBalance;
    public final boolean isDefault;
    /**
     * Compared by content, so two plans with element-wise equal lists are equal. The list is a
     * mutable ArrayList, though, so changing it after a plan is stored in a hash-based collection
     * changes the plan's hash.
     */
    public final ArrayList<PlateSignatureInfoResource> placeSignatureInfoResourceList;

    public BravoLioPlan(long firstCharge, long followingCharge, LocalDateTime exemptionEndDate, long monthlyPayment, long minimumBalance, boolean isDefault, ArrayList<PlateSignatureInfoResource> placeSignatureInfoResourceList) {
        this.firstCharge = firstCharge;
        this.followingCharge = followingCharge;
        this.exemptionEndDate = exemptionEndDate;
        this.monthlyPayment = monthlyPayment;
        this.minimumBalance = minimumBalance;
        this.isDefault = isDefault;
        this.placeSignatureInfoResourceList = placeSignatureInfoResourceList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BravoLioPlan)) {
            return false;
        }
        BravoLioPlan bravoLioPlan = (BravoLioPlan) obj;
        // Intrinsics.areEqual tolerates nulls, so two plans that both have a null date or list
        // still compare equal.
        return this.firstCharge == bravoLioPlan.firstCharge && this.followingCharge == bravoLioPlan.followingCharge && Intrinsics.areEqual(this.exemptionEndDate, bravoLioPlan.exemptionEndDate) && this.monthlyPayment == bravoLioPlan.monthlyPayment && this.minimumBalance == bravoLioPlan.minimumBalance && this.isDefault == bravoLioPlan.isDefault && Intrinsics.areEqual(this.placeSignatureInfoResourceList, bravoLioPlan.placeSignatureInfoResourceList);
    }

    public int hashCode() {
        // The fields are folded in a fixed order with multiplier 31, matching the field order in
        // equals.
        int hash = HashCombiner.combineHash(this.followingCharge, Long.hashCode(this.firstCharge) * 31, 31);
        // A null date adds 0 here, just as a null list does on the last step, so nullable fields
        // never throw.
        hash = (hash + (this.exemptionEndDate == null ? 0 : this.exemptionEndDate.hashCode())) * 31;
        hash = HashCombiner.combine(HashCombiner.combineHash(this.minimumBalance, HashCombiner.combineHash(this.monthlyPayment, hash, 31), 31), 31, this.isDefault);
        return hash + (this.placeSignatureInfoResourceList != null ? this.placeSignatureInfoResourceList.hashCode() : 0);
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("BravoLioPlan(firstCharge=").append(this.firstCharge).append(", followingCharge=").append(this.followingCharge)
                .append(", exemptionEndDate=").append(this.exemptionEndDate).append(", monthlyPayment=").append(this.monthlyPayment)
                .append(", minimumBalance=").append(this.minimumBalance).append(", isDefault=").append(this.isDefault)
                .append(", placeSignatureInfoResourceList="), this.placeSignatureInfoResourceList, ")");
    }

    /** The date the monthly fee's exemption ends (exemptionEndDate), or null. */
    public final LocalDateTime getPassExemptionDate() {
        return this.exemptionEndDate;
    }

    /** The automatic top-up: what each following charge adds to the balance (followingCharge). */
    public final long getAutoBoost() {
        return this.followingCharge;
    }
}
