/*
 * View binding for a ConstraintLayout holding an ImageView, a MaterialButton, a PagedListView and
 * a LegalFrameBinding. It keeps the references as given and returns root.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.legal.view.LegalFrameBinding;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.button.MaterialButton;

public final class PagedListButtonHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final MaterialButton button;
    public final PagedListView pagedList;
    public final LegalFrameBinding content;

    public PagedListButtonHolder(ConstraintLayout root, ImageView image, MaterialButton button, PagedListView pagedList, LegalFrameBinding content) {
        this.root = root;
        this.image = image;
        this.button = button;
        this.pagedList = pagedList;
        this.content = content;
    }

    /**
     * getRoot returns the ConstraintLayout root rather than pagedList or content, which are
     * reached through their own fields.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
