/*
 * Custom ConstraintLayout that inflates a two-label layout and fills both labels from styled
 * attributes. Clicks on either label or on the container all go to one replaceable Kotlin
 * callback. The constructor builds the StatusBinding, and the setEnabled override keeps the
 * enabled flag of every bound view in step.
 */
package com.zaldetra.cart.food.foodcore.components.button;



import app.selbetra.StatusBinding;

import car.food.navigation.ThemeAttrs;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonDoubleLabel extends ConstraintLayout implements View.OnClickListener {
    public final StatusBinding binding;
    /**
     * Starts as a no-op so onClick does nothing harmful before a handler is set; onClick reads
     * this field on every click, so replacing it takes effect at once.
     */
    public Function1<? super View, Unit> clickHandler = view -> Unit.INSTANCE;
    public static final int defaultStyle = 0;

    public ButtonDoubleLabel(Context context, AttributeSet attrs) {
        super(context, attrs, defaultStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added by hand, so inflate is the layout root
        // itself and can be cast and searched.
        View inflate = LayoutInflater.from(context).inflate(2131558475, this, false);
        addView(inflate);
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // i holds the id of the child view being looked up, reported if it is missing
        int i = 2131363462;
        // Each child is looked up in turn; if one is missing, control falls through to the throw
        // below, which names the id held in i.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363462);
        if (textView != null) {
            i = 2131364112;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131364112);
            if (textView2 != null) {
                this.binding = new StatusBinding(layout, layout, textView, textView2);
                // With null attrs the constructor ends here: the labels keep their inflated text
                // and no view gets this as its click listener.
                if (attrs != null) {
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ThemeAttrs.buttonAttrs);
                    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                    // Attribute index 0 fills the first label and index 1 the second; a missing
                    // attribute becomes an empty string.
                    String string = obtainStyledAttributes.getString(0);
                    if (string == null) {
                        string = "";
                    }
                    textView.setText(string);
                    textView.setOnClickListener(this);
                    String string2 = obtainStyledAttributes.getString(1);
                    textView2.setText(string2 != null ? string2 : "");
                    textView2.setOnClickListener(this);
                    // Because this is a View.OnClickListener, the call resolves to the View
                    // method, not to the Function1 overload below.
                    setOnClickListener(this);
                    // Recycled only after both strings are read, since a recycled TypedArray must
                    // not be read again.
                    obtainStyledAttributes.recycle();
                    return;
                }
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TextView getLeftLabelTextView() {
        TextView textView = this.binding.status;
        Intrinsics.checkNotNullExpressionValue(textView, "leftLabelTextView");
        return textView;
    }

    public final TextView getRightLabelTextView() {
        TextView textView = this.binding.action;
        Intrinsics.checkNotNullExpressionValue(textView, "rightLabelTextView");
        return textView;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.clickHandler.invoke(v);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        this.binding.action.setEnabled(isEnabled);
        this.binding.status.setEnabled(isEnabled);
        ((ConstraintLayout) this.binding.content).setEnabled(isEnabled);
        super.setEnabled(isEnabled);
    }

    /**
     * Replaces only the stored callback; the Android listeners set in the constructor stay in
     * place and forward each click to it.
     */
    public final void setOnClickListener(Function1<? super View, Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.clickHandler = onClickListener;
    }
}
