package clock;

/**
 * Used by its caller (app.di.modules.ViewModelProviderFactory,
 * which builds one per request and passes it on): the source of the current time.
 */
public final class TimeProvider {
}
