package app.chat.config;

/**
 * The Live Agent deployment the app's chat connects to (organization, chat button, deployment and
 * the Live Agent pod's host), as the Salesforce chat SDK's ChatConfiguration.Builder takes them.
 */
public final class ChatConfigurator {
    public static final String ORGANIZATION_ID = "00D000000000001";
    public static final String BUTTON_ID = "573000000000001";
    public static final String DEPLOYMENT_ID = "572000000000001";
    public static final String LIVE_AGENT_POD = "liveagent.cart.example";

    private ChatConfigurator() {
    }
}
