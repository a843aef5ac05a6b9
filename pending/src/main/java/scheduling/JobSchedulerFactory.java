/*
 * Builds a JobScheduler from the context module's Android Context, the WorkScheduler from its
 * provider and the SchedulerConfig produced by SchedulerConfigFactory. SchedulerFactory uses this
 * factory and casts its result to EventStore.
 */
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import factory.ContextModule;
import dagger.internal.Factory;

import jobs.JobScheduler;

import provider.ValueProvider;

import work.WorkScheduler;

public final class JobSchedulerFactory implements Factory {
    public final ContextModule contextModule;
    public final ValueProvider<WorkScheduler> workScheduler;
    public final SchedulerConfigFactory schedulerConfig;

    public JobSchedulerFactory(final ContextModule contextModule, final ValueProvider<WorkScheduler> valueProvider, final SchedulerConfigFactory schedulerConfigFactory) {
        this.contextModule = contextModule;
        this.workScheduler = valueProvider;
        this.schedulerConfig = schedulerConfigFactory;
    }

    @Override
    public final Object get() {
        // Every call constructs a new JobScheduler and calls get on both sources again; nothing is
        // cached here.
        return new JobScheduler((Context) contextModule.instance, workScheduler.get(), (SchedulerConfig) schedulerConfig.get());
    }
}
