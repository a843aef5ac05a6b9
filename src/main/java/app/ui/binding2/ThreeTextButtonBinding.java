/*
 * Holds a ConstraintLayout root with one button and three MaterialTextViews for title, subtitle
 * and detail; getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextButtonBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button button;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView detailView;

    /**
     * The three text views share one type, so passing them in the wrong order compiles but shows
     * text in the wrong place. The expected order is title, subtitle, detail.
     */
    public ThreeTextButtonBinding(
            ConstraintLayout rootLayout,
            Button button,
            MaterialTextView titleView,
            MaterialTextView subtitleView,
            MaterialTextView detailView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
