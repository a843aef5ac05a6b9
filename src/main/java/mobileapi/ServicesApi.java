package mobileapi;

/**
 * Used by its caller (app.di.modules.ServiceProviderFactory,
 * which only passes it on): the services catalog the services repository reads.
 */
public interface ServicesApi {
}
