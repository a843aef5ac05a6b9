/*
 * Holds rate-limit data for a clock and a storage client. fetchContent returns the cached
 * contentFlow, falling back to a read of RateLimits from the client. A CallbackBridge attached to
 * the result resets contentFlow to the empty source it starts as. createRecord supplies new usage
 * counters.
 */
package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;

import handlers.IndexedConsumer;
import helpers.Functions;
import operators.EmptySource;
import operators.PeekSource;
import reactive.Deferred;
import timing.Clock;

public final class ContentStore {
    public static final RateLimits DEFAULT_CONTENT = RateLimits.getDefaultInstance();
    public Deferred<RateLimits> contentFlow = (Deferred<RateLimits>) (Deferred) EmptySource.INSTANCE;
    public final StorageClient client;
    public final Clock clock;

    public ContentStore(StorageClient client, Clock clock) {
        this.client = client;
        this.clock = clock;
    }

    public final Deferred<RateLimits> fetchContent() {
        return new PeekSource<>(this.contentFlow.orIfEmpty(new PeekSource<>(this.client.read(RateLimits.parser()),
                new IndexedConsumer(1, this), Functions.EMPTY_CONSUMER)), Functions.EMPTY_CONSUMER, new CallbackBridge(this));
    }

    /**
     * Each record starts at value 0, with its start time taken from the clock at creation.
     */
    public final UsageCounter createRecord() {
        GeneratedMessageLite.Builder builder = UsageCounter.newBuilder();
        builder.u();
        UsageCounter.setValue((UsageCounter) builder.b, 0L);
        long now = this.clock.now();
        builder.u();
        UsageCounter.setStartTime((UsageCounter) builder.b, now);
        return (UsageCounter) builder.r();
    }
}
