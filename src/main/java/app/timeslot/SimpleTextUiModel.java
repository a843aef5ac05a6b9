/*
 * Wraps one text string. Two instances are equal when their texts are equal or both null, and
 * hashCode returns the text's own hash, so text must be non-null when hashed.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class SimpleTextUiModel {
	public final String text;

	public SimpleTextUiModel(String text) {
		this.text = text;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SimpleTextUiModel)) return false;
		SimpleTextUiModel other = (SimpleTextUiModel) o;
		if (!Intrinsics.areEqual(this.text, other.text)) return false;
		return true;
	}

	public final int hashCode() {
		return text.hashCode();
	}

	public final String toString() {
		String text = this.text;
		StringBuilder sb = new StringBuilder("SimpleTextUiModel(text=");
		return NavArgsHelper.appendAndBuild(sb, text, ")");
	}
}
