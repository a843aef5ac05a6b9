/*
 * Packs several unrelated deferred jobs into one Runnable: kind picks the job, and target and
 * argument are cast to the types that job expects. Kind 0 delivers the next queued lifecycle
 * state, rearranges its metric timeouts and notifies listeners. Kind 1 closes a status stream,
 * kind 2 sends the measurement-enabled flag to a service, kind 3 runs a task continuation, and any
 * other kind hands over a connection result. A wrong pairing of kind and objects fails only as a
 * ClassCastException once run() executes.
 */
package lifecycle.metrics;

import transport.StatusStream;

import android.os.RemoteException;

import client.ApiConnection;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.RuntimeExecutionException;

import io.grpc.Status;

import analytics.MeasurementClient;
import analytics.MeasurementLog;
import analytics.MeasurementRuntime;
import analytics.MeasurementService;

import results.ConnectionStatus;

import tasks.ContinuationListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskExecutors;
import tasks.WarningSecondaryAction;

public final class LifecycleRunnable implements Runnable {
    // Selects which of the bundled jobs run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public LifecycleRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                StateQueue stateQueue = (StateQueue) target;
                // Each enqueue posts one job, but advance or reaching the last state can clear the
                // deque first, so a job may find nothing to deliver.
                if (stateQueue.states.isEmpty()) {
                    stateQueue.logger.log(4, "State queue is empty.");
                    return;
                }
                // pop takes the head of the deque, so states are delivered in the order advance
                // appended them.
                Enum newState = (Enum) stateQueue.states.pop();
                stateQueue.logger.logf(2, "Processing state {}", new Object[]{newState.name()});
                LifecycleStateMachine sM = ((LifecycleStateMachine) argument);
                Enum oldState = sM.currentState;
                // currentState is updated when this job runs, not when advance chooses the target,
                // so advance always compares against the last delivered state.
                sM.currentState = newState;

                // The last enum constant is treated as the terminal state.
                Enum maxState = sM.states[sM.states.length - 1];
                TimeoutWatcher sMTW = sM.timeoutWatcher;
                if (newState != maxState) {
                    // The previous state's timeouts are cancelled before the new state's metrics
                    // schedule their own. A metric whose timeout is null or nonpositive gets no
                    // timer.
                    sMTW.handler.removeCallbacksAndMessages((Object) null);
                    Enum[] metrics = ((StateWithMetrics) newState).getMetrics();
                    if (metrics != null) {
                        for (Enum metric : metrics) {
                            TimeoutMetric timeoutMetric = (TimeoutMetric) metric;
                            if (timeoutMetric.getTimeoutMs() != null && timeoutMetric.getTimeoutMs() > 0) {
                                sMTW.logger.logf(2, "Starting timeout for metric: {} on state: {}", new Object[]{metric.name(), newState.name()});
                                sMTW.handler.postDelayed(new MetricTimeoutTask(sMTW, sM, metric), timeoutMetric.getTimeoutMs());
                            }
                        }
                    }

                } else {
                    // Reaching the last state stops all timeouts and silences any stray task
                    // through timedOut. It also drops state posts still waiting on the queue
                    // handler, together with their queued states.
                    sMTW.handler.removeCallbacksAndMessages((Object) null);
                    sMTW.timedOut = true;
                    sM.stateQueue.handler.removeCallbacksAndMessages((Object) null);
                    sM.stateQueue.states.clear();
                }

                // Listeners hear of the change only after timeouts are rearranged, and receive the
                // new state first and the old one second.
                for (Object stateListener : sM.listeners) {
                    ((StateListener) stateListener).onStateChanged(newState, oldState);
                }
                break;
            case 1:
                ((StatusStream) target).close(Status.h.h(((StringBuilder) argument).toString()), true);
                break;
            case 2:
                MeasurementClient client = (MeasurementClient) target;
                MeasurementService service = client.service;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                // Without a bound service the flag is neither sent nor retried; only an error is
                // logged.
                if (service == null) {
                    MeasurementLog measurementLog = runtime.log;
                    MeasurementRuntime.checkActive(measurementLog);
                    measurementLog.error.log("Failed to send measurementEnabled to service");
                } else {
                    zzq zzq = (zzq) argument;
                    try {
                        // The service call does not declare RemoteException.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        service.sendMeasurementEnabled(zzq);
                        client.onServiceCalled();
                    } catch (RemoteException remoteException) {
                        MeasurementLog measurementLog = runtime.log;
                        MeasurementRuntime.checkActive(measurementLog);
                        measurementLog.error.logException(remoteException, "Failed to send measurementEnabled to the service");
                    }
                }
                break;
            case 3:
                ContinuationListener listener = (ContinuationListener) target;

                Task task2;
                try {
                    Task task = (Task) argument;
                    // then receives the finished task and must return the next task to wait on.
                    task2 = (Task) listener.continuation.then(task);
                } catch (RuntimeExecutionException e) {
                    // The result fails with the underlying cause when that cause is an Exception,
                    // and otherwise with the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        listener.result.setFailure((Exception) e.getCause());
                        return;
                    } else {
                        listener.result.setFailure(e);
                        return;
                    }
                } catch (Exception e) {
                    listener.result.setFailure(e);
                    return;
                }
                // A null continuation result is reported as a NullPointerException through the
                // listener's own onFailure.
                if (task2 == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                WarningSecondaryAction executor = TaskExecutors.executor;
                // The listener registers for success, failure and cancellation of the returned
                // task, so that task's outcome flows back to it.
                task2.addSuccessListener(executor, listener);
                task2.addFailureListener(executor, listener);
                task2.addCancelledListener(executor, listener);
                return;
            default:
                // Reached by kind 4 from the two-argument constructor, and by any kind other than
                // 0 to 3. A connection with no result yet delivers nothing.
                ApiConnection apiConnection = (ApiConnection) argument;
                ApiConnection.ResultCallback callback = (ApiConnection.ResultCallback) target;
                ConnectionStatus result = apiConnection.result;
                if (result != null) {
                    callback.onResult(result);
                }
        }


    }

    /**
     * Builds the kind-4 job that hands a connection's result to the callback.
     */
    public LifecycleRunnable(ApiConnection connection, ApiConnection.ResultCallback listener) {
        kind = 4;
        argument = connection;
        target = listener;
    }

}
