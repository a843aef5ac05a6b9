/*
 * A ConstraintLayout compound view for entering a car price. The constructor inflates a layout
 * into this view, looks up the title, subtitle, price field and divider, and then attaches a focus
 * listener to the price field that is given this view.
 */
package com.zaldetra.cart.components.auto;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.R;

import app.ui.handlers.PriceInputFocusListener;

public final class CarPriceInputView extends ConstraintLayout {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText edtPrice;
    public final View divider;

    public CarPriceInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Because this view is passed as the root, the inflated children are attached to it and
        // the returned view is this view itself, so the lookups below search its own children.
        View inflate = View.inflate(
            context,
            R.layout.layout_car_configuration_price,
            this
        );

        titleText = inflate.findViewById(R.id.car_price_title);
        subtitleText = inflate.findViewById(R.id.car_price_sub_title);
        edtPrice = inflate.findViewById(R.id.edt_car_price);
        divider = inflate.findViewById(R.id.view_car_price_divider);

        // The listener is attached only after all four fields are assigned; if the layout lacks
        // the price field id, findViewById gives null and this call fails.
        edtPrice.setOnFocusChangeListener(new PriceInputFocusListener(this));
    }

    public final EditText getEdtPrice() {
        return edtPrice;
    }
}
