package app.ui.callbacks.own;

import app.debit.DebitItem;
import app.debitcard.list.CardClickListener;

import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.interaction.RenneRenView;

import kotlin.jvm.internal.Intrinsics;


/**
 * The app's own case of the R8-merged app.ui.callbacks.ActivityCallbackHandler grab-bag (its
 * library cases stay there): kind 10, the settled-debits screen's card click, owned by an
 * AldavoRenneRenFragment. The clicked card's RenneRenView becomes the view model's state.
 */
public final class ActivityCallbackHandler implements CardClickListener {

    public final int kind;

    public final Object owner;

    public ActivityCallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(DebitItem item) {
        RenneRenView view = (RenneRenView) item;
        AldavoRenneRenFragment this$0 = (AldavoRenneRenFragment) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().updateState(view);
    }
}
