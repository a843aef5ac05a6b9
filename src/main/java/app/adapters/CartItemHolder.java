/*
 * Holds one cart row's view binding together with four callbacks that the row's actions fire, all
 * on public final fields. DispatchAction reads actionsBinder, and QuantityChangeHandler reads
 * priceFormatter and detailsBinder. The row's root view is the binding's first container, so the
 * binding must carry a MaterialCardView there.
 */
package app.adapters;

import app.ui.binding3.DualContainerBinding;

import app.ui.callbacks.ScreenCallback;

import app.ui.callbacks2.own.CallbackDispatcher;
import app.ui.callbacks2.own.FragmentCallbackDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CartItemHolder extends RecyclerView.ViewHolder {
    public final CallbackDispatcher actionsBinder;
    public final DualContainerBinding binding;
    public final ScreenCallback detailsBinder;
    public final FragmentCallbackDispatcher priceFormatter;

    public CartItemHolder(DualContainerBinding dualContainerBinding, FragmentCallbackDispatcher fragmentCallbackDispatcher, ScreenCallback screenCallback, CallbackDispatcher callbackDispatcher) {
        // The cast throws ClassCastException if firstContainer holds any other view type.
        super((MaterialCardView) dualContainerBinding.firstContainer);
        this.binding = dualContainerBinding;
        this.priceFormatter = fragmentCallbackDispatcher;
        this.detailsBinder = screenCallback;
        this.actionsBinder = callbackDispatcher;
    }

    /** The same holder, with the callbacks given in the order of the cart adapter's call. */
    public CartItemHolder(DualContainerBinding dualContainerBinding, CallbackDispatcher callbackDispatcher, ScreenCallback screenCallback, FragmentCallbackDispatcher fragmentCallbackDispatcher) {
        // Only the order of the two dispatcher types differs from the main constructor, so the
        // argument types pick the overload and each value lands on the same field.
        this(dualContainerBinding, fragmentCallbackDispatcher, screenCallback, callbackDispatcher);
    }
}
