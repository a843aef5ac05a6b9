/*
 * One Function1 serves two FoodCartFragment callbacks, and kind picks which. Kind 0 takes a String
 * and loads it as an image into the binding's voucherEventsView. Any other kind takes an Integer
 * and passes it to decrementQuantity on the fragment view model's shopping cart. Both branches
 * return Unit.
 */
package app.checkout.payment;

import app.ui.ViewExtensionsKt;

import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FoodCartCallback implements Function1 {
    /**
     * Picks the branch in invoke: only 0 is special-cased, and every other value takes the
     * quantity branch.
     */
    public final int kind;
    public final FoodCartFragment fragment;

    public FoodCartCallback(FoodCartFragment foodCartFragment, int i) {
        this.kind = i;
        this.fragment = foodCartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FoodCartFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                KProperty<Object>[] delegatedProperties = FoodCartFragment.delegatedProperties;
                // Throws if the captured fragment is null, before any use of its binding or view
                // model.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.loadImage(fragment.getBinding().voucherEventsView, it, 2131230968, null);
                return Unit.INSTANCE;
            default:
                int it2 = ((Integer) obj).intValue();
                KProperty<Object>[] delegatedProperties2 = FoodCartFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().shoppingCart.decrementQuantity(it2);
                return Unit.INSTANCE;
        }
    }
}
