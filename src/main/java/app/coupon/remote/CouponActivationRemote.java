/*
 * Gson-mapped payload for a coupon activation whose five string fields may all arrive null. It
 * converts to the domain CouponActivation and gives value-style equality, hashing and text over
 * those five fields.
 */
package app.coupon.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.benefits.coupon.RedeemTemplateEnum;
import com.zaldetra.cart.benefits.coupon.domain.CouponActivation;
import com.google.gson.annotations.SerializedName;

public final class CouponActivationRemote {

    /**
     * Every field is filled only by Gson, and there are no setters, so any of them stays null when
     * its key is missing.
     */
    @SerializedName("activationUrl")
    private String activationUrl;

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("couponNumber")
    private String couponNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("redeemTemplate")
    private String redeemTemplate;

    /**
     * Null cpf, couponNumber and activationUrl become empty strings, but email is passed on as is
     * and may still be null. The raw redeemTemplate string, null included, goes to
     * RedeemTemplateEnum.Companion.fromTemplate, which chooses the enum value. For example, a
     * payload with only email set yields a CouponActivation with that email and three empty
     * strings.
     */
    public final CouponActivation toCouponActivation() {
        String email = this.email;
        String cpf = this.cpf;
        if (cpf == null) {
            cpf = "";
        }
        String couponNumber = this.couponNumber;
        String number = couponNumber != null ? couponNumber : "";
        String activationUrl = this.activationUrl;
        if (activationUrl == null) {
            activationUrl = "";
        }
        RedeemTemplateEnum.Companion companion = RedeemTemplateEnum.Companion;
        String redeemTemplate = this.redeemTemplate;
        companion.getClass();
        return new CouponActivation(email, cpf, number, activationUrl, RedeemTemplateEnum.Companion.fromTemplate(redeemTemplate));
    }

    /**
     * Fields are compared with null-safe equality, so two instances that both lack an email still
     * match on it. The order of checks only changes how soon a mismatch returns.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponActivationRemote)) {
            return false;
        }
        CouponActivationRemote couponActivationRemote = (CouponActivationRemote) obj;
        if (!Intrinsics.areEqual(this.email, couponActivationRemote.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, couponActivationRemote.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponNumber, couponActivationRemote.couponNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redeemTemplate, couponActivationRemote.redeemTemplate)) {
            return false;
        }
        return Intrinsics.areEqual(this.activationUrl, couponActivationRemote.activationUrl);
    }

    @Override
    public final int hashCode() {
        // This applies the 31-multiplier chain in the order email, cpf, couponNumber,
        // redeemTemplate, activationUrl, and a null field adds 0.
        // Reordering the fields changes every hash.
        String email = this.email;
        int hashCode = (email == null ? 0 : email.hashCode()) * 31;
        String cpf = this.cpf;
        int result = (hashCode + (cpf == null ? 0 : cpf.hashCode())) * 31;
        String couponNumber = this.couponNumber;
        int combined = HashCombiner.combine((result + (couponNumber == null ? 0 : couponNumber.hashCode())) * 31, 31, this.redeemTemplate);
        String activationUrl = this.activationUrl;
        return combined + (activationUrl != null ? activationUrl.hashCode() : 0);
    }

    /**
     * The literal pieces, passed in order, spell out CouponActivationRemote(email=…, cpf=…,
     * couponNumber=…, redeemTemplate=…, activationUrl=…).
     */
    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("CouponActivationRemote(email=", this.email, ", cpf=", this.cpf, ", couponNumber=");
        NavArgsHelper.appendFields(builder, this.couponNumber, ", redeemTemplate=", this.redeemTemplate, ", activationUrl=");
        return NavArgsHelper.appendAndBuild(builder, this.activationUrl, ")");
    }
}
