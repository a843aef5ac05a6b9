package tracking;

/**
 * Missing from the first commit; written from its caller (app.di.modules.ViewModelProviderFactory,
 * which builds one per request and passes it on): the screens' event tracker.
 */
public final class EventTracker {
}
