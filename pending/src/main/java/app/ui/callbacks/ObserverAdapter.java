/*
 * Wraps a one-argument function as a LiveData observer: onChanged passes each value straight to
 * the function, and a() returns that same function so equality and hashing follow it.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to a LiveData observer; equality follows the wrapped function.
 */
public final class ObserverAdapter implements Observer, Fq.f_2 {
    public final Function1 callback;
    public ObserverAdapter(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final sq.a_2<?> a() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
    @Override
    public final boolean equals(Object other) {
        // Another object is equal only if it implements both interfaces and wraps an equal
        // function.
        if (!(other instanceof Observer) || !(other instanceof Fq.f_2)) {
            return false;
        }
        return Intrinsics.areEqual(a(), ((Fq.f_2) other).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
