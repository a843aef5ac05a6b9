package productsapi;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which only passes it on): the products catalog service (the Retrofit interface built on the products backend).
 */
public interface CatalogApi {
}
