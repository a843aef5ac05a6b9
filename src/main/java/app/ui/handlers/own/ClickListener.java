package app.ui.handlers.own;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.cart.actions.ItemHolder;

import steps.CartActionListener;

/**
 * The app's live case of the R8-merged app.ui.handlers.ClickListener: type 4, an onboarding page's
 * main button (Actions, Info and Options pages), which moves the pager on.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public ClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemHolder itemHolder = (ItemHolder) this.target;
        Intrinsics.checkNotNullParameter(itemHolder, "this$0");
        CartActionListener cartActionListener = itemHolder.listener;
        // With no listener set, the click does nothing.
        if (cartActionListener != null) {
            cartActionListener.next();
        }
    }
}
