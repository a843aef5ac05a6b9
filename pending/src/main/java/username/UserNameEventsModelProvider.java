/*
 * Builds a fresh UserNameEventsModel on every get call, while Holder keeps a single shared
 * provider instance.
 */
package username;

import injection.ValueProvider;

public final class UserNameEventsModelProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new UserNameEventsModel();
    }

    public static final class Holder {
        public static final UserNameEventsModelProvider INSTANCE = new UserNameEventsModelProvider();
    }
}
