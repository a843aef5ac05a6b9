// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf): times start..stop and keeps
// its attributes and counters; a stopped trace is handed to FirebasePerformance.stoppedTraces.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import com.google.firebase.perf.FirebasePerformance;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final FirebasePerformance owner;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startMs = -1;
    private long durationMs = -1;

    public Trace(String name, FirebasePerformance owner) {
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMs < 0) startMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMs >= 0 && durationMs < 0) {
            durationMs = SystemClock.elapsedRealtime() - startMs;
            owner.stoppedTraces.add(this);
        }
    }

    public long getDurationMs() {
        return durationMs;
    }

    public void putAttribute(String attribute, String value) {
        // Any name and value is stored here, whereas Firebase Performance drops attributes beyond
        // five and names or values that are too long or invalid.
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        metrics.put(metricName, getLongMetric(metricName) + incrementBy);
    }

    public long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0 : value;
    }
}
