package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain View Holder that only wraps the item view.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adds no state; the base class keeps the view as itemView.
     */
    public ItemViewHolder( View view ) { super( view ); }
}
