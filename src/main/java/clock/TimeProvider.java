package clock;

/**
 * Missing from the first commit; written from its caller (app.di.modules.ViewModelProviderFactory,
 * which builds one per request and passes it on): the source of the current time.
 */
public final class TimeProvider {
}
