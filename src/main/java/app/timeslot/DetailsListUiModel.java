package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailsListUiModel {
	public final String title;
	public final List<ServiceOrProductItemDetails> items;

	/**
	 * Only items goes through Intrinsics.checkNotNullParameter. title is unchecked here, yet equals and hashCode call methods
	 * on it, so it must be non-null too.
	 */
	public DetailsListUiModel(String title, List<ServiceOrProductItemDetails> items) {
		Intrinsics.checkNotNullParameter(items, "items");
		this.title = title;
		this.items = items;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DetailsListUiModel)) return false;
		DetailsListUiModel other = (DetailsListUiModel) o;
		if (!this.title.equals(other.title)) return false;
		if (!Intrinsics.areEqual(this.items, other.items)) return false;
		return true;
	}

	public final int hashCode() {
		int result = title.hashCode() * 31;
		return items.hashCode() + result;
	}

	public final String toString() {
		String title = this.title;
		List items = this.items;
		StringBuilder sb = new StringBuilder("DetailsListUiModel(title=");
		sb.append(title);
		sb.append(", items=");
		sb.append(items);
		sb.append(")");
		return sb.toString();
	}
}
