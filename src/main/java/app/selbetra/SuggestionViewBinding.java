package app.selbetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the order suggestion row (layout_02c6) that SuggestionView binds by hand: the
 * root layout (also kept as container), the icon, the quantity and the order's name.
 */
public final class SuggestionViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView quantity;
    public final TextView name;

    public SuggestionViewBinding(ConstraintLayout root, ImageView icon, ConstraintLayout container, TextView quantity, TextView name) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.quantity = quantity;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
