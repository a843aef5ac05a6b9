/*
 * Gives the same ordering as ArticleOrderAscComparator: ascending by getOrder, with a null order
 * first, and arguments that are not SimplifiedArticle fail the cast.
 */
package app.helpcenter;

import com.zaldetra.cart.mobile.data.firebase.model.faq.SimplifiedArticle;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ArticleOrderComparator implements Comparator<Object> {
	public final int compare(Object t1, Object t2) {
		return ComparisonsKt.compareValues(((SimplifiedArticle) t1).getOrder(), ((SimplifiedArticle) t2).getOrder());
	}
}
