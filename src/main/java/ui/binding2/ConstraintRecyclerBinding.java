/*
 * Pairs a ConstraintLayout root with a RecyclerView inside it. Callers reach the list through
 * recyclerView and attach the root that getRoot returns.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public ConstraintRecyclerBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
