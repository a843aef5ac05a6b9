/*
 * Binds a SwipeRefreshLayout root to a RecyclerView and a TextView, all handed in by the caller
 * and exposed as final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyView;

    public RefreshListBinding(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public final View getRoot() {
        // The SwipeRefreshLayout is the root, not the list or the text view.
        return refreshLayout;
    }
}
