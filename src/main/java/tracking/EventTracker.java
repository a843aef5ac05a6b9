package tracking;

/**
 * Used by its caller (app.di.modules.ViewModelProviderFactory,
 * which builds one per request and passes it on): the screens' event tracker.
 */
public final class EventTracker {
}
