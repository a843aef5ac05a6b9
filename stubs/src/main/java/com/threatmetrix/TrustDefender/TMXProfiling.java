// Stand-in for com.threatmetrix.TrustDefender.TMXProfiling (ThreatMetrix device profiling, an
// anti-fraud service). No fingerprint server is reached here, so profiling ends with
// THM_Connection_Error (a missing org id or init gives the configuration errors) unless a test's
// own call to answerWith sets the status the next profiles end with.
package com.threatmetrix.TrustDefender;

import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private TMXConfig config;
    private TMXStatusCode answer = TMXStatusCode.THM_Connection_Error;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public synchronized void init(TMXConfig config) {
        this.config = config;
    }

    /** For tests: the status that profiles end with from now on. */
    public synchronized void answerWith(TMXStatusCode status) {
        answer = status;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        String sessionId = options != null && options.sessionId != null ? options.sessionId : UUID.randomUUID().toString().replace("-", "");
        TMXStatusCode status;
        synchronized (this) {
            if (config == null || config.context == null) status = TMXStatusCode.THM_ConfigurationError;
            else if (config.orgId == null || config.orgId.isEmpty()) status = TMXStatusCode.THM_InvalidOrgID;
            else status = answer;
        }
        notifier.complete(new TMXProfilingHandle.Result(sessionId, status));
        return new TMXProfilingHandle(sessionId);
    }
}
