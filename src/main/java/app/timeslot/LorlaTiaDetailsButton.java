/*
 * Button data with a title, a deeplink and a device location, plus two flags computed once in the
 * constructor from those values. The flags are left out of equals and hashCode, which stays
 * consistent because equal fields always produce equal flags.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.zaldetra.cart.location.models.DeviceLocation;
import kotlin.text.StringsKt;

public final class LorlaTiaDetailsButton {
	public final String title;
	public final String deeplink;
	public final DeviceLocation location;
	public final boolean hasValidLocation;
	public final boolean isActionable;

	public LorlaTiaDetailsButton(String title, String deeplink, DeviceLocation location) {
		this.title = title;
		this.deeplink = deeplink;
		this.location = location;
		// A location counts as valid only with a non-blank title and a latitude other than exactly
		// 0.0. location must be non-null, since its latitude is read here.
		this.hasValidLocation = (!StringsKt.isBlank(title) && location.latitude != 0.0);
		// Example: title "Go" with deeplink "" gives isActionable false. A blank or
		// whitespace-only title makes both flags false.
		this.isActionable = (!StringsKt.isBlank(title) && !StringsKt.isBlank(deeplink));
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LorlaTiaDetailsButton)) return false;
		LorlaTiaDetailsButton other2 = (LorlaTiaDetailsButton) other;
		if (!Intrinsics.areEqual(this.title, other2.title)) return false;
		if (!Intrinsics.areEqual(this.deeplink, other2.deeplink)) return false;
		if (!Intrinsics.areEqual(this.location, other2.location)) return false;
		return true;
	}

	public final int hashCode() {
		int result = title.hashCode() * 31;
		result = HashCombiner.combine(result, 31, deeplink);
		return location.hashCode() + result;
	}

	public final String toString() {
		String title = this.title;
		String deeplink = this.deeplink;
		DeviceLocation location = this.location;
		StringBuilder sb = new StringBuilder("LorlaTiaDetailsButton(title=");
		sb.append(title);
		sb.append(", deeplink=");
		sb.append(deeplink);
		sb.append(", location=");
		sb.append(location);
		sb.append(")");
		return sb.toString();
	}
}
