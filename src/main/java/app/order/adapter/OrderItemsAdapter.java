/*
 * RecyclerView adapter over a list of cart entries of two kinds: action rows (view type 0) and
 * order rows (view type 1). onCreateViewHolder inflates a different layout for each type.
 * onBindViewHolder fills an order row's name, price and quantity and attaches listeners bound to
 * that row's product. Four public callback fields start with default handler objects and can be
 * reassigned by the owner. The holders are built with callback objects that wrap this adapter.
 */
package app.order.adapter;

import app.ui.callbacks.DialogCallback;
import app.ui.callbacks.ScreenCallback;

import app.ui.callbacks2.own.CallbackDispatcher;
import app.ui.callbacks2.own.FragmentCallbackDispatcher;

import app.ui.menu.DialogActionHandler;
import app.ui.menu.SheetActionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding3.DualContainerBinding;

import app.ui.dispatch.FragmentActionLambda;


import app.ui.DefaultValueSupplier;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CartItemHolder;
import app.adapters.DispatchAction;
import app.adapters.ListItemHolder;
import app.adapters.QuantityChangeHandler;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.order.model.CartListItem;
import app.order.model.ProductItem;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class OrderItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PagedListView.ItemCap {
    /**
     * The list passed in is kept as is and read on every count, type and bind call. Each element
     * must be an ActionItem or an OrderItem, otherwise getItemViewType and onBindViewHolder throw
     * NoWhenBranchMatchedException.
     */
    public final ArrayList items;
    /**
     * Public and mutable. The initial values are default handler instances, and replacing them is
     * how the owning screen reacts to item events.
     */
    public Function0<Unit> onEmptyAction;
    public Function1<? super Integer, Unit> onIncrease;
    public Function1<? super Integer, Unit> onDecrease = new SheetActionHandler(11);
    public Function1<? super Integer, Unit> onRemove = new DialogCallback(15);

    public OrderItemsAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.onIncrease = new DialogActionHandler(13);
        this.onEmptyAction = new DefaultValueSupplier(5);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count tracks the list directly, so changes to the list need a matching notify
        // call before RecyclerView sees them.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // These type codes must match onCreateViewHolder, where 0 selects the action layout and
        // any other code selects the order layout.
        CartListItem cartListItem = (CartListItem) this.items.get(i);
        if (cartListItem instanceof CartListItem.ActionItem) {
            return 0;
        }
        if (cartListItem instanceof CartListItem.OrderItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CartListItem cartListItem = (CartListItem) this.items.get(i);
        // Kept apart from itemHolder because the order branch needs the CartItemHolder type to
        // reach its binding.
        CartItemHolder cartItemHolder = null;
        RecyclerView.ViewHolder itemHolder = null;
        if (cartListItem instanceof CartListItem.ActionItem) {
            // If the holder type does not match the item kind, the row is left unbound with no
            // error.
            if (viewHolder instanceof ListItemHolder) {
                itemHolder = (ListItemHolder) viewHolder;
            }
            if (itemHolder != null) {
                // Set on every bind, replacing the listener left by an earlier item on a recycled
                // holder.
                itemHolder.itemView.setOnClickListener(new FragmentClickListener(14, itemHolder));
            }
        } else if (cartListItem instanceof CartListItem.OrderItem) {
            if (viewHolder instanceof CartItemHolder) {
                cartItemHolder = (CartItemHolder) viewHolder;
                itemHolder = cartItemHolder;
            }
            if (itemHolder != null) {
                CartListItem.OrderItem orderItem = (CartListItem.OrderItem) cartListItem;
                Intrinsics.checkNotNullParameter(orderItem, "orderItem");
                // Non-null here, because in this branch cartItemHolder and itemHolder are assigned
                // together.
                DualContainerBinding dualContainerBinding = cartItemHolder.binding;
                TextView textView = (TextView) dualContainerBinding.secondView;
                ProductItem productItem = orderItem.product;
                textView.setText(productItem.details.name);
                ((TextView) dualContainerBinding.firstView).setText(productItem.price);
                int i2 = productItem.details.quantity;
                MinusPlusCarView minusPlusCarView = (MinusPlusCarView) dualContainerBinding.secondContainer;
                minusPlusCarView.setValue(i2, false);
                // Both listeners are replaced on each bind with handlers holding the current
                // product, so a recycled row reports changes for the product it now shows.
                minusPlusCarView.onMaxReachedListener = new DispatchAction(0, itemHolder, productItem);
                minusPlusCarView.onValueChangedListener = new QuantityChangeHandler(cartItemHolder, productItem);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Only type 0 gets the action layout, and every other value falls through to the order
        // layout.
        if (i == 0) {
            View inflate = from.inflate(R.layout.item_action_order, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            return new ListItemHolder(inflate, new FragmentActionLambda(27, this));
        }
        View inflate2 = from.inflate(R.layout.item_order_replica, viewGroup, false);
        // i2 follows the id being looked up. When a child is missing, the exception names the
        // first absent view. For example, if the guideline is found but the minus/plus view is
        // not, i2 holds the minus/plus id.
        int i2 = R.id.guideline;
        // The guideline is only checked for presence and is not stored in the binding.
        if (((Guideline) ViewBindings.findChildViewById(inflate2, R.id.guideline)) != null) {
            i2 = R.id.minus_plus_view;
            MinusPlusCarView minusPlusCarView = (MinusPlusCarView) ViewBindings.findChildViewById(inflate2, R.id.minus_plus_view);
            if (minusPlusCarView != null) {
                i2 = R.id.price_order_item;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.price_order_item);
                if (textView != null) {
                    i2 = R.id.product_name_order_item;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.product_name_order_item);
                    if (textView2 != null) {
                        // The root of the order layout is cast to MaterialCardView, so the
                        // layout's root element must be one.
                        MaterialCardView materialCardView = (MaterialCardView) inflate2;
                        DualContainerBinding dualContainerBinding = new DualContainerBinding(materialCardView, minusPlusCarView, textView, textView2, 1);
                        return new CartItemHolder(dualContainerBinding, new CallbackDispatcher(29, this), new ScreenCallback(25, this), new FragmentCallbackDispatcher(25, this));
                    }
                }
            }
        }
        // Reached only when a required child is missing. It throws NullPointerException with the
        // missing view's resource name.
        String resourceName = inflate2.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
