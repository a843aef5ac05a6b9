/*
 * Any event passed to onEvent ends in a thrown NullPointerException.
 */
package app.bootstrap;

import observers.Event;
import observers.EventListener;

public final class StubListener implements EventListener {
    @Override
    public final void onEvent(Event event) {
        throw null;
    }
}
