/*
 * Gives each set value to at most one observer. setValue raises the shared pending flag, and every
 * registered observer is wrapped in a SingleLiveEventObserver. A wrapper forwards a value only if
 * it is the one that clears the flag.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import logging.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each new value to its observer once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        super();
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            AppLogger.warn(
                    "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, (Observer<? super T>) new SingleLiveEventObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        // The flag is raised before super.setValue, which dispatches to active observers at once;
        // if it were raised after, the wrappers would still read false and drop the value.
        this.pending.set(true);
        super.setValue(value);
    }
}
