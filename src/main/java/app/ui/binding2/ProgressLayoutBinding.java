/*
 * Binds a LinearLayout root to its title text, progress bar and action button. bind looks up the
 * three children by resource ID in that order and throws, naming the first one that is missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final Button actionButton;

    public ProgressLayoutBinding(
            LinearLayout rootLayout,
            TextView titleView,
            ProgressBar progressBar,
            Button actionButton) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ProgressLayoutBinding bind(View view) {
        // id tracks the lookup in progress so the exception names the view that was not found. For
        // example, if the title and progress bar are found but the button is not, id holds the
        // button's ID.
        int id = 2131362872;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362872);
        if (titleView != null) {
            id = 2131364012;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131364012);
            if (progressBar != null) {
                id = 2131364100;
                Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131364100);
                if (actionButton != null) {
                    // The root is cast to LinearLayout only after all three children are found, so
                    // a missing child is reported before a wrong root type.
                    return new ProgressLayoutBinding(
                            (LinearLayout) view,
                            titleView,
                            progressBar,
                            actionButton);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
