package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose items are shown through {@link ItemViewHolder}.
 */
public abstract class ViewHolderAdapter extends RecyclerView.Adapter< ItemViewHolder  > { }
