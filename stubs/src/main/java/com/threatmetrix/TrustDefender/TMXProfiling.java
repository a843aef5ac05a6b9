// Stand-in for com.threatmetrix.TrustDefender.TMXProfiling (ThreatMetrix device profiling SDK).
// No profiling server here: a profile ends at once with the session id it was given and the status
// in `outcome`, THM_Blocked (the device is not trusted) unless a test sets THM_OK.
package com.threatmetrix.TrustDefender;

public class TMXProfiling {
    public static volatile TMXStatusCode outcome = TMXStatusCode.THM_Blocked;
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private TMXConfig config;

    public static TMXProfiling getInstance() { return INSTANCE; }

    public void init(TMXConfig config) { this.config = config; }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        TMXStatusCode status = config == null ? TMXStatusCode.THM_NotYet : outcome;
        notifier.complete(new TMXProfilingHandle.Result(options.sessionId, status));
        return new TMXProfilingHandle();
    }
}
