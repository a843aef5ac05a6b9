// Stand-in for com.salesforce.android.chat.ui.model.QueueStyle (Salesforce Snap-ins chat UI SDK).
package com.salesforce.android.chat.ui.model;

public enum QueueStyle { None, Position, EstimatedWaitTime }
