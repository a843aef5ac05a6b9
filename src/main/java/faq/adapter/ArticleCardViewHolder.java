/*
 * Shows an article's content text in the label of a switchable root binding, and uses the
 * binding's container, cast to FrameLayout, as the row's view.
 */
package faq.adapter;

import ui.binding3.SwitchableRootBinding;

import android.widget.FrameLayout;

import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

public final class ArticleCardViewHolder extends ArticleViewHolder<ArticleContent> {
    public final SwitchableRootBinding binding;

    public ArticleCardViewHolder(SwitchableRootBinding binding) {
        // The cast throws ClassCastException if the container is not a FrameLayout.
        super((FrameLayout) binding.container);
        this.binding = binding;
    }

    @Override
    public void bind(ArticleContent item) {
        final String content = item.getContent();

        this.binding.label.setText(content);
    }
}
