package loginapi;

/**
 * Missing from the first commit; written from its caller (app.di.modules.DataProviderFactory,
 * which only passes it on): the login service the login repository reads.
 */
public interface LoginApi {
}
