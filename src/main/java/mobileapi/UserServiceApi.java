package mobileapi;

/**
 * Used by its caller (app.di.modules.RepositoryProviderFactory, which only builds it and
 * passes it on): the user service (the Retrofit interface the user repository reads).
 */
public interface UserServiceApi {
}
