/*
 * Keeps references to a list layout's root, title text view, linear group and RecyclerView, and
 * returns the ConstraintLayout from getRoot.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** ConstraintLayout with MaterialTextView and Linear group and RecyclerView */
public final class ListLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayoutCompat linearLayout;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleView;

    /**
     * The title comes second among the arguments but is assigned last, so callers must follow this
     * parameter order rather than the field order.
     */
    public ListLayoutBinding(ConstraintLayout rootView, MaterialTextView titleView,
                              LinearLayoutCompat linearLayout, RecyclerView recyclerView) {
        // The explicit super() call only runs Object's constructor and changes nothing.
        super();

        this.root = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
