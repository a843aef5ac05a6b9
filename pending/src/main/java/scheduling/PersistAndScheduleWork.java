/*
 * Holds the scheduler, context and event for one unit of work run inside Guard's critical section.
 * It first persists the event through the WorkScheduler, then asks the event store to schedule the
 * same context, and returns null as the work result.
 */
package scheduling;

import runtime.ContextProvider;
import runtime.EventInfo;

import sync.Guard;

import work.WorkScheduler;

public final class PersistAndScheduleWork implements Guard.Work {
    public final DefaultScheduler scheduler;

    public final ContextProvider context;

    public final EventInfo event;

    public PersistAndScheduleWork(final DefaultScheduler scheduler, final ContextProvider context, final EventInfo event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public final Object execute() {
        final DefaultScheduler defaultScheduler = this.scheduler;
        final WorkScheduler workScheduler = defaultScheduler.workScheduler;
        final ContextProvider transportContext = this.context;
        workScheduler.persist(transportContext, this.event);
        defaultScheduler.eventStore.schedule(transportContext, 1);
        return null;
    }
}
