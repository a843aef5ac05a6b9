/*
 * Puts an article's content into the text view of a frame card binding, whose frame view becomes
 * the row's root view.
 */
package faq.adapter;

import app.selbetra.FrameCardBinding;

import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

public final class ArticleLayoutViewHolder extends ArticleViewHolder<ArticleContent> {
    public final FrameCardBinding binding;

    public ArticleLayoutViewHolder(FrameCardBinding binding) {
        super(binding.frame);
        this.binding = binding;
    }

    @Override
    public void bind(ArticleContent item) {
        final String content = item.getContent();

        this.binding.text.setText(content);
    }
}
