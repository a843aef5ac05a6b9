/*
 * Holds a NestedScrollView root and two Material buttons inside it, and getRoot returns the scroll
 * view. ConstraintImagePanelBinding embeds this binding as its panel field, so the same buttons
 * can also be reached from there.
 */
package ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class NestedScrollButtonsBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final NestedScrollView scrollView;

    public NestedScrollButtonsBinding(NestedScrollView scrollView, MaterialButton firstButton, MaterialButton secondButton) {
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
