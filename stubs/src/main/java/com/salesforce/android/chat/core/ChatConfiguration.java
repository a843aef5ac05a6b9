// Stand-in for com.salesforce.android.chat.core.ChatConfiguration (Salesforce Snap-ins chat SDK, not
// on a public registry): the Live Agent org, button, deployment, pod and pre-chat data.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatUserData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ChatConfiguration implements Serializable {
    private static final Pattern HOST = Pattern.compile("^[a-zA-Z0-9.\\-]+$");
    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final String visitorName;
    private final List<ChatUserData> chatUserData;

    ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        visitorName = builder.visitorName;
        chatUserData = builder.chatUserData;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getLiveAgentPod() {
        return liveAgentPod;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public List<ChatUserData> getChatUserData() {
        return chatUserData;
    }

    public static class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private String visitorName = "Visitor";
        private List<ChatUserData> chatUserData = new ArrayList<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder visitorName(String visitorName) {
            this.visitorName = visitorName;
            return this;
        }

        public Builder chatUserData(List<ChatUserData> chatUserData) {
            this.chatUserData = chatUserData;
            return this;
        }

        public Builder chatUserData(ChatUserData... chatUserData) {
            return chatUserData(Arrays.asList(chatUserData));
        }

        public ChatConfiguration build() {
            if (organizationId == null) throw new IllegalArgumentException("Organization ID must not be null");
            if (buttonId == null) throw new IllegalArgumentException("Button ID must not be null");
            if (deploymentId == null) throw new IllegalArgumentException("Deployment ID must not be null");
            if (liveAgentPod == null || !HOST.matcher(liveAgentPod).matches()) throw new IllegalArgumentException("Invalid Live Agent pod: " + liveAgentPod);
            return new ChatConfiguration(this);
        }
    }
}
