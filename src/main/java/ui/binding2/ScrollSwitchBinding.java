/*
 * Wraps a layout whose root is either a ConstraintLayout or a ScrollView, together with one
 * TextView, and returns that root through getRoot.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScrollSwitchBinding implements ViewBinding {
    public final ViewGroup container;
    public final TextView textView;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int layoutType;

    public ScrollSwitchBinding(ViewGroup container, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Only type 0 expects a ConstraintLayout; every other value expects a ScrollView. For
        // example, a ConstraintLayout container paired with type 1 throws ClassCastException here.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (ScrollView) container;
        }
    }
}
