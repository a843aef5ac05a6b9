/*
 * One selectable hour entry with a type, display text and slot id, all fixed at construction. It
 * also has a mutable isSelected flag that starts false. All four values, the flag included, take
 * part in equals and hashCode.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;




import com.zaldetra.cart.user.HourType;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class HourUiModel {
	public final HourType type;
	public final String text;
	/**
	 * Because isSelected feeds equals and hashCode, flipping it changes the hash. An instance held
	 * in a hash-based set or map must not be toggled while it is stored there.
	 */
	public boolean isSelected;
	public final int timeSlotId;

	public HourUiModel(HourType type, String text, int timeSlotId) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(text, "text");
		this.type = type;
		this.text = text;
		this.isSelected = false;
		this.timeSlotId = timeSlotId;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof HourUiModel)) return false;
		HourUiModel other2 = (HourUiModel) other;
		// type is compared by reference with != rather than through equals.
		if (this.type != other2.type) return false;
		if (!Intrinsics.areEqual(this.text, other2.text)) return false;
		if (this.isSelected != other2.isSelected) return false;
		return this.timeSlotId == other2.timeSlotId;
	}

	public final int hashCode() {
		int result = (type.hashCode() * 31);
		result = HashCombiner.combine(result, 31, text);
		result = HashCombiner.combine(result, 31, isSelected);
		return Integer.hashCode(timeSlotId) + result;
	}

	public final String toString() {
		HourType type = this.type;
		String text = this.text;
		boolean isSelected = this.isSelected;
		int timeSlotId = this.timeSlotId;
		// The printed text uses the prefix "Hour(" rather than the class name.
		StringBuilder sb = new StringBuilder("Hour(type=");
		sb.append(type);
		sb.append(", text=");
		sb.append(text);
		sb.append(", isSelected=");
		sb.append(isSelected);
		sb.append(", timeSlotId=");
		return NavArgsHelper.appendAndBuild(sb, timeSlotId, ")");
	}
}
