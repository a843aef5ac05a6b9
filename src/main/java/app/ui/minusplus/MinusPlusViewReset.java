/*
 * Two-argument callback that unboxes both Integer arguments and returns Unit. A null or
 * non-Integer argument throws; otherwise nothing changes.
 */
package app.ui.minusplus;

import kotlin.jvm.functions.Function2;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;

import kotlin.Unit;

public final class MinusPlusViewReset implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        ((Integer) obj2).intValue();
        return Unit.INSTANCE;
    }
}
