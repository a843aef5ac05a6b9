/*
 * Wraps one real observer for SingleLiveEvent and reads that event's shared pending flag.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class SingleLiveEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleLiveEventObserver(SingleLiveEvent event, Observer observer) {
        super();
        this.event = event;
        this.observer = observer;
    }

    /**
     * LiveData also calls this when an owner becomes active again and the latest value is
     * replayed; the flag is then already false, so nothing is forwarded.
     */
    @Override
    public final void onChanged(Object value) {
        // Forward only a value that has not been delivered yet.
        if (this.event.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
