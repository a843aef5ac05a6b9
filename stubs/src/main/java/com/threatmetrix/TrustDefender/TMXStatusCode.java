// Stand-in for com.threatmetrix.TrustDefender.TMXStatusCode (ThreatMetrix device profiling SDK).
package com.threatmetrix.TrustDefender;

public enum TMXStatusCode {
    THM_OK,
    THM_NotYet,
    THM_Connection_Error,
    THM_Blocked
}
