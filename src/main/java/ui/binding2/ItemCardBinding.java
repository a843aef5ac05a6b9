/*
 * Binds item layouts whose root may be a ConstraintLayout, a MaterialCardView or a LinearLayout,
 * each with a title, a subtitle, a leading view and a trailing view. Two constructors fix the view
 * type from the root type they accept, while the general one takes the type from the caller.
 * getRoot casts the container according to that type.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    public final ViewGroup container;
    public final View leadingView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View trailingView;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int viewType;

    /**
     * The caller must pass a container that matches viewType: 0 or 2 needs a ConstraintLayout, 1
     * needs a MaterialCardView, and any other value needs a LinearLayout. Otherwise getRoot throws
     * ClassCastException.
     */
    public ItemCardBinding(ViewGroup container, TextView titleText, TextView subtitleText, TextView leadingView, TextView trailingView, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (MaterialCardView) container;
            case 2:
                return (ConstraintLayout) container;
            default:
                return (LinearLayout) container;
        }
    }

    /**
     * Fixes the view type at 1, so getRoot's MaterialCardView cast always matches this container.
     * The trailing view here is a MinusPlusCarView.
     */
    public ItemCardBinding(MaterialCardView container, MinusPlusCarView trailingView, TextView titleText, TextView subtitleText, TextView leadingView) {
        this.viewType = 1;
        this.container = container;
        this.trailingView = trailingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingView = leadingView;
    }

    /**
     * Fixes the view type at 2 with a ConstraintLayout container. In this variant, leadingView and
     * trailingView hold images rather than text.
     */
    public ItemCardBinding(ConstraintLayout container, TextView titleText, ImageView leadingView, TextView subtitleText, AppCompatImageView trailingView) {
        this.viewType = 2;
        this.container = container;
        this.titleText = titleText;
        this.leadingView = leadingView;
        this.subtitleText = subtitleText;
        this.trailingView = trailingView;
    }
}
