package com.zaldetra.cart.deeplink;

public final class WhatsappDeeplink extends Deeplink implements DeeplinkNavigation.Chat.Home {

    /**
     * Shared instance listed in ALL_ROUTES, so "/whatsapp" and "/deeplink/whatsapp" both resolve
     * here.
     */
    public static final WhatsappDeeplink instance = new WhatsappDeeplink("/whatsapp");

    public WhatsappDeeplink(String str) {
        super(str);
    }
}
