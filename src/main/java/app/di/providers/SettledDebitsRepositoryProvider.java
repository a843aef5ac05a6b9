/*
 * Holds a Lookup as settledDebitsRepository; constructing with null fails, and the error names
 * "settledDebitsRepository".
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import app.lookup.Lookup;

public final class SettledDebitsRepositoryProvider {
    public final Lookup settledDebitsRepository;

    public SettledDebitsRepositoryProvider(Lookup lookup) {
        Intrinsics.checkNotNullParameter(lookup, "settledDebitsRepository");
        this.settledDebitsRepository = lookup;
    }
}
