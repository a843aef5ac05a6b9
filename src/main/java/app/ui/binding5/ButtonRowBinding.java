/*
 * Keeps references to an inflated row layout's views, so callers reach them as fields instead of
 * looking them up by id.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/** LinearLayout with a single MaterialButton */
public final class ButtonRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final MaterialButton button;

    /**
     * Only stores the given views; nothing is inflated or checked here.
     */
    public ButtonRowBinding(LinearLayout rootView, MaterialButton button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
