package usercontext;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which only passes it on): the user-context service (the Retrofit interface built on the user-context backend).
 */
public interface UserContextApi {
}
