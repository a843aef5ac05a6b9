/*
 * A two-argument callback whose behaviour is chosen by kind. Kind 0 only unboxes its two Integer
 * arguments and returns Unit, while any other kind advances a RequestContainer's page.
 */
package app.ui.minusplus;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;

import paging.RequestContainer;

import kotlin.Unit;

public final class MinusPlusCounterAction implements Function2 {
    public final int kind;

    public MinusPlusCounterAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                RequestContainer requestContainer = (RequestContainer) obj2;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(requestContainer, "value");
                // Mutates the container in place and returns the same object; for example,
                // currentPage 2 becomes 3.
                requestContainer.currentPage++;
                return requestContainer;
        }
    }
}
