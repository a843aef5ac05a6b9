/*
 * Adapts a Kotlin one-argument function into a LiveData observer that passes each new value to
 * that function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function compare equal. variant is stored and switched on, but every branch in each method does
 * the same thing.
 */
package lifecycle.observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

public final class StateObserver implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 source;

    public StateObserver(int variant, Function1 source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter, so a plain
                // observer never equals this one even if it runs the same function.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                // Hashes the wrapped function, which keeps hashCode consistent with equals.
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.variant) {
            case 0:
                this.source.invoke(p0);
                return;
            default:
                this.source.invoke(p0);
                return;
        }
    }
}
