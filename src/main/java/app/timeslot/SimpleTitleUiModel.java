/*
 * Wraps one title string with value equality. The hash equals title.hashCode(), so "Hi" hashes to
 * 72 * 31 + 105 = 2337, and title must be non-null for hashing.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class SimpleTitleUiModel {
	public final String title;

	public SimpleTitleUiModel(String title) {
		this.title = title;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SimpleTitleUiModel)) return false;
		SimpleTitleUiModel other = (SimpleTitleUiModel) o;
		if (!Intrinsics.areEqual(this.title, other.title)) return false;
		return true;
	}

	public final int hashCode() {
		return title.hashCode();
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SimpleTitleUiModel(title=");
		return NavArgsHelper.appendAndBuild(sb, this.title, ")");
	}
}
