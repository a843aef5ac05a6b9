package services.providers.own;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.velmetro.shell.services.ScreenReceiver;

import jobs.IoDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own cases of the R8-merged services.providers.ServiceProviderFactory (its library
 * cases stay there): kind 0 (ScreenReceiver's user-present handler) and kind 5 (MinusPlusView's
 * max-reached listener) return Unit; any other kind (ObjectHolder's lazy, kind 8) returns
 * the IO dispatcher.
 */
public final class ServiceProviderFactory implements Function0 {

    public final int kind;

    public ServiceProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                int defaultValue = ScreenReceiver.defaultValue;
                return unit;
            case 5:
                int defaultValue2 = MinusPlusView.DEFAULT_VALUE;
                return unit;
            default:
                // The coroutine context the aldavo garage and payment run their work on (the
                // merged class's IoDispatcher.INSTANCE, R8's Dispatchers.IO): the build's holder
                // object is no CoroutineContext, its IO field is the dispatcher.
                return IoDispatcher.IO;
        }
    }
}
