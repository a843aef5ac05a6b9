/*
 * Holds a plain view for an article row whose bind does nothing, so the view keeps whatever it was
 * inflated with.
 */
package faq.adapter;

import android.view.View;

import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

public final class ArticlePlaceholderViewHolder extends ArticleViewHolder<ArticleContent> {
    public ArticlePlaceholderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ArticleContent item) {
    }
}
