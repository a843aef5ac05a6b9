/*
 * Holds the views of a screen rooted in a SwipeRefreshLayout: a title, a scroll view, a list, a
 * text input, a progress bar, a second refresh layout and a submit button. getRoot returns the
 * outer refresh layout, and callers reach every inner view through the public fields.
 */
package ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class SearchFormBinding implements ViewBinding {
    public final TextInputEditText inputField;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout secondRefreshLayout;
    public final NestedScrollView scrollView;
    public final MaterialButton submitButton;
    public final TextView titleText;

    /**
     * refreshLayout and secondRefreshLayout share a type. The first argument becomes the root and
     * the seventh the inner refresh layout, so swapping them compiles but changes what getRoot
     * returns.
     */
    public SearchFormBinding(SwipeRefreshLayout refreshLayout, TextView titleText, NestedScrollView scrollView, RecyclerView recyclerView, TextInputEditText inputField, ProgressBar progressBar, SwipeRefreshLayout secondRefreshLayout, MaterialButton submitButton) {
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.secondRefreshLayout = secondRefreshLayout;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return refreshLayout;
    }
}
