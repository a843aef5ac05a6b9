/*
 * Holds a LinearLayoutCompat root containing a RecyclerView list and a toolbar; getRoot returns
 * the root.
 */
package ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    /**
     * The arguments come in the order root, list, toolbar, and each is stored as passed.
     */
    public ToolbarListBinding(
            LinearLayoutCompat root,
            RecyclerView list,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
