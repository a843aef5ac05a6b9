/*
 * Immutable request body for activating a coupon, serialized by Gson under snake_case keys.
 * Coupon, organization and category details are required at construction, and branch address is
 * the only optional value. It offers value-style equality, hashing and text over all ten fields.
 */
package app.coupon.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class CouponActivationRequest {

    /**
     * The only field not checked in the constructor, so it alone may be null and may be left out
     * or written as null in the JSON.
     */
    @SerializedName("branch_address")
    private final String branchAddress;

    @SerializedName("category_id")
    private final String categoryId;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("coupon_description")
    private final String couponDescription;

    @SerializedName("coupon_id")
    private final String couponId;

    @SerializedName("coupon_redeem_template")
    private final String couponRedeemTemplate;

    @SerializedName("coupon_rules")
    private final String couponRules;

    @SerializedName("coupon_title")
    private final String couponTitle;

    @SerializedName("organization_id")
    private final String organizationId;

    @SerializedName("organization_name")
    private final String organizationName;

    /**
     * Each of the nine required arguments is checked in turn and the first null one throws, naming
     * that parameter. Because of this, hashCode can call couponId.hashCode() directly without a
     * null guard.
     */
    public CouponActivationRequest(String coupon_id, String coupon_title, String coupon_rules, String coupon_description, String coupon_redeem_template, String organization_id, String organization_name, String category_id, String category_name, String branch_address) {
        Intrinsics.checkNotNullParameter(coupon_id, "coupon_id");
        Intrinsics.checkNotNullParameter(coupon_title, "coupon_title");
        Intrinsics.checkNotNullParameter(coupon_rules, "coupon_rules");
        Intrinsics.checkNotNullParameter(coupon_description, "coupon_description");
        Intrinsics.checkNotNullParameter(coupon_redeem_template, "coupon_redeem_template");
        Intrinsics.checkNotNullParameter(organization_id, "organization_id");
        Intrinsics.checkNotNullParameter(organization_name, "organization_name");
        Intrinsics.checkNotNullParameter(category_id, "category_id");
        Intrinsics.checkNotNullParameter(category_name, "category_name");
        this.couponId = coupon_id;
        this.couponTitle = coupon_title;
        this.couponRules = coupon_rules;
        this.couponDescription = coupon_description;
        this.couponRedeemTemplate = coupon_redeem_template;
        this.organizationId = organization_id;
        this.organizationName = organization_name;
        this.categoryId = category_id;
        this.categoryName = category_name;
        this.branchAddress = branch_address;
    }

    /**
     * Fields are compared in constructor order, from coupon_id through branch_address. The
     * null-safe comparison matters in practice only for branchAddress, since the other nine can
     * never be null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponActivationRequest)) {
            return false;
        }
        CouponActivationRequest that = (CouponActivationRequest) o;
        if (!Intrinsics.areEqual(this.couponId, that.couponId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponTitle, that.couponTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponRules, that.couponRules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponDescription, that.couponDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponRedeemTemplate, that.couponRedeemTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationId, that.organizationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationName, that.organizationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
            return false;
        }
        return Intrinsics.areEqual(this.branchAddress, that.branchAddress);
    }

    /**
     * The same ten fields feed the hash in the same order that equals uses, so equal requests hash
     * alike. Each HashCombiner.combine call takes the running value, the multiplier 31 and the
     * next field, in declaration order from couponTitle to categoryName.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.couponId.hashCode() * 31, 31, this.couponTitle), 31, this.couponRules), 31, this.couponDescription), 31, this.couponRedeemTemplate), 31, this.organizationId), 31, this.organizationName), 31, this.categoryId), 31, this.categoryName);
        // Only branchAddress needs a null guard. It adds 0 when absent, so a request without a
        // branch address gives the hash from the first nine fields alone.
        String branchAddress = this.branchAddress;
        return result + (branchAddress == null ? 0 : branchAddress.hashCode());
    }

    /**
     * Labels use the JSON key names rather than the Java field names. The pieces join in
     * constructor order and end with branch_address and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("CouponActivationRequest(coupon_id=", this.couponId, ", coupon_title=", this.couponTitle, ", coupon_rules=");
        NavArgsHelper.appendFields(builder, this.couponRules, ", coupon_description=", this.couponDescription, ", coupon_redeem_template=");
        NavArgsHelper.appendFields(builder, this.couponRedeemTemplate, ", organization_id=", this.organizationId, ", organization_name=");
        NavArgsHelper.appendFields(builder, this.organizationName, ", category_id=", this.categoryId, ", category_name=");
        return NavArgsHelper.finish(builder, this.categoryName, ", branch_address=", this.branchAddress, ")");
    }
}
