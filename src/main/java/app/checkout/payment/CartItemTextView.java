/*
 * A plain TextView subclass; CartAdapter builds it in code with no attributes and zero for both
 * default style attribute and default style resource.
 */
package app.checkout.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class CartItemTextView extends TextView {

    public CartItemTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
