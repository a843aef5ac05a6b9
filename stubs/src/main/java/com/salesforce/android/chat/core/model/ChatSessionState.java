// Stand-in for com.salesforce.android.chat.core.model.ChatSessionState (Salesforce Snap-ins chat SDK).
package com.salesforce.android.chat.core.model;

public enum ChatSessionState { Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected }
