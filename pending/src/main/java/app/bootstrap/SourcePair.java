/*
 * Immutable holder for two work schedulers, filled by SourcePairFactory.
 */
package app.bootstrap;

import reactive.WorkScheduler;

public final class SourcePair {
    public final WorkScheduler first;
    public final WorkScheduler second;

    public SourcePair(WorkScheduler first, WorkScheduler second) {
        this.first = first;
        this.second = second;
    }
}
