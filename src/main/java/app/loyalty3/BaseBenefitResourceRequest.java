/*
 * Request body for a loyalty benefit, with each field mapped by Gson's @SerializedName to a
 * snake_case JSON key. The fields are final, and equals, hashCode and toString all walk the five
 * fields in the same order.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.loyalty.domain.model.LoyaltyMvsInformation;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import hashing.HashCombiner;


public final class BaseBenefitResourceRequest {

	@SerializedName("mvs_information")
	private final List<LoyaltyMvsInformation> mvsInformation;

	@SerializedName("expiry_date")
	private final String expiryDate;

	@SerializedName("discount")
	private final long discount;

	@SerializedName("title")
	private final String title;

	@SerializedName("usage_type")
	private final String usageType;

	/**
	 * The parameter is an ArrayList but the field is a List. The reference itself is stored, so
	 * later edits to the caller's list change this request and its hash.
	 */
	public BaseBenefitResourceRequest(
		ArrayList<LoyaltyMvsInformation> mvsInformation, String expiryDate, long discount, String title, String usageType) {
		// Only the three strings are null-checked. mvsInformation is not, yet hashCode calls
		// hashCode on it, so callers must pass a non-null list.
		Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(usageType, "usageType");
		this.mvsInformation = mvsInformation;
		this.expiryDate = expiryDate;
		this.discount = discount;
		this.title = title;
		this.usageType = usageType;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BaseBenefitResourceRequest)) return false;
		BaseBenefitResourceRequest other = (BaseBenefitResourceRequest) o;
		if (!Intrinsics.areEqual(this.mvsInformation, other.mvsInformation)) return false;
		if (!Intrinsics.areEqual(this.expiryDate, other.expiryDate)) return false;
		if (this.discount != other.discount) return false;
		if (!Intrinsics.areEqual(this.title, other.title)) return false;
		if (!Intrinsics.areEqual(this.usageType, other.usageType)) return false;
		return true;
	}

	public final int hashCode() {
		// The hash starts from the list's hash times 31. It then passes the running value with 31
		// to HashCombiner for expiryDate, discount and title in turn, and finally adds usageType's
		// hash.
		int result = mvsInformation.hashCode() * 31;
		result = HashCombiner.combine(result, 31, expiryDate);
		result = HashCombiner.combineHash(discount, result, 31);
		result = HashCombiner.combine(result, 31, title);
		result = usageType.hashCode() + result;
		return result;
	}

	public final String toString() {
		List mvsInformation = this.mvsInformation;
		String expiryDate = this.expiryDate;
		long discount = this.discount;
		String title = this.title;
		String usageType = this.usageType;
		// The printed text starts with SendLeadBaseBenefitResourceRequest rather than the class
		// name, so log searches must use that prefix.
		StringBuilder sb = new StringBuilder("SendLeadBaseBenefitResourceRequest(mvsInformation=");
		sb.append(mvsInformation);
		sb.append(", expiryDate=");
		sb.append(expiryDate);
		sb.append(", discount=");
		sb.append(discount);
		sb.append(", title=");
		sb.append(title);
		sb.append(", usageType=");
		sb.append(usageType);
		sb.append(")");
		return sb.toString();
	}
}
