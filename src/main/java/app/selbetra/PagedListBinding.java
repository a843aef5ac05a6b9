/*
 * Holds a ConstraintLayout root with an ImageView icon and a PagedListView list, exposing the
 * layout through getRoot.
 */
package app.selbetra;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.auto.sdk.ui.PagedListView;

import androidx.viewbinding.ViewBinding;

public final class PagedListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final PagedListView list;

    /**
     * Stores the three views as given, with no lookup or null check.
     */
    public PagedListBinding(ConstraintLayout root, ImageView icon, PagedListView list) {
        this.root = root;
        this.icon = icon;
        this.list= list;
    }


    @Override
    public View getRoot() {
         return this.root;
    }
}
