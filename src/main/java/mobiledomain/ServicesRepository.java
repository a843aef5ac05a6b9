package mobiledomain;

import mobileapi.ServicesApi;

/**
 * Used by its caller (app.di.modules.ServiceProviderFactory,
 * which builds it over the services API): the services repository.
 */
public final class ServicesRepository {
    public final ServicesApi api;

    public ServicesRepository(ServicesApi api) {
        this.api = api;
    }
}
