package tollapi;

/**
 * Used by its caller (app.di.modules.RepositoryProviderFactory, which only builds it and
 * passes it on): the toll service (the Retrofit interface built on the toll backend).
 */
public interface TollApi {
}
