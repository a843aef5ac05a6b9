/*
 * Immutable value type holding the text and flags a plan screen shows: charge, balance and
 * signature strings, whether the plan can be cancelled, an optional exemption end date and a list
 * of place signature resources. equals, hashCode and toString follow the field order. All three
 * treat exemptionEndDate and placeSignatureInfoResourceList as nullable and use the three leading
 * strings directly.
 */
package plan2;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class PlanViewData {
    public final String automaticCharge;
    public final String minimumBalance;
    public final String minimumSignature;
    public final boolean cancelPlanAvailable;
    public final String exemptionEndDate;
    /**
     * This is a raw ArrayList, so its element type is not checked here. Equality uses the list's
     * own equals, so both order and contents count.
     */
    public final ArrayList placeSignatureInfoResourceList;

    public PlanViewData(String automaticCharge, String minimumBalance, String minimumSignature, boolean cancelPlanAvailable, String exemptionEndDate, ArrayList placeSignatureInfoResourceList) {
        this.automaticCharge = automaticCharge;
        this.minimumBalance = minimumBalance;
        this.minimumSignature = minimumSignature;
        this.cancelPlanAvailable = cancelPlanAvailable;
        this.exemptionEndDate = exemptionEndDate;
        this.placeSignatureInfoResourceList = placeSignatureInfoResourceList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanViewData)) {
            return false;
        }
        // The three leading strings are compared by calling equals on this object's fields, so
        // they must be non-null here. The last two go through areEqual, where two nulls count as
        // equal.
        PlanViewData that = (PlanViewData) other;
        String thatAutomaticCharge = that.automaticCharge;
        return this.automaticCharge.equals(thatAutomaticCharge)
                && this.minimumBalance.equals(that.minimumBalance)
                && this.minimumSignature.equals(that.minimumSignature)
                && this.cancelPlanAvailable == that.cancelPlanAvailable
                && Intrinsics.areEqual(this.exemptionEndDate, that.exemptionEndDate)
                && Intrinsics.areEqual(this.placeSignatureInfoResourceList, that.placeSignatureInfoResourceList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each HashCombiner step is given the running value, 31 and the next field, in the same
        // order equals checks them. The first string's hash is multiplied by 31 before the first
        // step.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.automaticCharge.hashCode() * 31, 31, this.minimumBalance), 31, this.minimumSignature), 31, this.cancelPlanAvailable);
        String endDate = this.exemptionEndDate;
        // A null date or list adds 0. With both null the result is just combined times 31; with a
        // null date and a list hashing to 5 it is combined times 31 plus 5.
        int result = (combined + (endDate == null ? 0 : endDate.hashCode())) * 31;
        ArrayList list = this.placeSignatureInfoResourceList;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix is BravoLioPlanViewData and the flag prints as
        // isCancelPlanAvailable, unlike the class and field names.
        StringBuilder sb2 = new StringBuilder("BravoLioPlanViewData(automaticCharge=");
        sb2.append(this.automaticCharge);
        sb2.append(", minimumBalance=");
        sb2.append(this.minimumBalance);
        sb2.append(", minimumSignature=");
        sb2.append(this.minimumSignature);
        sb2.append(", isCancelPlanAvailable=");
        sb2.append(this.cancelPlanAvailable);
        sb2.append(", exemptionEndDate=");
        sb2.append(this.exemptionEndDate);
        sb2.append(", placeSignatureInfoResourceList=");
        return NavArgsHelper.appendAndBuild(sb2, this.placeSignatureInfoResourceList, ")");
    }
}
