/*
 * Sorts ArticleContent items by their order value in ascending order. Kotlin's compareValues puts
 * null orders before any non-null order.
 */
package app.faq.ui;

import kotlin.comparisons.ComparisonsKt;

import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

import java.util.Comparator;

public final class ArticleOrderComparator implements Comparator<Object> {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ArticleContent) first).getOrder(), ((ArticleContent) second).getOrder());
    }
}
