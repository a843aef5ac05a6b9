/*
 * Binds one of two layout variants through a single set of loosely typed fields. Each constructor
 * records which variant it received in layoutMode, and getRoot uses that value to choose the
 * FrameLayout or the ConstraintLayout as the root. The same field holds a different widget type in
 * each variant, so callers that need more than View or TextView behaviour must know which
 * constructor was used.
 */
package ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
    /**
     * 0 for the FrameLayout-rooted variant and 1 for the ConstraintLayout-rooted one; this is set
     * only by the constructors.
     */
    public final int layoutMode;
    public final FrameLayout frame;
    public final ConstraintLayout constraintRoot;

    public final ImageView icon;

    public final TextView caption;
    /**
     * Holds a ProgressBar in variant 0 and a MaterialTextView in variant 1.
     */
    public final View indicator;
    /**
     * Holds a TextView in variant 0 and a ConstraintLayout in variant 1, so text is not always a
     * text view either.
     */
    public final View footer;
    public final ViewGroup listContainer;
    public final View actionButton;
    /** icon, caption and footer under the names the card adapters use. */
    public final View image;
    public final View button;
    public final View text;

    public DualLayoutBinding(
            FrameLayout frame,
            ImageView icon,
            MaterialButton caption,
            ConstraintLayout root,
            ImageView actionButton,
            ProgressBar indicator,
            FrameLayout listContainer,
            TextView footer
    ) {
        // Variant 0: the frame is the root, caption is a MaterialButton, and listContainer is a
        // FrameLayout.
        this.layoutMode = 0;
        this.frame = frame;
        this.icon = icon;
        this.caption = caption;
        this.constraintRoot = root;
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.listContainer = listContainer;
        this.footer = footer;
        this.image = icon;
        this.button = caption;
        this.text = footer;
    }

    public DualLayoutBinding(
            ConstraintLayout root,
            ImageView icon,
            RecyclerView listContainer,
            ExtendedFloatingActionButton actionButton,
            FrameLayout frame,
            TextInputEditText caption,
            MaterialTextView indicator,
            ConstraintLayout footer
    ) {
        // Variant 1: the ConstraintLayout is the root, caption is a TextInputEditText,
        // listContainer is a RecyclerView, and frame is a child view.
        this.layoutMode = 1;
        this.constraintRoot = root;
        this.icon = icon;
        this.listContainer = listContainer;
        this.actionButton = actionButton;
        this.frame = frame;
        this.caption = caption;
        this.indicator = indicator;
        this.footer = footer;
        this.image = icon;
        this.button = caption;
        this.text = footer;
    }

    /** The contextual card's car image (icon), which the image load shows or hides. */
    public ImageView getCarImageBanner() {
        return icon;
    }

    @Override
    public View getRoot() {
        // Any value other than 0 falls to the ConstraintLayout; only the two constructors set the
        // mode, so this selects constraintRoot exactly when layoutMode is 1.
        switch (layoutMode) {
            case 0:
                return frame;
            default:
                return constraintRoot;
        }
    }
}
