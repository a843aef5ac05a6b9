/*
 * Keeps references to the views of a content layout: a header image, a close icon, an action
 * button, four text views, a divider and a nested frame. getRoot returns the ConstraintLayout, so
 * the whole layout can be attached as one view.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** ConstraintLayout with ImageView, MaterialButton, Title and Subtitle TextView, and nested FrameLayout */
public final class ContentLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final AppCompatImageView closeIcon;

    public final MaterialButton button;

    public final FrameLayout frameLayout;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView textView;

    public final MaterialTextView footerView;

    public final View divider;

    /**
     * Arguments come in this order, not in field order. The four text views share one type, so
     * passing title, text, subtitle or footer in the wrong slot still compiles but binds the wrong
     * view to the field.
     */
    public ContentLayoutBinding(ConstraintLayout root, ImageView imageView,
                                 MaterialButton button, MaterialTextView titleView,
                                 MaterialTextView textView, MaterialTextView subtitleView,
                                 FrameLayout frameLayout, MaterialTextView footerView,
                                 View divider, AppCompatImageView closeIcon) {
        this.root = root;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.button = button;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.textView = textView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
