/*
 * A button made of a title and a ServiceOrProductButtonAction. For the action, equality and
 * hashing delegate to the action's own equals and hashCode.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceOrProductButton {
	public final String title;
	public final ServiceOrProductButtonAction action;

	/**
	 * Nothing is null-checked here, but hashCode calls hashCode on title and action, so both must
	 * be non-null for hashing. equals accepts nulls.
	 */
	public ServiceOrProductButton(String title, ServiceOrProductButtonAction action) {
		this.title = title;
		this.action = action;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ServiceOrProductButton)) return false;
		ServiceOrProductButton other2 = (ServiceOrProductButton) other;
		if (!Intrinsics.areEqual(this.title, other2.title)) return false;
		if (!Intrinsics.areEqual(this.action, other2.action)) return false;
		return true;
	}

	public final int hashCode() {
		int result = title.hashCode() * 31;
		return action.hashCode() + result;
	}

	public final String toString() {
		String title = this.title;
		ServiceOrProductButtonAction action = this.action;
		StringBuilder sb = new StringBuilder("ServiceOrProductButton(title=");
		sb.append(title);
		sb.append(", action=");
		sb.append(action);
		sb.append(")");
		return sb.toString();
	}
}
