/*
 * Wraps a layout of four text views whose root is either a card or a ConstraintLayout, and
 * layoutVariant records which one. bind handles only the card form: it finds four TextViews by
 * resource ID in order and returns a binding with variant 0, or throws and names the first missing
 * ID. Each child is exposed under two names, and both names point at the same view object.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardStatsBinding implements ViewBinding {
    // Selects which root layout type this binding wraps.
    public final int layoutVariant;
    /**
     * Typed as ViewGroup so that one field can hold either kind of root; getRoot casts it back
     * according to layoutVariant.
     */
    public final ViewGroup rootCard;
    public final View titleView;
    public final View subtitleView;
    public final View valueView;
    public final View footerView;
    // The same four children under the names the food step header (HeaderFlowPositionView) uses.
    public final View firstStep;
    public final View secondStep;
    public final View thirdStep;
    public final View fourthStep;

    public CardStatsBinding(
            ViewGroup rootCard,
            View titleView,
            View subtitleView,
            View valueView,
            View footerView,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootCard = rootCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
        // The step fields are assigned from the same arguments, so each pair of names refers to
        // one view instance.
        this.firstStep = titleView;
        this.secondStep = subtitleView;
        this.thirdStep = valueView;
        this.fourthStep = footerView;
    }

    @Override
    public View getRoot() {
        // Variant 0 expects a MaterialCardView and every other value expects a ConstraintLayout; a
        // root of the wrong type throws ClassCastException here.
        switch (layoutVariant) {
            case 0:
                return (MaterialCardView) rootCard;
            default:
                return (ConstraintLayout) rootCard;
        }
    }

    public static CardStatsBinding bind(View view) {
        MaterialCardView rootCard = (MaterialCardView) view;
        int id = 2131364868;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131364868);
        if (titleView != null) {
            id = 2131364869;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131364869);
            if (subtitleView != null) {
                id = 2131364870;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, 2131364870);
                if (valueView != null) {
                    id = 2131364871;
                    TextView footerView = (TextView) ViewBindings.findChildViewById(view, 2131364871);
                    if (footerView != null) {
                        // Variant 0 matches the MaterialCardView cast at the top of bind, so a
                        // later getRoot call succeeds.
                        return new CardStatsBinding(
                                rootCard,
                                titleView,
                                subtitleView,
                                valueView,
                                footerView,
                                0);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
