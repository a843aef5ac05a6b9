/*
 * Clickable cart summary view showing an item count and a formatted total. The constructor
 * inflates its layout, checks four required children and builds a binding. Clicks on the whole
 * view go to onClick, which forwards them to a replaceable Kotlin function. That function is a
 * no-op until setOnClickListener(Function1) supplies one.
 */
package com.zaldetra.cart.food.foodcore.cart.mobile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selbetra.ConstraintTextBinding;

import app.util2.UtilsKt;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartResumeView extends ConstraintLayout implements View.OnClickListener {
    public static final int $r8$clinit = 0;
    public final ConstraintTextBinding binding;
    public Function1<? super View, Unit> clickListener;

    public ShoppingCartResumeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false and then calling addView adds the inflated root as a
        // child of this view.
        View inflate = LayoutInflater.from(getContext()).inflate(2131559104, this, false);
        addView(inflate);
        // i always holds the ID being looked up, so when a lookup fails the exception below names
        // the first missing child.
        int i = 2131362353;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362353);
        if (textView != null) {
            i = 2131362354;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362354);
            if (textView2 != null) {
                i = 2131363337;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363337);
                if (imageView != null) {
                    i = 2131364525;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131364525);
                    if (textView3 != null) {
                        this.binding = new ConstraintTextBinding((ConstraintLayout) inflate, textView, textView2, 0);
                        // Passing this picks the View.OnClickListener overload, not the Function1
                        // one, so taps reach onClick.
                        setOnClickListener(this);
                        this.clickListener = view -> Unit.INSTANCE;
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.clickListener.invoke(view);
    }

    /**
     * Shows the count as a plain decimal string; for example, 3 becomes "3".
     */
    public final void setItemsCount(int i) {
        this.binding.label.setText(String.valueOf(i));
    }

    public final void setOnClickListener(Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onClickListener");
        this.clickListener = function1;
    }

    /**
     * The value goes to formatNumber with 2 and true, and the formatted string is shown in the
     * binding's option view.
     */
    public final void setTotal(double d) {
        ((TextView) this.binding.option).setText(UtilsKt.formatNumber(d, 2, true));
    }
}
