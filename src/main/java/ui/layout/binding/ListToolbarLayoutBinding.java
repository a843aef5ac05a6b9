/*
 * Has the same three fields as ListToolbarBinding but is a separate type, so one cannot stand in
 * for the other.
 */
package ui.layout.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * References are stored as given, without checks.
     */
    public ListToolbarLayoutBinding(LinearLayoutCompat rootView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
