/*
 * Redeem request that pairs a required redeem code with a BaseBenefitResourceRequest, which Gson
 * writes as a nested object under the "baseBenefitResource" key. Equality delegates to the nested
 * request's equals through Intrinsics.areEqual.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LeadRedeemResourceRequest {

	@SerializedName("redeemCode")
	private final String redeemCode;

	@SerializedName("baseBenefitResource")
	private final BaseBenefitResourceRequest baseBenefitResource;

	public LeadRedeemResourceRequest(String redeemCode, BaseBenefitResourceRequest baseBenefitResource) {
		// The nested request is not null-checked, but hashCode calls hashCode on it, so hashing
		// needs it to be non-null. equals accepts null on both sides.
		Intrinsics.checkNotNullParameter(redeemCode, "redeemCode");
		this.redeemCode = redeemCode;
		this.baseBenefitResource = baseBenefitResource;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LeadRedeemResourceRequest)) return false;
		LeadRedeemResourceRequest other = (LeadRedeemResourceRequest) o;
		if (!Intrinsics.areEqual(this.redeemCode, other.redeemCode)) return false;
		if (!Intrinsics.areEqual(this.baseBenefitResource, other.baseBenefitResource)) return false;
		return true;
	}

	public final int hashCode() {
		int result = redeemCode.hashCode() * 31;
		return baseBenefitResource.hashCode() + result;
	}

	public final String toString() {
		String redeemCode = this.redeemCode;
		BaseBenefitResourceRequest baseBenefitResource = this.baseBenefitResource;
		// As in the nested request, the printed prefix is SendLeadRedeemResourceRequest rather
		// than the class name.
		StringBuilder sb = new StringBuilder("SendLeadRedeemResourceRequest(redeemCode=");
		sb.append(redeemCode);
		sb.append(", baseBenefitResource=");
		sb.append(baseBenefitResource);
		sb.append(")");
		return sb.toString();
	}
}
