/*
 * Backend contract that builds a result from a batch request and transforms single events.
 */
package transport;

import events.TransportEvent;

public interface TransportBackend {
    com.google.android.datatransport.runtime.backends.a_2 createBackend(AutoValueBackendRequest autoValueBackendRequest);

    TransportEvent transform(TransportEvent event);
}
