/*
 * Wraps a layout whose root is a ConstraintLayout or a SwipeRefreshLayout, together with a content
 * view and a message TextView, and returns that root through getRoot.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshBinding implements ViewBinding {
    public final ViewGroup container;
    public final View contentView;
    public final TextView messageText;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int layoutType;

    public SwipeRefreshBinding(ViewGroup container, View contentView, TextView messageText, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.contentView = contentView;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        // Type 0 expects a ConstraintLayout container, and any other value expects a
        // SwipeRefreshLayout. A container of the wrong kind throws ClassCastException on this
        // call.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (SwipeRefreshLayout) container;
        }
    }
}
