package app.ui.clicks;

import android.view.View;

import app.cart.ui2.OneColumnItemEntry;
import car.cart.items.CarCartItemEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own click lambdas of the list entries, apart from app.ui.callbacks2.ClickDispatcher
 * (whose other cases inline library internals); the ids are the same.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 15: {
                CarCartItemEntry carCartItemEntry = (CarCartItemEntry) this.target;
                Intrinsics.checkNotNullParameter(carCartItemEntry, "this$0");
                // CarCartViewModel builds each CartLine with the item's unique key in its quantity slot,
                // so this hands the cart item id to the decrement.
                carCartItemEntry.onDecreaseItemListener.invoke(carCartItemEntry.cartItem.quantity);
                return;
            }
            case 18: {
                OneColumnItemEntry oneColumnItemEntry = (OneColumnItemEntry) this.target;
                Intrinsics.checkNotNullParameter(oneColumnItemEntry, "this$0");
                // With no onClick set, the click is ignored.
                if (oneColumnItemEntry.onClick != null) {
                    oneColumnItemEntry.onClick.invoke(oneColumnItemEntry.data);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No click body for id " + this.id);
        }
    }
}
