package app.fuel.ui.own;

import app.cart.entries.EntryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The case of the R8-merged app.fuel.ui.CallbackDispatcher (which stays in pending/:
 * its other cases need classes not in the build) that its caller (cart.ui.mapper.CartItemMapper) uses: kind 5
 * is a two-column entry's icon click, which hands the entry's identifier to the wrapped click
 * callback (as app.ui.callbacks.CallbackDispatcher's kind 12 does for one-column entries).
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5: {
                EntryData.TwoColumnDataItem twoColumnDataItem = (EntryData.TwoColumnDataItem) obj;
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$onIconClick");
                Intrinsics.checkNotNullParameter(twoColumnDataItem, "it");
                function1.invoke(twoColumnDataItem.identifier);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No case " + this.kind);
        }
    }
}
