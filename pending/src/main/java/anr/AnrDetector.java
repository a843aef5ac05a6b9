/*
 * Looks through the ActivityManager's list of processes in an error state for a not-responding
 * entry that belongs to this app's uid. When one is found, it captures the main thread's stack
 * trace as a JSON array of frame strings. If that stack differs from the one kept in lastReport
 * and h.s(thread) is true, it replaces lastReport and goes to InstrumentData.a_2.a with the
 * process's short message, and .b() is then called on the result. Any Throwable is caught and
 * passed to J2.a_2.a rather than thrown.
 */
package anr;

import Fq.h;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.os.Looper;

import com.facebook.internal.instrument.InstrumentData;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public final class AnrDetector {
    /**
     * Taken once, at class load, from Process.myUid(). Each error entry's uid is compared with it,
     * so that other apps' processes are ignored.
     */
    public static final int uid;
    public static final ScheduledExecutorService executor;
    /**
     * JSON text of the last reported stack. It starts empty, so the first stack that passes the
     * checks is always reported.
     */
    public static  String lastReport;
    public static final DetectorTask detectorTask;

    static {
        new AnrDetector();
        uid = android.os.Process.myUid();
        // A single-thread scheduled executor, so any tasks given to it run one at a time.
        executor = Executors.newSingleThreadScheduledExecutor();
        AnrDetector.lastReport = "";
        detectorTask = new DetectorTask(0);
    }

    public static final void checkProcessErrorStates(ActivityManager manager) {
        if (J2.a_2.b(AnrDetector.class)) {
            return;
        }
        try {
            // getProcessesInErrorState returns null when no process is in an error state, hence
            // the null check below.
            List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = manager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (ActivityManager.ProcessErrorStateInfo process : processesInErrorState) {
                    // Only "not responding" states of this app's own process are reported.
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == AnrDetector.uid) {
                        Thread thread = Looper.getMainLooper().getThread();
                        Intrinsics.checkNotNullExpressionValue(thread, "getMainLooper().thread");
                        // This reads the main thread's stack at the moment this check runs, so it
                        // shows whatever that thread is doing then.
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        JSONArray jSONArray = new JSONArray();
                        Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            // Each frame is stored in StackTraceElement.toString form, e.g.
                            // "a.B.run(B.java:12)".
                            jSONArray.put(stackTraceElement.toString());
                        }
                        String string = jSONArray.toString();
                        // Skip a main-thread stack that was already reported last time.
                        if (!Intrinsics.areEqual(string, AnrDetector.lastReport) && h.s(thread)) {
                            // Set before the report is built, so if building it throws, the same
                            // stack still counts as reported on the next check.
                            AnrDetector.lastReport = string;
                            InstrumentData.a_2.a(process.shortMsg, string).b();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            J2.a_2.a(th, AnrDetector.class);
        }
    }
}
