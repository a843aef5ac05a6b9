/*
 * Gson target for a voucher as parsed from JSON, with each field bound to its JSON key by
 * SerializedName. toVoucher maps it to the domain Voucher, keeping the id, the code, both amounts
 * and the expiration parsed as LocalDateTime. The two amount type strings and
 * voucherResourceStatus are not passed on. equals, hashCode and toString cover all eight fields.
 */
package voucher4;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;


import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class VoucherRemote {

    @SerializedName("code")
    private String code;

    /**
     * Stays 0 when the key is absent from the JSON, since Gson leaves unset fields at their
     * defaults.
     */
    @SerializedName("discountAmount")
    private long discountAmount;

    @SerializedName("discountAmountType")
    private String discountAmountType;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("id")
    private String id;

    @SerializedName("minimalAmountRequired")
    private long minimalAmountRequired;

    @SerializedName("minimalAmountRequiredType")
    private String minimalAmountRequiredType;

    @SerializedName("voucherResourceStatus")
    private String voucherResourceStatus;

    public final String getId() {
        return this.id;
    }

    public final Voucher toVoucher() {
        String str = this.id;
        String str2 = this.code;
        long j = this.discountAmount;
        long j2 = this.minimalAmountRequired;
        // ISO_DATE_TIME needs a date, a T and a time; an offset or zone suffix is accepted but
        // dropped by LocalDateTime, with no conversion. A malformed string throws
        // DateTimeParseException and a null expiration throws NullPointerException, so toVoucher
        // fails rather than returning a partial Voucher.
        LocalDateTime localDateTime = LocalDateTime.parse(this.expiration, DateTimeFormatter.ISO_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(localDateTime, "parse(...)");
        // Argument order is id, code, discount amount, expiration, then minimum amount.
        return new Voucher(str, str2, j, localDateTime, j2);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherRemote)) {
            return false;
        }
        VoucherRemote voucherRemote = (VoucherRemote) other;
        return Intrinsics.areEqual(this.code, voucherRemote.code) && this.discountAmount == voucherRemote.discountAmount && Intrinsics.areEqual(this.discountAmountType, voucherRemote.discountAmountType) && Intrinsics.areEqual(this.expiration, voucherRemote.expiration) && Intrinsics.areEqual(this.id, voucherRemote.id) && this.minimalAmountRequired == voucherRemote.minimalAmountRequired && Intrinsics.areEqual(this.minimalAmountRequiredType, voucherRemote.minimalAmountRequiredType) && Intrinsics.areEqual(this.voucherResourceStatus, voucherRemote.voucherResourceStatus);
    }

    /**
     * Requires code and voucherResourceStatus to be non-null, because both are dereferenced
     * directly while the other fields go through HashCombiner.
     */
    public final int hashCode() {
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.discountAmount, this.code.hashCode() * 31, 31), 31, this.discountAmountType), 31, this.expiration), 31, this.id);
        return this.voucherResourceStatus.hashCode() + HashCombiner.combine(HashCombiner.combineHash(this.minimalAmountRequired, combined, 31), 31, this.minimalAmountRequiredType);
    }

    public final String toString() {
        String str = this.code;
        long j = this.discountAmount;
        String str2 = this.discountAmountType;
        String str3 = this.expiration;
        String str4 = this.id;
        long j2 = this.minimalAmountRequired;
        String str5 = this.minimalAmountRequiredType;
        String str6 = this.voucherResourceStatus;
        StringBuilder sb = new StringBuilder("VoucherRemote(code=");
        sb.append(str);
        sb.append(", discountAmount=");
        sb.append(j);
        // The expiration value is labelled expirationDate in the output.
        NavArgsHelper.appendPairs(sb, ", discountAmountType=", str2, ", expirationDate=", str3);
        sb.append(", id=");
        sb.append(str4);
        sb.append(", minimalAmountRequired=");
        sb.append(j2);
        sb.append(", minimalAmountRequiredType=");
        sb.append(str5);
        sb.append(", voucherResourceStatus=");
        sb.append(str6);
        sb.append(")");
        return sb.toString();
    }
}
