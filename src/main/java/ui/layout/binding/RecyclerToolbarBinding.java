/*
 * Pairs a toolbar with a RecyclerView under a ConstraintLayout root, which getRoot returns.
 */
package ui.layout.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * References are stored as given, without checks.
     */
    public RecyclerToolbarBinding(ConstraintLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
