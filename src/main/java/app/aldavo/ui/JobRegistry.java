package app.aldavo.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class JobRegistry {
    public final ConcurrentHashMap<String, Job> jobs;
    public final CoroutineScope scope;

    public JobRegistry(CoroutineScope scope) {
        this.scope = scope;
        this.jobs = new ConcurrentHashMap<>();
    }

    /**
     * The old entry is removed whether or not it was still running. beforeRestart runs only after
     * a cancel, but beforeStart runs on every launch. A throw from either goes to Timber.e and
     * never stops the new job.
     */
    public final void launchJob(String name, Function0 beforeStart, Function0 beforeRestart, Function2 block) {
        Intrinsics.checkNotNullParameter(name, "name");
        ConcurrentHashMap<String, Job> concurrentHashMap = this.jobs;
        Job job = concurrentHashMap.get(name);
        if (job != null) {
            // A job still running under this name is cancelled before being replaced
            if (!job.isCompleted() && !job.isCancelled()) {
                job.cancel(null);
                try {
                    beforeRestart.invoke();
                } catch (Throwable th) {
                    Timber.e(th);
                }
            }
            concurrentHashMap.remove(name);
        }
        try {
            beforeStart.invoke();
        } catch (Throwable th2) {
            Timber.e(th2);
        }
        concurrentHashMap.put(name, BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
