package garage.dealer.items.own;

import android.view.View;

import app.cart.actions.ItemHolder;
import garage.dealer.items.SelectableItem;

import steps.CartActionListener;

/**
 * The kinds of garage.dealer.items.ClickRouter the recall list and the onboarding pages use; kind
 * fixes the type target must have, and a mismatch throws ClassCastException only on a click.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SelectableItem selectableItem = (SelectableItem) obj;
                selectableItem.onClick.invoke();
                return;
            case 2:
                ItemHolder itemHolder = (ItemHolder) obj;
                CartActionListener listener = itemHolder.listener;
                // With no listener attached, the click does nothing. The page's title link skips.
                if (listener != null) {
                    listener.skip();
                }
                return;
            default:
                return;
        }
    }
}
