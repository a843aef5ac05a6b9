package app.aldavo.ui;

import Eq.p_2;

import Fq.i_2;

import Pq.V_2;
import Pq.u_2;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.BuildersKt;

public final class JobRegistry {
    public final ConcurrentHashMap<String, V_2> jobs;
    public final u_2 scope;

    public JobRegistry(u_2 scope) {
        this.scope = scope;
        this.jobs = new ConcurrentHashMap<>();
    }

    /**
     * The old entry is removed whether or not it was still running. beforeRestart runs only after
     * a cancel, but beforeStart runs on every launch. A throw from either goes to ur.a_2.a.b and
     * never stops the new job.
     */
    public final void launchJob(String name, Eq.a_2 beforeStart, Eq.a_2 beforeRestart, p_2 block) {
        i_2.f(name, "name");
        ConcurrentHashMap<String, V_2> concurrentHashMap = this.jobs;
        V_2 job = concurrentHashMap.get(name);
        if (job != null) {
            // A job still running under this name is cancelled before being replaced
            if (!job.n0() && !job.r0()) {
                job.c(null);
                try {
                    beforeRestart.c();
                } catch (Throwable th) {
                    ur.a_2.a.b(th);
                }
            }
            concurrentHashMap.remove(name);
        }
        try {
            beforeStart.c();
        } catch (Throwable th2) {
            ur.a_2.a.b(th2);
        }
        concurrentHashMap.put(name, BuildersKt.a(this.scope, null, null, block, 3));
    }
}
