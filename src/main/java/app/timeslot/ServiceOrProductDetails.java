/*
 * Screen content with a header title, a raw ArrayList of components and up to two optional action
 * buttons. The title and the component list are required, since equals and hashCode call methods
 * on them directly. Either button may be null; it is compared through Intrinsics.areEqual and
 * hashed as 0 when missing.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ServiceOrProductDetails {
	public final String screenHeaderTitle;
	/**
	 * The list is a raw type, so its elements are unchecked. Equality uses ArrayList.equals, which
	 * compares the lists element by element in order.
	 */
	public final ArrayList components;
	public final ServiceOrProductButton primaryActionButton;
	public final ServiceOrProductButton secondaryActionButton;

	public ServiceOrProductDetails(
		String screenHeaderTitle, ArrayList components, ServiceOrProductButton primaryActionButton, ServiceOrProductButton secondaryActionButton) {
		this.screenHeaderTitle = screenHeaderTitle;
		this.components = components;
		this.primaryActionButton = primaryActionButton;
		this.secondaryActionButton = secondaryActionButton;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ServiceOrProductDetails)) return false;
		ServiceOrProductDetails other2 = (ServiceOrProductDetails) other;
		if (!this.screenHeaderTitle.equals(other2.screenHeaderTitle)) return false;
		if (!this.components.equals(other2.components)) return false;
		if (!Intrinsics.areEqual(this.primaryActionButton, other2.primaryActionButton)) return false;
		if (!Intrinsics.areEqual(this.secondaryActionButton, other2.secondaryActionButton)) return false;
		return true;
	}

	public final int hashCode() {
		// Example: title "A", an empty list and no buttons give 65 * 31 = 2015, then (1 + 2015) *
		// 31 = 62496, then (0 + 62496) * 31 = 1937376. That value is returned as is, since the
		// secondary button is null.
		int result = screenHeaderTitle.hashCode() * 31;
		result = ((components.hashCode() + result) * 31);
		ServiceOrProductButton serviceOrProductButton = this.primaryActionButton;
		result = ((serviceOrProductButton != null ? serviceOrProductButton.hashCode() : 0) + result) * 31;
		serviceOrProductButton = this.secondaryActionButton;
		// The last button's hash is added without a further multiplication by 31, unlike the
		// earlier steps.
		if (serviceOrProductButton != null) {
			return serviceOrProductButton.hashCode() + result;
		} else {
			return result;
		}
	}

	public final String toString() {
		String screenHeaderTitle = this.screenHeaderTitle;
		ArrayList components = this.components;
		ServiceOrProductButton serviceOrProductButton = this.primaryActionButton;
		ServiceOrProductButton secondaryActionButton = this.secondaryActionButton;
		StringBuilder sb = new StringBuilder("ServiceOrProductDetails(screenHeaderTitle=");
		sb.append(screenHeaderTitle);
		sb.append(", components=");
		sb.append(components);
		sb.append(", primaryActionButton=");
		sb.append(serviceOrProductButton);
		sb.append(", secondaryActionButton=");
		sb.append(secondaryActionButton);
		sb.append(")");
		return sb.toString();
	}
}
