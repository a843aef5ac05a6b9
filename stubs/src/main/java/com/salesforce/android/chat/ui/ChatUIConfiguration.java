// Stand-in for com.salesforce.android.chat.ui.ChatUIConfiguration (Salesforce Snap-ins chat UI SDK).
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

public class ChatUIConfiguration {
    final ChatConfiguration chatConfiguration;
    final QueueStyle queueStyle;
    final boolean defaultToMinimized;
    final boolean disablePreChatView;

    ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        queueStyle = builder.queueStyle;
        defaultToMinimized = builder.defaultToMinimized;
        disablePreChatView = builder.disablePreChatView;
    }

    public static ChatUIConfiguration create(ChatConfiguration chatConfiguration) {
        return new Builder().chatConfiguration(chatConfiguration).build();
    }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private QueueStyle queueStyle = QueueStyle.None;
        private boolean defaultToMinimized;
        private boolean disablePreChatView;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder queueStyle(QueueStyle queueStyle) {
            this.queueStyle = queueStyle;
            return this;
        }

        public Builder defaultToMinimized(boolean minimized) {
            defaultToMinimized = minimized;
            return this;
        }

        public Builder disablePreChatView(boolean disable) {
            disablePreChatView = disable;
            return this;
        }

        public ChatUIConfiguration build() {
            if (chatConfiguration == null) throw new IllegalArgumentException("ChatConfiguration must not be null");
            return new ChatUIConfiguration(this);
        }
    }
}
