/*
 * Groups the views of a scrolling list layout: a NestedScrollView root with a RecyclerView, a
 * CartToolbar, two MaterialButtons, a FrameLayout and two texts. The constructor stores the eight
 * views as final fields, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.components.CartToolbar;
import com.google.android.material.button.MaterialButton;

public final class ListLayoutBinding implements ViewBinding {
    public final NestedScrollView scrollRoot;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final CartToolbar toolbar;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The two MaterialButtons and the two TextViews are matched only by position; swapping either
     * pair in a call compiles and binds the wrong view.
     */
    public ListLayoutBinding(
            NestedScrollView scrollRoot,
            MaterialButton firstButton,
            MaterialButton secondButton,
            FrameLayout contentFrame,
            RecyclerView recyclerView,
            CartToolbar toolbar,
            TextView firstText,
            TextView secondText
    ) {
        this.scrollRoot = scrollRoot;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return scrollRoot;
    }
}
