/*
 * Builds row view holders for a RecyclerView list based on BaseCartItemAdapter. Each row inflates
 * a layout with a text view and an image view and wraps them in a ConstraintTextImageBinding. That
 * binding goes to LoyaltyButtonViewHolder together with a CartActionLambda bound to this adapter.
 * The optional CartItemListener is passed to the base class, and the no-argument constructor
 * passes null.
 */
package loyalty.buttons;

import app.cart.providers.own.CartActionLambda;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import payment.cart.ui.CartItemListener;

import app.ui.binding3.ConstraintTextImageBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import payment.cart.ui.BaseCartItemAdapter;

public final class LoyaltyButtonAdapter extends BaseCartItemAdapter {
    public LoyaltyButtonAdapter() {
        super(null);
    }

    public LoyaltyButtonAdapter(CartItemListener listener) {
        super(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Using the parent's context with attachToRoot false gives the row the right layout params
        // while leaving attachment to RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(2131558548, viewGroup, false);
        // i2 tracks the ID being looked up so the exception names the missing view. Example: if
        // the image lookup fails, the message carries the resource name of 2131364682.
        int i2 = 2131362731;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362731);
        if (textView != null) {
            i2 = 2131364682;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364682);
            if (appCompatImageView != null) {
                // The root is cast to ConstraintLayout, so the row layout's root must be one.
                return new LoyaltyButtonViewHolder(new ConstraintTextImageBinding((ConstraintLayout) view, textView, appCompatImageView), new CartActionLambda(6, this));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /** The item at a position, for the row click the merged callback handles. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
