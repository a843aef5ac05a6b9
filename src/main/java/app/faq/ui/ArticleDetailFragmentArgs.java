/*
 * Holds an article detail screen's two navigation arguments, an article id and a question, and
 * rebuilds them from a Bundle. fromBundle requires each key to be present and its value to be
 * non-null, and throws IllegalArgumentException otherwise. equals, hashCode and toString all use
 * both fields.
 */
package app.faq.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class ArticleDetailFragmentArgs implements NavArgs {
    public final String articleId;
    public final String question;

    public ArticleDetailFragmentArgs(String articleId, String question) {
        this.articleId = articleId;
        this.question = question;
    }

    public static final ArticleDetailFragmentArgs fromBundle(Bundle bundle) {
        // articleId is checked through NavArgsHelper and question through containsKey. A key that
        // is present but holds null is still rejected by the null checks that follow.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", ArticleDetailFragmentArgs.class, "articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("articleId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("question")) {
            throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("question");
        if (string2 != null) {
            return new ArticleDetailFragmentArgs(string, string2);
        }
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDetailFragmentArgs)) {
            return false;
        }
        ArticleDetailFragmentArgs articleDetailFragmentArgs = (ArticleDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.articleId, articleDetailFragmentArgs.articleId) && Intrinsics.areEqual(this.question, articleDetailFragmentArgs.question);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as articleId.hashCode() * 31 + question.hashCode(). Both fields are
        // dereferenced here, so this relies on them being non-null, as fromBundle ensures.
        return this.question.hashCode() + (this.articleId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ArticleDetailFragmentArgs(articleId=").append(this.articleId).append(", question="), this.question, ")");
    }
}
