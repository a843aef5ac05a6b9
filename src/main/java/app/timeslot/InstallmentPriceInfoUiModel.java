/*
 * Holds the two text lines of an installment price note. equals compares both lines through
 * Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class InstallmentPriceInfoUiModel {
	public final String firstLine;
	public final String secondLine;

	/**
	 * Neither line is null-checked, but hashCode calls hashCode on both, so both must be non-null
	 * wherever the object is hashed.
	 */
	public InstallmentPriceInfoUiModel(String firstLine, String secondLine) {
		this.firstLine = firstLine;
		this.secondLine = secondLine;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof InstallmentPriceInfoUiModel)) return false;
		InstallmentPriceInfoUiModel other = (InstallmentPriceInfoUiModel) o;
		if (!Intrinsics.areEqual(this.firstLine, other.firstLine)) return false;
		if (!Intrinsics.areEqual(this.secondLine, other.secondLine)) return false;
		return true;
	}

	public final int hashCode() {
		// Example: firstLine "x" and secondLine "y" give 120 * 31 + 121 = 3841.
		int result = firstLine.hashCode() * 31;
		return secondLine.hashCode() + result;
	}

	public final String toString() {
		String firstLine = this.firstLine;
		String secondLine = this.secondLine;
		StringBuilder sb = new StringBuilder("InstallmentPriceInfoUiModel(firstLine=");
		sb.append(firstLine);
		sb.append(", secondLine=");
		return NavArgsHelper.appendAndBuild(sb, secondLine, ")");
	}
}
