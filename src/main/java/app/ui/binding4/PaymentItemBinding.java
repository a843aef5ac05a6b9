package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Used by PaymentTypeAdapter, which binds its payment type row
 * (layout_0264) by hand: the type's icon, its name (title) and its description (subtitle) in a
 * ConstraintLayout root.
 */
public final class PaymentItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout root;

    public PaymentItemBinding(ImageView icon, TextView title, TextView subtitle, ConstraintLayout root) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
