/*
 * Base for the article row holders: wraps a RecyclerView row view and leaves filling it from an
 * item of type T to bind.
 */
package faq.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ArticleViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item);

    public ArticleViewHolder(View view) {
        super(view);
    }
}
