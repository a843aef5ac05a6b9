package app.torvotra.args;

import app.cart.providers.LambdaDispatcher;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

/**
 * Adapts a lambda to a LiveData observer.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {

    /**
     * The lambda invoked on every change.
     */
    public final LambdaDispatcher function;

    /**
     * Observer adapter constructor.
     *
     * @param function the lambda invoked on every change.
     */
    public ObserverAdapter(LambdaDispatcher function) {
        this.function = function;
    }

    /**
     * Gets the wrapped lambda.
     *
     * @return the wrapped lambda.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two
        // adapters wrapping the same lambda compare equal.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(),
                ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Derived from the delegate to stay consistent with equals. A null function throws here.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // Every value, including null, is passed to the lambda unchanged.
        this.function.invoke(p0);
    }
}
