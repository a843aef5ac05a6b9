// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf): makes traces and keeps
// the finished traces and the network requests it is told about, in memory.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebasePerformance {
    private static FirebasePerformance instance;
    public final List<Trace> stoppedTraces = Collections.synchronizedList(new ArrayList<>());
    /** "METHOD url -> code" (or "-> failed: message") for each request seen by FirebasePerfOkHttpClient. */
    public final List<String> networkRequests = Collections.synchronizedList(new ArrayList<>());

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) instance = new FirebasePerformance();
        return instance;
    }

    public Trace newTrace(String name) {
        return new Trace(name, this);
    }

    public static Trace startTrace(String name) {
        Trace trace = getInstance().newTrace(name);
        trace.start();
        return trace;
    }
}
