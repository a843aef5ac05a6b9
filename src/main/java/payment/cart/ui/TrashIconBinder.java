package payment.cart.ui;

import kotlin.jvm.functions.Function1;

import onboarding.own.ClickDispatcher;

/**
 * The cart row's deferred set-up (the app's case of the R8-merged ActionRunnable): once the row is
 * laid out, its trash icon is wired to the removal callback through ClickDispatcher.
 */
public final class TrashIconBinder implements Runnable {
    public final CartItemViewHolder holder;
    public final Function1 callback;

    public TrashIconBinder(CartItemViewHolder holder, Function1 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        holder.getTrashIconView().setOnClickListener(new ClickDispatcher(2, callback, holder));
    }
}
