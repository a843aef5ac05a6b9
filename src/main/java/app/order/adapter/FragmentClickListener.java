package app.order.adapter;

import android.view.View;

import app.adapters.ListItemHolder;

/**
 * The order list's action row click (kind 14 of the R8-merged app.navigation2.FragmentClickListener):
 * runs the listener the row holder was built with.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    /** holder must be the action row's ListItemHolder. */
    public FragmentClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((ListItemHolder) holder).listener.invoke();
    }
}
