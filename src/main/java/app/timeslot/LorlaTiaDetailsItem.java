/*
 * One detail line with text, an int icon and a type string. equals compares the icon with == and
 * the strings through Intrinsics.areEqual.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;


import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class LorlaTiaDetailsItem {
	public final String text;
	public final int icon;
	public final String type;

	/**
	 * No argument is null-checked, yet hashCode calls hashCode on text and type. Both must be
	 * non-null when the item is hashed, including inside the items list hash of LorlaTiaDetails.
	 */
	public LorlaTiaDetailsItem(String text, int icon, String type) {
		this.text = text;
		this.icon = icon;
		this.type = type;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LorlaTiaDetailsItem)) return false;
		LorlaTiaDetailsItem other2 = (LorlaTiaDetailsItem) other;
		if (!Intrinsics.areEqual(this.text, other2.text)) return false;
		if (this.icon != other2.icon) return false;
		if (!Intrinsics.areEqual(this.type, other2.type)) return false;
		return true;
	}

	public final int hashCode() {
		int result = this.text.hashCode() * 31;
		result = HashCombiner.combineHash(this.icon, result, 31);
		return type.hashCode() + result;
	}

	public final String toString() {
		String text = this.text;
		int icon = this.icon;
		String type = this.type;
		StringBuilder sb = new StringBuilder("LorlaTiaDetailsItem(text=");
		sb.append(text);
		sb.append(", icon=");
		sb.append(icon);
		sb.append(", type=");
		return NavArgsHelper.appendAndBuild(sb, type, ")");
	}
}
