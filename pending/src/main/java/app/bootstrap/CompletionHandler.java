/*
 * Pairs a target with a value for two callbacks: on cancel it cancels the job before running the
 * callback, and as an action it stores the value as the state's pending campaigns response.
 */
package app.bootstrap;

import campaigns.CampaignsResponse;
import cancellation.CancellableJob;
import functional.Action;
import runner.RunCallback;
import signals.CancelSignal;

public final class CompletionHandler implements Action, CancelSignal.OnCancelListener {
    public final Object target;
    public final Object value;

    public CompletionHandler(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void onCancel() {
        ((CancellableJob) this.target).cancel();
        ((RunCallback) this.value).run();
    }

    @Override
    public void run() {
        ((InAppMessagingState) this.target).pendingEvent = (CampaignsResponse) this.value;
    }
}
