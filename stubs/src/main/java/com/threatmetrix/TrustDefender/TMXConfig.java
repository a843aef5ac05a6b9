// Stand-in for com.threatmetrix.TrustDefender.TMXConfig (ThreatMetrix device profiling SDK).
package com.threatmetrix.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    long timeoutMillis;
    boolean locationServices;
    boolean push;

    public TMXConfig setOrgId(String orgId) { this.orgId = orgId; return this; }
    public TMXConfig setFPServer(String server) { this.fpServer = server; return this; }
    public TMXConfig setContext(Context context) { this.context = context; return this; }
    public TMXConfig setProfileTimeout(long timeout, TimeUnit unit) { this.timeoutMillis = unit.toMillis(timeout); return this; }
    public TMXConfig setRegisterForLocationServices(boolean register) { this.locationServices = register; return this; }
    public TMXConfig setRegisterForPush(boolean register) { this.push = register; return this; }
}
