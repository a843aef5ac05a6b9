/*
 * View binding for a ConstraintLayout holding a main image, a MaterialButton, four icon
 * ImageViews, a FrameLayout and three MaterialTextViews named title, subtitle and caption. It
 * stores the references and returns root.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MultiImageTextHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final MaterialButton button;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final FrameLayout frame;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView caption;

    /**
     * image and icon1 to icon4 are five ImageView parameters in a row, and title, subtitle and
     * caption are three MaterialTextView parameters. Argument order alone decides which view lands
     * in which field, and a swap still compiles.
     */
    public MultiImageTextHolder(ConstraintLayout root, ImageView image, MaterialButton button, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, FrameLayout frame, MaterialTextView title, MaterialTextView subtitle, MaterialTextView caption) {
        this.root = root;
        this.image = image;
        this.button = button;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.frame = frame;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
