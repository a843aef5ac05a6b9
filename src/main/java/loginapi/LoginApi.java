package loginapi;

/**
 * Used by its caller (app.di.modules.DataProviderFactory,
 * which only passes it on): the login service the login repository reads.
 */
public interface LoginApi {
}
