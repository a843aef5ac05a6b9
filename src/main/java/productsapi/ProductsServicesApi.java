package productsapi;

/**
 * Used by its caller (app.di.modules.ViewModelProviderFactory,
 * which builds it on the products-and-services backend and passes it on): the products-and-services
 * service.
 */
public interface ProductsServicesApi {
}
