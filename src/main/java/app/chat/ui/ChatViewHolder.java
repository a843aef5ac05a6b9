/*
 * Abstract base for chat RecyclerView holders that only passes the item view on.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatViewHolder extends RecyclerView.ViewHolder {
	public ChatViewHolder(View itemView) {
		super(itemView);
	}
}
