/*
 * One item row with a title, a description and an optional icon resource id. The same type fills
 * the items list of DetailsListUiModel.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class ServiceOrProductItemDetails {
	public final String title;
	public final String description;
	/**
	 * This is nullable, unlike the icon in LorlaTiaDetailsItem.
	 */
	public final Integer iconResId;

	/**
	 * None of the values is null-checked. hashCode calls hashCode on title, so title must be
	 * non-null, while iconResId may be null.
	 */
	public ServiceOrProductItemDetails(String title, String description, Integer iconResId) {
		this.title = title;
		this.description = description;
		this.iconResId = iconResId;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ServiceOrProductItemDetails)) return false;
		ServiceOrProductItemDetails other2 = (ServiceOrProductItemDetails) other;
		if (!Intrinsics.areEqual(this.title, other2.title)) return false;
		if (!Intrinsics.areEqual(this.description, other2.description)) return false;
		// iconResId is an Integer, so areEqual compares values through Integer.equals: two
		// separately boxed 500s count as equal.
		if (!Intrinsics.areEqual(this.iconResId, other2.iconResId)) return false;
		return true;
	}

	public final int hashCode() {
		int result = this.title.hashCode() * 31;
		result = HashCombiner.combine(result, 31, description);
		Integer iconResId = this.iconResId;
		// A null icon id adds 0 to the hash.
		return result + (iconResId == null ? 0 : iconResId.hashCode());
	}

	public final String toString() {
		String title = this.title;
		String description = this.description;
		Integer iconResId = this.iconResId;
		StringBuilder sb = new StringBuilder("ServiceOrProductItemDetails(title=");
		sb.append(title);
		sb.append(", description=");
		sb.append(description);
		sb.append(", iconResId=");
		sb.append(iconResId);
		sb.append(")");
		return sb.toString();
	}
}
