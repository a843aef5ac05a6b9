/*
 * Keeps references to a layout holding an image, a RecyclerView, a primary button and a secondary
 * button, with the ConstraintLayout as root.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/** ConstraintLayout with ImageView, RecyclerView, and two buttons */
public final class RecyclerLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * The image comes before the RecyclerView in this argument list. The two buttons share one
     * type, so swapping primary and secondary still compiles but binds each field to the other
     * button.
     */
    public RecyclerLayoutBinding(ConstraintLayout rootView, ImageView imageView,
                                  RecyclerView recyclerView, MaterialButton primaryButton,
                                  MaterialButton secondaryButton) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
