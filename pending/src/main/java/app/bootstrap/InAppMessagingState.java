/*
 * Shared state whose pendingEvent is set by EventHandler type 0 and by CompletionHandler, and
 * cleared by CallbackRouter type 0; the other fields are fixed at construction.
 */
package app.bootstrap;

import android.app.Application;

import campaigns.CampaignsResponse;
import timing.Clock;

public final class InAppMessagingState {
    public final StorageClient client;
    public final Application application;
    public final Clock clock;
    public CampaignsResponse pendingEvent;

    public InAppMessagingState(StorageClient client, Application application, Clock clock) {
        this.client = client;
        this.application = application;
        this.clock = clock;
    }
}
