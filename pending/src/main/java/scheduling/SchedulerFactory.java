/*
 * Assembles a DefaultScheduler from five sources: providers for the executor, backend registry,
 * work scheduler and guard, and a JobSchedulerFactory whose result becomes the event store.
 */
package scheduling;

import java.util.concurrent.Executor;

import dagger.internal.Factory;

import jobs.EventStore;

import provider.ValueProvider;

import sync.Guard;

import transport.BackendRegistry;

import work.WorkScheduler;

public final class SchedulerFactory implements Factory {
    public final ValueProvider<Executor> executor;
    public final ValueProvider<BackendRegistry> backends;
    /**
     * Supplies the event store; get casts its JobScheduler result to EventStore.
     */
    public final JobSchedulerFactory eventStore;
    public final ValueProvider<WorkScheduler> workScheduler;
    public final ValueProvider<Guard> guard;

    public SchedulerFactory(final ValueProvider<Executor> executor, final ValueProvider<BackendRegistry> backendRegistry, final JobSchedulerFactory eventStore, final ValueProvider<WorkScheduler> workScheduler, final ValueProvider<Guard> guard) {
        this.executor = executor;
        this.backends = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    @Override
    public final Object get() {
        // Each call builds a new DefaultScheduler after calling get on every source, in
        // constructor argument order.
        return new DefaultScheduler(executor.get(), backends.get(), (EventStore) eventStore.get(), workScheduler.get(), guard.get());
    }
}
