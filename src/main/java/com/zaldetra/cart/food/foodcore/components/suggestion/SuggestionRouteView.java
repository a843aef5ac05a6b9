/*
 * Builds a compound view that inflates its own layout, attaches it as a child, checks that three
 * required child views exist, and then fills the image and label from XML attributes. There is no
 * setter, so everything this view shows comes from the attributes given at inflation or from the
 * layout itself.
 */
package com.zaldetra.cart.food.foodcore.components.suggestion;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import car.food.navigation.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SuggestionRouteView extends ConstraintLayout {
    public SuggestionRouteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is false, so the inflated root is returned rather than this view, and it is
        // added explicitly on the next line. That root must be a ConstraintLayout or the cast
        // below fails.
        View view = ContextUtils.getLayoutInflater(context).inflate(2131559109, this, false);
        this.addView(view);
        Object found = ViewBindings.findChildViewById(view, 2131364401);
        // Each lookup in this chain must succeed. The first missing ID ends construction with a
        // NullPointerException that names the resource, as the branches at the end show.
        if ((ImageView) found != null) {
            found = ViewBindings.findChildViewById(view, 2131364402);
            if (found != null) {
                ImageView image = (ImageView) found;
                found = ViewBindings.findChildViewById(view, 2131364403);
                if (found != null) {
                    TextView text = (TextView) found;
                    ConstraintLayout root = (ConstraintLayout) view;
                    // When the view is created in code with a null AttributeSet, the image and
                    // text keep whatever the layout defines.
                    if (attributeSet != null) {
                        TypedArray attributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.tabAttrs);
                        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
                        // Index 0 of the attribute set is read as a drawable reference. A result
                        // of 0 means it is absent, so the layout's image is left in place instead
                        // of being cleared.
                        int resId = attributes.getResourceId(0, 0);
                        if (resId != 0) {
                            image.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId));
                        }
                        // Index 1 is the label. An absent string yields null, which clears the
                        // text.
                        text.setText(attributes.getString(1));
                        // The TypedArray must be recycled once read, so no attribute may be read
                        // after this.
                        attributes.recycle();
                    }

                    return;
                }

                String resourceName = view.getResources().getResourceName(2131364403);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = view.getResources().getResourceName(2131364402);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        String resourceName = view.getResources().getResourceName(2131364401);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
