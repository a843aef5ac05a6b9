/*
 * View binding for a ConstraintLayout holding a Button, a PagedListView, a FrameLayout and a
 * MaterialToolbar. It stores the references unchanged and returns root from getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.appbar.MaterialToolbar;

public final class PagedListHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final PagedListView pagedList;
    public final FrameLayout frame;
    public final MaterialToolbar toolbar;

    /**
     * Each reference is stored exactly as passed, without null checks, in fields that cannot be
     * reassigned later.
     */
    public PagedListHolder(ConstraintLayout root, Button button, PagedListView pagedList, FrameLayout frame, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.pagedList = pagedList;
        this.frame = frame;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
