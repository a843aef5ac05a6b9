/*
 * Navigation directions to an article detail screen that carry two required strings, articleId and
 * question. getArguments writes them as string entries under keys of the same names. Equality and
 * hashing cover both strings, and the action id is a constant.
 */
package app.helpcenter;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class ActionHelpCenterFragmentToArticleDetailFragment implements NavDirections {
	public final String articleId;
	public final String question;

	public ActionHelpCenterFragmentToArticleDetailFragment(String articleId, String question) {
		// Both arguments are rejected here when null, which is what lets hashCode call hashCode on
		// them without a null check.
		Intrinsics.checkNotNullParameter(articleId, "articleId");
		Intrinsics.checkNotNullParameter(question, "question");
		this.articleId = articleId;
		this.question = question;
	}

	public final Bundle getArguments() {
		Bundle result = new Bundle();
		result.putString("articleId", this.articleId);
		result.putString("question", this.question);
		return result;
	}

	public final int getActionId() {
		return 2131361890;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ActionHelpCenterFragmentToArticleDetailFragment)) return false;
		ActionHelpCenterFragmentToArticleDetailFragment other2 = (ActionHelpCenterFragmentToArticleDetailFragment) other;
		if (!Intrinsics.areEqual(this.articleId, other2.articleId)) return false;
		if (!Intrinsics.areEqual(this.question, other2.question)) return false;
		return true;
	}

	public final int hashCode() {
		// Example: articleId "a" and question "b" hash to 97 * 31 + 98 = 3105.
		int result = articleId.hashCode() * 31;
		return question.hashCode() + result;
	}

	public final String toString() {
		String articleId = this.articleId;
		String question = this.question;
		StringBuilder sb = new StringBuilder("ActionHelpCenterFragmentToArticleDetailFragment(articleId=");
		sb.append(articleId);
		sb.append(", question=");
		// The question and the closing parenthesis go through NavArgsHelper.appendAndBuild, and
		// its result is the returned string.
		return NavArgsHelper.appendAndBuild(sb, question, ")");
	}
}
