/*
 * Adapts a StateHandler to a LiveData Observer: each onChanged value goes straight to the
 * handler's invoke, and equality and hashing follow the wrapped handler, so two wrappers over one
 * handler compare equal.
 */
package dashboard.adapter.own;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Turns the app's own StateHandler into a LiveData Observer (as dashboard.adapter.ObserverWrapper
 * does for the merged one).
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final StateHandler handler;

    public ObserverWrapper(StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter, and only when
        // its delegate equals this handler.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals: the hash is the handler's own.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        handler.invoke(obj);
    }
}
