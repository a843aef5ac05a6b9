/*
 * Keeps references only: the constructor stores the nested AldavoDetailBinding and eight views as
 * given. getRoot returns the outer ConstraintLayout, not the nested binding's ScrollView.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at a ConstraintLayout that nests a AldavoDetailBinding next to its own title,
 * icon, image, divider and text views.
 */
public final class DetailCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleView;

    public final ImageView iconView;

    /**
     * Views of the nested screen are reached through this field, for example
     * includedBinding.submitButton.
     */
    public final AldavoDetailBinding includedBinding;

    public final ImageView imageView;

    public final View dividerView;

    public final TextView textView;

    public final ImageView secondImageView;

    public final TextView secondTextView;

    public DetailCardBinding(ConstraintLayout root, TextView titleView, ImageView iconView, AldavoDetailBinding includedBinding, ImageView imageView, View dividerView, TextView textView, ImageView secondImageView, TextView secondTextView) {
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.includedBinding = includedBinding;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.textView = textView;
        this.secondImageView = secondImageView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final View getRoot() {
        // The outer layout is the root here; the nested binding keeps its own root, which this
        // method does not return.
        return root;
    }
}
