/*
 * Groups an expandable text's root, toggle button and text view so they travel as one view
 * binding; getRoot returns the root given to the constructor.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views ExpandToggleRunnable toggles: the text and its expand/collapse button. */
public class ExpandableBinding implements ViewBinding {
    public final View root;
    public final View buttonToggle;
    public final View textView;

    public ExpandableBinding(View root, View buttonToggle, View textView) {
        this.root = root;
        this.buttonToggle = buttonToggle;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
