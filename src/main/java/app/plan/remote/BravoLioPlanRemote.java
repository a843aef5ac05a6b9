/*
 * Gson data holder for a plan in the remote response, with two converters. toPlan builds a
 * BravoLioPlan from the charges, the parsed exemption end date, the default flag and the converted
 * plate signatures. toEntity builds a ConectCarPlanEntity that keeps description and name but has
 * no plate list. Gson fills the fields through their @SerializedName keys rather than through a
 * constructor, and each converter parses exemptionEndDate again on every call. equals and hashCode
 * compare all nine fields, using the raw date text.
 */
package app.plan.remote;

import hashing.HashCombiner;

import app.ui.TextDateUtilsKt;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import plan.entity.ConectCarPlanEntity;
import plan.model.BravoLioPlan;

import hashing.HashCombiner;
import kotlin.collections.CollectionsKt;

public final class BravoLioPlanRemote {

    /**
     * The JSON key "default" maps to this field.
     */
    @SerializedName("default")
    private boolean isDefault;

    @SerializedName("description")
    private String description;

    @SerializedName("exemptionEndDate")
    private String exemptionEndDate;

    @SerializedName("firstCharge")
    private long firstCharge;

    @SerializedName("followingCharge")
    private long followingCharge;

    @SerializedName("minimumBalance")
    private long minimumBalance;

    @SerializedName("monthlyPayment")
    private long monthlyPayment;

    @SerializedName("name")
    private String name;

    /**
     * Elements stay in their remote form until toPlan converts each one with toPlateSignature.
     */
    @SerializedName("plateSignatureInfoResourceResponseList")
    private List<PlateSignatureInfoRemote> plateSignatureInfoList;

    /**
     * A missing exemptionEndDate gives a null date, and a missing list gives a null list rather
     * than an empty one. description and name are not passed on.
     */
    public final BravoLioPlan toPlan() {
        String exemptionEndDateText = this.exemptionEndDate;
        LocalDateTime exemptionEndDate = exemptionEndDateText != null ? TextDateUtilsKt.parseIsoDateTime(exemptionEndDateText, false) : null;
        List<PlateSignatureInfoRemote> plateSignatureInfoList = this.plateSignatureInfoList;
        ArrayList plateSignatures = null;
        if (plateSignatureInfoList != null) {
            Iterable iterable = plateSignatureInfoList;
            // collectionSizeOrDefault uses the list's size as the initial capacity, falling back
            // to 10 for non-collections. Three entries therefore allocate room for exactly three.
            plateSignatures = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                plateSignatures.add(((PlateSignatureInfoRemote) it.next()).toPlateSignature());
            }
        }
        return new BravoLioPlan(this.firstCharge, this.followingCharge, exemptionEndDate, this.monthlyPayment, this.minimumBalance, this.isDefault, plateSignatures);
    }

    /**
     * Unlike toPlan, this keeps description and name and leaves out plateSignatureInfoList.
     */
    public final ConectCarPlanEntity toEntity() {
        boolean isDefault = this.isDefault;
        String description = this.description;
        String exemptionEndDateText = this.exemptionEndDate;
        return new ConectCarPlanEntity(isDefault, description, exemptionEndDateText != null ? TextDateUtilsKt.parseIsoDateTime(exemptionEndDateText, false) : null, this.firstCharge, this.followingCharge, this.minimumBalance, this.monthlyPayment, this.name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BravoLioPlanRemote)) {
            return false;
        }
        BravoLioPlanRemote that = (BravoLioPlanRemote) other;
        if (this.isDefault != that.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        // Dates are compared as text, so two strings naming the same moment in different formats
        // are unequal.
        if (!Intrinsics.areEqual(this.exemptionEndDate, that.exemptionEndDate) || this.firstCharge != that.firstCharge || this.followingCharge != that.followingCharge || this.minimumBalance != that.minimumBalance || this.monthlyPayment != that.monthlyPayment) {
            return false;
        }
        if (Intrinsics.areEqual(this.name, that.name)) {
            return Intrinsics.areEqual(this.plateSignatureInfoList, that.plateSignatureInfoList);
        }
        return false;
    }

    public final int hashCode() {
        int hash = HashCombiner.combine(Boolean.hashCode(this.isDefault) * 31, 31, this.description);
        String exemptionEndDateText = this.exemptionEndDate;
        // Fields are folded in declaration order with multiplier 31. description and name go
        // through HashCombiner.combine, and the four long amounts go through combineHash. The list
        // hash is added at the end without a further multiplication.
        int hashWithName = HashCombiner.combine(HashCombiner.combineHash(this.monthlyPayment, HashCombiner.combineHash(this.minimumBalance, HashCombiner.combineHash(this.followingCharge, HashCombiner.combineHash(this.firstCharge, (hash + (exemptionEndDateText == null ? 0 : exemptionEndDateText.hashCode())) * 31, 31), 31), 31), 31), 31, this.name);
        List<PlateSignatureInfoRemote> list = this.plateSignatureInfoList;
        return hashWithName + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "BravoLioPlanRemote(default=" + this.isDefault + ", description=" + this.description + ", exemptionEndDate=" + this.exemptionEndDate + ", firstCharge="
                + this.firstCharge + ", followingCharge=" + this.followingCharge + ", minimumBalance=" + this.minimumBalance + ", monthlyPayment=" + this.monthlyPayment + ", name=" + this.name
                + ", plateSignatureInfoResourceResponseList=" + this.plateSignatureInfoList + ")";
    }
}
