/*
 * Accepts an event for delivery by wrapping it in a kind-0 DeferredTask and handing that to the
 * executor, so schedule returns at once and the backend lookup, persisting and callback all happen
 * later on the executor's thread. The final fields are read back by DeferredTask and
 * PersistAndScheduleWork, which reach into this object for the backends, guard, work scheduler and
 * event store.
 */
package scheduling;

import dj.u_2;

import jobs.EventStore;

import runtime.ContextProvider;
import runtime.DataProvider;

import sync.Guard;

import tasks.TaskCallback;

import transport.BackendRegistry;

import work.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    public static final Logger logger = Logger.getLogger(u_2.class.getName());
    public final Executor executor;
    public final BackendRegistry backends;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Guard guard;

    public DefaultScheduler(final Executor executor, final BackendRegistry backendRegistry, final EventStore eventStore, final WorkScheduler workScheduler, final Guard guard) {
        this.executor = executor;
        this.backends = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    @Override
    public final void schedule(final ContextProvider context, final DataProvider dataProvider, final TaskCallback callback) {
        executor.execute(new DeferredTask(this, context, callback, dataProvider, 0));
    }
}
