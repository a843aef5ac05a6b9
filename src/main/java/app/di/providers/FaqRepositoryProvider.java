/*
 * Holds a FaqRepository and defines two result hierarchies for FAQ lookups, one for a single
 * Article and one for a list of categories. Each hierarchy has a success class and a failure class
 * that hold one final value. Their equals, hashCode and toString are written by hand, so results
 * compare and print by that value.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.mobile.data.firebase.model.faq.Article;
import com.zaldetra.cart.mobile.data.repository.FaqRepository;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class FaqRepositoryProvider {
    public final FaqRepository faqRepository;

    public FaqRepositoryProvider(FaqRepository faqRepository) {
        this.faqRepository = faqRepository;
    }

    /**
     * A result here is an ArticleSuccess or an ArticleFailure; the public no-argument constructor
     * does not stop other subclasses from being declared.
     */
    public static abstract class FaqArticleResult {
        public static final class ArticleFailure extends FaqArticleResult {
            public final Throwable throwable;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The instanceof check on the concrete class means an ArticleFailure never equals
                // a CategoriesFailure, even when both hold the same throwable.
                if (!(obj instanceof ArticleFailure)) {
                    return false;
                }
                ArticleFailure articleFailure = (ArticleFailure) obj;
                // Intrinsics.areEqual counts two null throwables as equal and otherwise calls
                // Throwable.equals, which is identity unless a subclass overrides it; two failures
                // from separately created exceptions with the same message therefore differ.
                return Intrinsics.areEqual(this.throwable, articleFailure.throwable);
            }

            @Override
            public final int hashCode() {
                // Requires a non-null throwable: a null one throws NullPointerException here,
                // although equals accepts it.
                return this.throwable.hashCode();
            }

            @Override
            public final String toString() {
                // The prefix reads only "Failure", the same text CategoriesFailure uses, so the
                // printed form does not show which lookup failed.
                return NavArgsHelper.appendAndBuild(new StringBuilder("Failure(throwable="), this.throwable, ")");
            }

            public ArticleFailure(Throwable th) {
                super();
                this.throwable = th;
            }
        }

        public static final class ArticleSuccess extends FaqArticleResult {
            public final Article article;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ArticleSuccess)) {
                    return false;
                }
                ArticleSuccess articleSuccess = (ArticleSuccess) obj;
                // Null-safe comparison; equality then rests on Article.equals.
                return Intrinsics.areEqual(this.article, articleSuccess.article);
            }

            @Override
            public final int hashCode() {
                // As with the failure types, a null article makes this throw NullPointerException.
                return this.article.hashCode();
            }

            @Override
            public final String toString() {
                // Plain string concatenation, so a null article prints as "null" rather than
                // throwing.
                return "Success(article=" + this.article + ")";
            }

            public ArticleSuccess(Article article) {
                super();
                this.article = article;
            }
        }

        public FaqArticleResult() {
        }
    }

    public static abstract class FaqCategoriesResult {
        public static final class CategoriesFailure extends FaqCategoriesResult {
            public final Throwable throwable;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CategoriesFailure)) {
                    return false;
                }
                CategoriesFailure categoriesFailure = (CategoriesFailure) obj;
                return Intrinsics.areEqual(this.throwable, categoriesFailure.throwable);
            }

            @Override
            public final int hashCode() {
                return this.throwable.hashCode();
            }

            @Override
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Failure(throwable="), this.throwable, ")");
            }

            public CategoriesFailure(Throwable th) {
                super();
                this.throwable = th;
            }
        }

        public static final class CategoriesSuccess extends FaqCategoriesResult {
            public final ArrayList categories;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CategoriesSuccess)) {
                    return false;
                }
                CategoriesSuccess categoriesSuccess = (CategoriesSuccess) obj;
                // ArrayList equality compares element by element in order: [a, b] matches [a, b]
                // but not [b, a], and two empty lists are equal.
                return Intrinsics.areEqual(this.categories, categoriesSuccess.categories);
            }

            @Override
            public final int hashCode() {
                // The hash follows the same element order, which keeps it consistent with equals;
                // an empty list still forms a valid success.
                return this.categories.hashCode();
            }

            @Override
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Success(categories="), this.categories, ")");
            }

            public CategoriesSuccess(ArrayList arrayList) {
                super();
                this.categories = arrayList;
            }
        }

        public FaqCategoriesResult() {
        }
    }
}
