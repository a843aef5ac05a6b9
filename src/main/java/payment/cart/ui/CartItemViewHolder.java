/*
 * Base holder for cart rows. It gives the adapter the description and trash icon views, plus an
 * optional amount view.
 */
package payment.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class CartItemViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    /**
     * Null means the row has no amount view, and binding skips it.
     */
    public TextView getAmountView() {
        return null;
    }

    public abstract TextView getDescriptionView();

    public abstract ImageView getTrashIconView();

    public CartItemViewHolder(T binding, Function1<? super Integer, Unit> callback) {
        super(binding.getRoot());
        // The trash icon click listener is set once the posted action runs
        binding.getRoot().post(new TrashIconBinder(this, callback));
    }
}
