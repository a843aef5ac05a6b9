/*
 * Keeps references to a scrolling layout with a close icon, an image, title and subtitle text
 * views, an action button and an info text view; getRoot returns the ScrollView.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** ScrollView with AppCompatImageView, MaterialButton section having title, subtitle, and action button */
public final class ScrollViewBinding implements ViewBinding {

    /**
     * The root ScrollView is stored under this name; there is no separate root field.
     */
    public final ScrollView scrollView;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView imageView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialButton actionButton;

    public final TextView infoView;

    /**
     * imageView is the last argument, although its field is declared second. closeIcon and
     * imageView are both AppCompatImageView, so mixing them up still compiles but swaps the two
     * fields.
     */
    public ScrollViewBinding(ScrollView rootView, AppCompatImageView closeIcon,
                              MaterialTextView titleView, MaterialTextView subtitleView,
                              MaterialButton actionButton, TextView infoView,
                              AppCompatImageView imageView) {
        this.scrollView = rootView;
        this.closeIcon = closeIcon;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.infoView = infoView;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
