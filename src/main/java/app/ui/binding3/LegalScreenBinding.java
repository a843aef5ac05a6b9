package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.legal.legalcore.components.LegalToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Screen binding rooted at rootLayout. It nests a AldavoScrollBinding, whose own root is a
 * ScrollView, next to the toolbar, title, icon, logo and divider views.
 */
public final class LegalScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final ImageView iconView;

    /**
     * The included layout's views are reached through this nested binding. They are not repeated
     * as fields here.
     */
    public final AldavoScrollBinding scrollBinding;

    public final ConstraintLayout contentLayout;

    public final ImageView logoView;

    public final View dividerView;

    public final LegalToolbar toolbar;

    public LegalScreenBinding(ConstraintLayout rootLayout, TextView titleView, ImageView iconView, AldavoScrollBinding scrollBinding, ConstraintLayout contentLayout, ImageView logoView, View dividerView, LegalToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.scrollBinding = scrollBinding;
        this.contentLayout = contentLayout;
        this.logoView = logoView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
    }

    /** The payment summary rows (car, card, installment) of the screen. */
    public final AldavoScrollBinding getPaymentInfo() {
        return scrollBinding;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
