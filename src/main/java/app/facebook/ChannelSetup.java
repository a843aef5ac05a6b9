package app.facebook;

/** Called by app.notification.CartNotifier before it creates its channel; the channel needs nothing set up first. */
public final class ChannelSetup {
    public static void prepare() {
    }
}
