// Stand-in for com.threatmetrix.TrustDefender.TMXProfilingOptions (ThreatMetrix device profiling SDK).
package com.threatmetrix.TrustDefender;

public class TMXProfilingOptions {
    String sessionId;

    public TMXProfilingOptions setSessionID(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
