/*
 * Pairs a list row's view with a FragmentActionLambda listener, kept on a public final field for
 * the code that binds the row.
 */
package app.adapters;

import app.ui.dispatch.FragmentActionLambda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final FragmentActionLambda listener;

    public ListItemHolder(View view, FragmentActionLambda fragmentActionLambda) {
        super(view);
        this.listener = fragmentActionLambda;
    }
}
