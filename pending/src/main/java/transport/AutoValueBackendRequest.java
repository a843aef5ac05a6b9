/*
 * Holds a batch of event records plus an extras byte array as a value object. Equality, hashing
 * and text are built from both fields, so two requests with the same contents compare equal.
 */
package transport;

import events.EventRecord;

import java.util.ArrayList;
import java.util.Arrays;

public final class AutoValueBackendRequest extends BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public AutoValueBackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable<EventRecord> getEvents() {
        return this.events;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    public final boolean equals(Object obj) {
        byte[] otherExtras;
        if (obj == this) {
            return true;
        }
        // Any BackendRequest can match, not only this class. Its events must equal this ArrayList,
        // and by List equality that means it must return an equal List.
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest backendRequest = (BackendRequest) obj;
        if (this.events.equals(backendRequest.getEvents())) {
            // Reads the field directly for this class and goes through getExtras otherwise; either
            // way the arrays compare by content.
            if (backendRequest instanceof AutoValueBackendRequest) {
                otherExtras = ((AutoValueBackendRequest) backendRequest).extras;
            } else {
                otherExtras = backendRequest.getExtras();
            }
            if (Arrays.equals(this.extras, otherExtras)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    // Always throws; instances are created with the two-argument constructor.
    public AutoValueBackendRequest() {
        throw null;
    }
}
