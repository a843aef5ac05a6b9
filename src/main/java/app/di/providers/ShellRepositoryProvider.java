/*
 * Holds an IndexedFlowSource as shellRepository; construction fails on null, and the error carries
 * the name "shellRepository".
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import velmetro.data.IndexedFlowSource;

public final class ShellRepositoryProvider {
    public final IndexedFlowSource shellRepository;

    public ShellRepositoryProvider(IndexedFlowSource indexedFlowSource) {
        Intrinsics.checkNotNullParameter(indexedFlowSource, "shellRepository");
        this.shellRepository = indexedFlowSource;
    }
}
