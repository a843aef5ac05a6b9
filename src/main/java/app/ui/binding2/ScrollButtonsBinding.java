/*
 * Holds a layout whose root is a NestedScrollView, with primary and secondary MaterialButtons.
 * getRoot returns the scroll view itself, so the scrolling container is what gets attached. The
 * views are passed in already found and are not checked.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollButtonsBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public ScrollButtonsBinding(
            NestedScrollView scrollView,
            MaterialButton primaryButton,
            MaterialButton secondaryButton) {
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
