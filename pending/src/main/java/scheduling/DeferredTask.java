/*
 * Carries four Object slots plus a kind number and casts the slots back to concrete types in run,
 * so one Runnable class serves two unrelated jobs. With kind 0 it looks up the transport backend
 * named by the event, decorates the data, persists and schedules it under the scheduler's guard,
 * then reports to the callback.
 */
package scheduling;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.d0_2;

import runtime.ContextProvider;
import runtime.DataProvider;

import sync.Guard;

import tasks.TaskCallback;

import transport.BackendRegistry;
import transport.TransportBackend;

import java.util.logging.Logger;

// Runs either an event scheduling task (kind 0) or a camera use case update.
public final class DeferredTask implements Runnable {
    /**
     * Zero selects the event branch and any other value falls through to the camera branch; the
     * slot contents must match the chosen branch or the casts in run throw ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object callback;
    public final Object extra;

    /**
     * Arguments land in owner, payload, callback and extra in that order; DefaultScheduler passes
     * itself, the context, the callback and the data provider.
     */
    public DeferredTask(final Object owner, final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = first;
        this.callback = second;
        this.extra = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final ContextProvider event = (ContextProvider) payload;
                final String backendName = event.backendName;
                final TaskCallback callback = (TaskCallback) DeferredTask.this.callback;
                final DataProvider dataProvider = (DataProvider) extra;
                final DefaultScheduler scheduler = (DefaultScheduler) owner;
                final Logger logger = DefaultScheduler.logger;
                try {
                    final BackendRegistry backendRegistry = scheduler.backends;
                    final TransportBackend backend = backendRegistry.getBackend(backendName);
                    // An unregistered backend name stops here: the callback gets an
                    // IllegalArgumentException with the same message that was logged, and nothing
                    // is persisted.
                    if (backend == null) {
                        final String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.complete(new IllegalArgumentException(message));
                        return;
                    }
                    final DataProvider updatedEvent = backend.decorate(dataProvider);
                    final Guard guard = scheduler.guard;
                    final PersistAndScheduleWork work = new PersistAndScheduleWork(scheduler, event, updatedEvent);
                    // Persisting and scheduling run inside the guard's critical section, and
                    // success is reported to the callback only after that call returns.
                    guard.runCriticalSection(work);
                    callback.complete(null);
                } catch (Exception error) {
                    logger.warning("Error scheduling event " + error.getMessage());
                    callback.complete(error);
                }
                return;
            }
            default: {
                final Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) owner;
                final String cameraUseCaseAdapter = (String) payload;
                camera2CameraImpl.q("Use case " + cameraUseCaseAdapter + " UPDATED", null);
                final SessionConfig sessionConfig = (SessionConfig) callback;
                final d0_2 useCaseConfig = (d0_2) extra;
                camera2CameraImpl.a_5.d(cameraUseCaseAdapter, sessionConfig, useCaseConfig);
                camera2CameraImpl.H();
                return;
            }
        }
    }
}
