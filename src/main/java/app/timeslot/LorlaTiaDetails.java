/*
 * Detail content made of a title, rich and simple text, two buttons and a list of items. A
 * description string is built once in the constructor from the two texts. equals and hashCode
 * cover the six constructor values but not description; since it is derived from them, it stays
 * consistent, and toString leaves it out too.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import java.util.List;
import kotlin.text.StringsKt;

public final class LorlaTiaDetails {
	public final String title;
	public final String richText;
	public final String simpleText;
	public final LorlaTiaDetailsButton primaryButton;
	public final LorlaTiaDetailsButton secondaryButton;
	public final List<LorlaTiaDetailsItem> items;
	public final String description;

	public LorlaTiaDetails(
		String title, String richText, String simpleText, LorlaTiaDetailsButton primaryButton, LorlaTiaDetailsButton secondaryButton,
		List<LorlaTiaDetailsItem> items) {
		// Only the buttons and the items list are null-checked. title, richText and simpleText are
		// not, yet equals and hashCode call methods on all three and the constructor calls concat
		// on richText, so they must be non-null too.
		Intrinsics.checkNotNullParameter(primaryButton, "primaryButton");
		Intrinsics.checkNotNullParameter(secondaryButton, "secondaryButton");
		Intrinsics.checkNotNullParameter(items, "items");
		this.title = title;
		this.richText = richText;
		this.simpleText = simpleText;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.items = items;
		// isBlank on richText plus the newline is true only when richText is empty or holds only
		// whitespace. So "" or "  " yields simpleText alone. Text with leading spaces, such as "
		// Open", is kept untrimmed.
		String text = richText.concat("\n");
		// If StringsKt.isBlank is true for richText plus the newline, description is simpleText alone.
		// Otherwise "Open" and "Mon-Fri" give "Open\nMon-Fri".
		this.description = String.valueOf(StringsKt.isBlank(text) ? "" : text) + simpleText;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LorlaTiaDetails)) return false;
		LorlaTiaDetails other2 = (LorlaTiaDetails) other;
		if (!this.title.equals(other2.title)) return false;
		if (!this.richText.equals(other2.richText)) return false;
		if (!this.simpleText.equals(other2.simpleText)) return false;
		if (!Intrinsics.areEqual(this.primaryButton, other2.primaryButton)) return false;
		if (!Intrinsics.areEqual(this.secondaryButton, other2.secondaryButton)) return false;
		if (!Intrinsics.areEqual(this.items, other2.items)) return false;
		return true;
	}

	public final int hashCode() {
		// The three strings are chained through HashCombiner with 31. Each button's hash is then
		// added and the sum multiplied by 31, and the items list's hash is added last.
		int result = (HashCombiner.combine(HashCombiner.combine(title.hashCode() * 31, 31, richText), 31, simpleText));
		result = ((primaryButton.hashCode() + result) * 31);
		result = ((secondaryButton.hashCode() + result) * 31);
		return items.hashCode() + result;
	}

	public final String toString() {
		String title = this.title;
		String richText = this.richText;
		String simpleText = this.simpleText;
		LorlaTiaDetailsButton primaryButton = this.primaryButton;
		LorlaTiaDetailsButton secondaryButton = this.secondaryButton;
		List items = this.items;
		StringBuilder sb = new StringBuilder("LorlaTiaDetails(title=");
		sb.append(title);
		sb.append(", richText=");
		sb.append(richText);
		sb.append(", simpleText=");
		sb.append(simpleText);
		sb.append(", primaryButton=");
		sb.append(primaryButton);
		sb.append(", secondaryButton=");
		sb.append(secondaryButton);
		sb.append(", items=");
		sb.append(items);
		sb.append(")");
		return sb.toString();
	}
}
