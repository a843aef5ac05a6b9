/*
 * Shows an article's content in a progress-frame binding by casting its root view to FrameLayout
 * for the holder and its inner view to TextView for the text.
 */
package faq.adapter;

import app.ui.binding2.FrameProgressBinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

public final class ArticleTextViewHolder extends ArticleViewHolder<ArticleContent> {
    public final FrameProgressBinding binding;

    public ArticleTextViewHolder(FrameProgressBinding binding) {
        super((FrameLayout) binding.rootView);
        this.binding = binding;
    }

    @Override
    public void bind(ArticleContent item) {
        // Either cast throws ClassCastException if the binding's view is of another type.
        final String content = item.getContent();

        ((TextView) this.binding.innerView).setText(content);
    }
}
