// Stand-in for com.threatmetrix.TrustDefender.TMXStatusCode (ThreatMetrix / LexisNexis device
// profiling SDK, not on a public registry).
package com.threatmetrix.TrustDefender;

public enum TMXStatusCode {
    THM_NotYet,
    THM_OK,
    THM_Connection_Error,
    THM_HostNotFound_Error,
    THM_NetworkTimeout_Error,
    THM_HostVerification_Error,
    THM_Internal_Error,
    THM_Interrupted_Error,
    THM_InvalidOrgID,
    THM_ConfigurationError,
    THM_PartialProfile,
    THM_Blocked
}
