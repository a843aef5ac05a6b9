// Stand-in for com.threatmetrix.TrustDefender.TMXConfig (ThreatMetrix device profiling SDK).
package com.threatmetrix.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    long timeoutMs = 20_000;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        timeoutMs = unit.toMillis(timeout);
        return this;
    }

    /**
     * Ignores its argument, unlike the ThreatMetrix SDK, where it turns location collection during
     * profiling on.
     */
    public TMXConfig setRegisterForLocationServices(boolean register) {
        return this;
    }

    public TMXConfig setRegisterForPush(boolean register) {
        return this;
    }
}
