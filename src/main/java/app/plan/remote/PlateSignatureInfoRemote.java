/*
 * Gson data holder for one plate's signature entry. toPlateSignature turns it into a
 * PlateSignatureInfoResource, parsing the start and end dates into LocalDateTime and passing the
 * other fields through as text. equals and hashCode compare the raw strings of all five fields.
 */
package app.plan.remote;

import app.ui.TextDateUtilsKt;
import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import plan.model.PlateSignatureInfoResource;

public final class PlateSignatureInfoRemote {

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("internalPartnerCode")
    private String internalPartnerCode;

    /**
     * Kept as a string and handed to the resource unchanged, not parsed as a number.
     */
    @SerializedName("monthlyPaymentAmount")
    private String monthlyPaymentAmount;

    @SerializedName("plate")
    private String plate;

    @SerializedName("startDate")
    private String startDate;

    /**
     * Each date is handled on its own: a null text gives a null date without calling the parser,
     * so an entry can have a start date and no end date. The constructor receives the fields in a
     * different order from their declaration.
     */
    public final PlateSignatureInfoResource toPlateSignature() {
        String startDateText = this.startDate;
        LocalDateTime startDate = startDateText != null ? TextDateUtilsKt.parseIsoDateTime(startDateText, false) : null;
        String endDateText = this.endDate;
        return new PlateSignatureInfoResource(this.internalPartnerCode, this.plate, startDate, endDateText != null ? TextDateUtilsKt.parseIsoDateTime(endDateText, false) : null, this.monthlyPaymentAmount);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlateSignatureInfoRemote)) {
            return false;
        }
        PlateSignatureInfoRemote that = (PlateSignatureInfoRemote) other;
        if (Intrinsics.areEqual(this.internalPartnerCode, that.internalPartnerCode) && Intrinsics.areEqual(this.plate, that.plate) && Intrinsics.areEqual(this.startDate, that.startDate) && Intrinsics.areEqual(this.endDate, that.endDate)) {
            return Intrinsics.areEqual(this.monthlyPaymentAmount, that.monthlyPaymentAmount);
        }
        return false;
    }

    /**
     * Standard 31-multiplier chain in the order code, plate, start, end, amount, with null fields
     * counted as 0. An entry with every field null hashes to 0. One where only
     * monthlyPaymentAmount is set, to "1", hashes to "1".hashCode(), which is 49.
     */
    public final int hashCode() {
        String internalPartnerCode = this.internalPartnerCode;
        int hash = (internalPartnerCode == null ? 0 : internalPartnerCode.hashCode()) * 31;
        String plate = this.plate;
        int hash2 = (hash + (plate == null ? 0 : plate.hashCode())) * 31;
        String startDate = this.startDate;
        int hash3 = (hash2 + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String endDate = this.endDate;
        int hash4 = (hash3 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String monthlyPaymentAmount = this.monthlyPaymentAmount;
        return hash4 + (monthlyPaymentAmount != null ? monthlyPaymentAmount.hashCode() : 0);
    }

    public final String toString() {
        // The helpers add labelled fields in pairs, and the last call appends the amount and the
        // closing parenthesis.
        StringBuilder builder = NavArgsHelper.startBuilder("PlateSignatureInfoResourceRemote(internalPartnerCode=", this.internalPartnerCode, ", plate=", this.plate, ", startDate=");
        NavArgsHelper.appendFields(builder, this.startDate, ", endDate=", this.endDate, ", monthlyPaymentAmount=");
        return NavArgsHelper.appendAndBuild(builder, this.monthlyPaymentAmount, ")");
    }
}
