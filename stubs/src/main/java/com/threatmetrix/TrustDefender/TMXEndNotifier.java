// Stand-in for com.threatmetrix.TrustDefender.TMXEndNotifier (ThreatMetrix device profiling SDK).
package com.threatmetrix.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
