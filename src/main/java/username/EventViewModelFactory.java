package username;

import javax.inject.Provider;

/**
 * Used by LoginComponentImpl, which puts Holder.INSTANCE in the
 * login view-model map: a new EventViewModel on every get.
 */
public final class EventViewModelFactory implements Provider<EventViewModel> {
    @Override
    public EventViewModel get() {
        return new EventViewModel();
    }

    public static final class Holder {
        public static final EventViewModelFactory INSTANCE = new EventViewModelFactory();
    }
}
