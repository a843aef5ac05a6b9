/*
 * Builds a new SourcePair on each get call, resolving all three scheduler providers in order.
 */
package app.bootstrap;

import dagger.internal.Factory;
import javax.inject.Provider;
import reactive.WorkScheduler;

public final class SourcePairFactory implements Factory {
    public final Provider<WorkScheduler> firstProvider, secondProvider, thirdProvider;

    public SourcePairFactory(Provider<WorkScheduler> firstProvider,
                             Provider<WorkScheduler> secondProvider,
                             Provider<WorkScheduler> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        WorkScheduler first = this.firstProvider.get();
        WorkScheduler second = this.secondProvider.get();
        WorkScheduler third = this.thirdProvider.get();
        // The first and third schedulers fill the pair's first and second slots.
        return new SourcePair(first, third);
    }
}
