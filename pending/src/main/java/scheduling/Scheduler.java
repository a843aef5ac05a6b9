/*
 * Contract for accepting an event's context and data, with completion reported through the
 * callback.
 */
package scheduling;

import runtime.ContextProvider;
import runtime.DataProvider;

import tasks.TaskCallback;

public interface Scheduler {
    void schedule(ContextProvider context, DataProvider dataProvider, TaskCallback callback);
}
