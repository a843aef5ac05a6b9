package app.core;

/**
 * The view-model dependencies the app hands to feature graphs (MarketplaceApp's checkoutComponent,
 * ScopedComponent's factory holder, AldavoHostFactory). It declares nothing of its own.
 */
public interface ViewModelFactoryHolder {
}
