/*
 * Holds one plate's signature record: a partner code, a plate, start and end dates, and a monthly
 * amount kept as a String. Every field may be null. equals compares all five fields null-safely,
 * and hashCode treats null as 0, so records with missing data still compare and hash without
 * throwing.
 */
package plan.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import java.time.LocalDateTime;

public final class PlateSignatureInfoResource {
    public final String internalPartnerCode;
    public final String plate;
    public final LocalDateTime startDate;
    public final LocalDateTime endDate;
    public final String monthlyPaymentAmount;

    public PlateSignatureInfoResource(String internalPartnerCode, String plate, LocalDateTime startDate, LocalDateTime endDate, String monthlyPaymentAmount) {
        this.internalPartnerCode = internalPartnerCode;
        this.plate = plate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.monthlyPaymentAmount = monthlyPaymentAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlateSignatureInfoResource)) {
            return false;
        }
        PlateSignatureInfoResource plateSignatureInfoResource = (PlateSignatureInfoResource) obj;
        return Intrinsics.areEqual(this.internalPartnerCode, plateSignatureInfoResource.internalPartnerCode) && Intrinsics.areEqual(this.plate, plateSignatureInfoResource.plate) && Intrinsics.areEqual(this.startDate, plateSignatureInfoResource.startDate) && Intrinsics.areEqual(this.endDate, plateSignatureInfoResource.endDate) && Intrinsics.areEqual(this.monthlyPaymentAmount, plateSignatureInfoResource.monthlyPaymentAmount);
    }

    public int hashCode() {
        // This is a base-31 polynomial over the five fields in declaration order. For example, if
        // only plate is non-null with hash p, the result is p × 31³ = 29791p, and all-null fields
        // give 0.
        return ((((((((this.internalPartnerCode == null ? 0 : this.internalPartnerCode.hashCode()) * 31) + (this.plate == null ? 0 : this.plate.hashCode())) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31) + (this.monthlyPaymentAmount != null ? this.monthlyPaymentAmount.hashCode() : 0);
    }

    public String toString() {
        // Fields appear in declaration order, and nulls print as "null".
        return NavArgsHelper.appendAndBuild(new StringBuilder("PlateSignatureInfoResource(internalPartnerCode=").append(this.internalPartnerCode).append(", plate=")
                .append(this.plate).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate)
                .append(", monthlyPaymentAmount="), this.monthlyPaymentAmount, ")");
    }
}
