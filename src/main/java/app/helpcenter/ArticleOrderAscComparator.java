/*
 * Orders SimplifiedArticle objects by ascending getOrder value. compareValues puts a null order
 * first, and any other element type fails the cast.
 */
package app.helpcenter;

import com.zaldetra.cart.mobile.data.firebase.model.faq.SimplifiedArticle;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ArticleOrderAscComparator implements Comparator<Object> {
	public final int compare(Object t1, Object t2) {
		return ComparisonsKt.compareValues(((SimplifiedArticle) t1).getOrder(), ((SimplifiedArticle) t2).getOrder());
	}
}
