/*
 * View binding whose root is a NestedScrollView holding a RecyclerView and a TextView; the
 * constructor takes them in that order and getRoot returns the scroll view.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScrollBinding implements ViewBinding {
    public final RecyclerView list;
    public final NestedScrollView root;
    public final TextView text;

    public ListScrollBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView textView) {
        this.root = nestedScrollView;
        this.list = recyclerView;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
