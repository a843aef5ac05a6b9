/*
 * Extends MutableLiveData so that each value set reaches each registered observer at most once.
 * observe wraps each observer and records the wrapper under its lifecycle owner. setValue arms
 * every recorded wrapper before handing the value on, and a wrapper forwards only while armed,
 * clearing the flag as it does. removeObserver finds wrappers either by the wrapper or by the
 * observer inside it, and drops them both from the map and from the base class.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.bootstrap.NavArgsHelper;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    /**
     * Holds, for each owner, the wrappers registered under it. setValue walks this map to arm
     * them, and an owner's entry is dropped only by removeObserver, once its set is empty.
     */
    public final ConcurrentHashMap<LifecycleOwner, Set<ObserverWrapper<? super T>>> observersByOwner = new ConcurrentHashMap<>();

    /** Forwards a value only once after each {@link #setValue}. */
    public static final class ObserverWrapper<T> implements Observer<T> {
        public final Observer<T> delegate;
        public final AtomicBoolean pending;

        public ObserverWrapper(Observer<T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.delegate = observer;
            // Starts false, so a wrapper added after the last setValue does not replay the current
            // value when it first becomes active.
            this.pending = new AtomicBoolean(false);
        }

        @Override
        public final void onChanged(T t) {
            // compareAndSet clears the flag in the same step as the check, so a repeat call for
            // the same value is dropped.
            if (this.pending.compareAndSet(true, false)) {
                this.delegate.onChanged(t);
            }
        }
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        Set observers = this.observersByOwner.get(owner);
        if (observers == null) {
            observers = NavArgsHelper.newSet();
            // putIfAbsent keeps a single set per owner when two threads register at the same time;
            // the one that loses uses the set that won.
            Set existing = this.observersByOwner.putIfAbsent(owner, observers);
            if (existing != null) {
                observers = existing;
            }
        }
        observers.add(observerWrapper);
        super.observe(owner, observerWrapper);
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        for (Map.Entry entry : this.observersByOwner.entrySet()) {
            Set observers = (Set) entry.getValue();
            boolean removed = false;
            Iterator iterator = observers.iterator();
            while (iterator.hasNext()) {
                ObserverWrapper observerWrapper = (ObserverWrapper) iterator.next();
                // Matching on the delegate lets callers pass the same observer they gave to
                // observe, not only the wrapper.
                if (observerWrapper == observer || observerWrapper.delegate == observer) {
                    iterator.remove();
                    super.removeObserver(observerWrapper);
                    removed = true;
                }
            }
            if (removed && observers.isEmpty()) {
                this.observersByOwner.remove(entry.getKey());
            }
        }
        // Also removes the observer directly, which covers one added without a wrapper, for
        // example through observeForever, which is not overridden here.
        super.removeObserver(observer);
    }

    @Override
    public final void setValue(T t) {
        Iterator<Map.Entry<LifecycleOwner, Set<ObserverWrapper<? super T>>>> it = this.observersByOwner.entrySet().iterator();
        while (it.hasNext()) {
            for (ObserverWrapper<? super T> observerWrapper : it.next().getValue()) {
                // Wrappers of inactive owners are armed too, so they forward the value once
                // LiveData delivers it to them later.
                observerWrapper.pending.set(true);
            }
        }
        super.setValue(t);
    }

    /** Sends [t] to the observers, each of which takes it once (setValue on the main thread). */
    public final void publish(T t) {
        setValue(t);
    }
}
