/*
 * Groups a ConstraintLayout root with an image and a PagedListView from the
 * com.google.android.apps.auto.sdk.ui package. All three are passed in already found, and getRoot
 * returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.auto.sdk.ui.PagedListView;

import androidx.viewbinding.ViewBinding;

public final class PagedListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final PagedListView pagedList;

    public PagedListBinding(
            ConstraintLayout rootLayout,
            ImageView imageView,
            PagedListView pagedList) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.pagedList = pagedList;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
