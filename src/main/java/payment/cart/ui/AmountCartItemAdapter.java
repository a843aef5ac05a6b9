/*
 * Cart adapter for amount rows. It inflates each row, looks up its three required child views by
 * hand and wraps them in an AmountViewHolder. Binding the text is inherited from
 * BaseCartItemAdapter.
 */
package payment.cart.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.AmountItemBinding;
import app.ui.callbacks2.own.FragmentCallbackDispatcher;

import com.zaldetra.cart.R;

public final class AmountCartItemAdapter extends BaseCartItemAdapter<AmountItemBinding, AmountViewHolder> {
    public AmountCartItemAdapter() {
        // The no-argument form gives the base adapter a null listener.
        super((CartItemListener) null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView can add the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(2131559168, parent, false);
        // missingId is advanced before each lookup, so on failure it names the first absent view.
        // For example, if amount is found but description is absent, it stays at R.id.description.
        int missingId = R.id.amount;
        TextView amountView = (TextView) ViewBindings.findChildViewById(root, R.id.amount);
        if (amountView != null) {
            missingId = R.id.description;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(root, R.id.description);
            if (descriptionView != null) {
                missingId = R.id.trashIcon;
                ImageView trashIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.trashIcon);
                if (trashIcon != null) {
                    // All three views exist at this point, and the root is cast to
                    // ConstraintLayout.
                    AmountItemBinding binding = new AmountItemBinding(trashIcon, amountView, descriptionView, (ConstraintLayout) root);
                    // The dispatcher is given this adapter, so the holder's click callback can
                    // reach back into it.
                    return new AmountViewHolder(binding, new FragmentCallbackDispatcher(13, this));
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public AmountCartItemAdapter(CartItemListener cartItemListener) {
        super(cartItemListener);
    }

    /** Public so the merged click lambdas can read the clicked row. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
