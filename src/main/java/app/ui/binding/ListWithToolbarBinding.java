/*
 * Groups a ConstraintLayout root with a RecyclerView and a MaterialToolbar. It stores the three
 * views as given, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListWithToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The root is a ConstraintLayout, not a scroll view, so the RecyclerView does its own
     * scrolling.
     */
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListWithToolbarBinding(
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
