package app.ui.callbacks;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData observer; equality follows the wrapped function.
 */
public final class ObserverAdapter implements Observer, Fq.f_2 {
    public final Eq.l_2 callback;
    public ObserverAdapter(final Eq.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final sq.a_2<?> a() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.i(obj);
    }
    /**
     * Two adapters wrapping the same function compare equal, so a second wrapper matches the first
     * in equality-based lookups.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof Fq.f_2)) {
            return false;
        }
        return Fq.i_2.a(a(), ((Fq.f_2) other).a());
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, keeping hashCode consistent with equals.
        return a().hashCode();
    }
}
