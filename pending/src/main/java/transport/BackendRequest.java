/*
 * Abstract request carrying event records and an extras byte array.
 */
package transport;

import events.EventRecord;

public abstract class BackendRequest {
    public abstract Iterable<EventRecord> getEvents();

    public abstract byte[] getExtras();
}
