/*
 * A pair of type and value strings held as the action of a ServiceOrProductButton. equals compares
 * both strings through Intrinsics.areEqual, and toString finishes through
 * NavArgsHelper.appendAndBuild.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class ServiceOrProductButtonAction {
	public final String type;
	public final String value;

	public ServiceOrProductButtonAction(String type, String value) {
		this.type = type;
		this.value = value;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ServiceOrProductButtonAction)) return false;
		ServiceOrProductButtonAction other2 = (ServiceOrProductButtonAction) other;
		if (!Intrinsics.areEqual(this.type, other2.type)) return false;
		if (!Intrinsics.areEqual(this.value, other2.value)) return false;
		return true;
	}

	public final int hashCode() {
		// hashCode needs both strings non-null. For type "a" and value "b" it is 97 * 31 + 98 =
		// 3105.
		int result = type.hashCode() * 31;
		return value.hashCode() + result;
	}

	public final String toString() {
		String type = this.type;
		String value = this.value;
		StringBuilder sb = new StringBuilder("ServiceOrProductButtonAction(type=");
		sb.append(type);
		sb.append(", value=");
		return NavArgsHelper.appendAndBuild(sb, value, ")");
	}
}
