/*
 * Base row holder for the detail list; each subclass fills its binding from one item.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailViewHolder<T> extends RecyclerView.ViewHolder {
    public DetailViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T t);
}
