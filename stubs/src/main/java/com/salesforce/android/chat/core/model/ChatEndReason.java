// Stand-in for com.salesforce.android.chat.core.model.ChatEndReason (Salesforce Snap-ins chat SDK).
package com.salesforce.android.chat.core.model;

public enum ChatEndReason { Unknown, EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError, VerificationError }
