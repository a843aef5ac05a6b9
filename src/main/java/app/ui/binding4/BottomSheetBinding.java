package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldetra.cart.commonui.html.HtmlTextView;

/**
 * The info bottom sheet's views (app.bottomsheet2.BottomSheetFragment looks them up itself, in
 * layout_0042): its button, the VIN trigger layout, the complement, the description and the title.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final HtmlTextView complement;
    public final HtmlTextView description;
    public final TextView title;

    public BottomSheetBinding(NestedScrollView root, MaterialButton button, ConstraintLayout layout,
                              HtmlTextView complement, HtmlTextView description, TextView title) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.complement = complement;
        this.description = description;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
