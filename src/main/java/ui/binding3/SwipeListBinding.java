/*
 * Holds a SwipeRefreshLayout root and a RecyclerView list; getRoot returns the root.
 */
package ui.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;
    /**
     * A second SwipeRefreshLayout reference taken from its own argument; it may be the same view
     * as the root, but nothing here enforces that.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeListBinding(
            SwipeRefreshLayout root,
            RecyclerView list,
            SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The root argument is stored as refreshLayout, and that field is the one getRoot returns.
        this.refreshLayout = root;
        this.list = list;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return refreshLayout;
    }
}
