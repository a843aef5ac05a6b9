package network;

import app.cart.network.ApiServiceFactory;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent and the home graph's
 * factories: the Retrofit service maker the home graph's modules build their APIs with. It is the
 * root graph's ApiServiceFactory (same interceptors, same back-end setting) under the name the home
 * graph uses.
 */
public final class ApiFactory {
    public final ApiServiceFactory services;

    public ApiFactory(ApiServiceFactory services) {
        this.services = services;
    }

    /** A service on baseUrl with the cart interceptor, no device type and no nulls (defaults 28). */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api, String baseUrl) {
        return (T) ApiServiceFactory.createService(services, api, baseUrl, null, false, 28);
    }

    /** The static form CartComponent calls, with the same defaults mask as ApiServiceFactory's. */
    public static Object create(ApiFactory apiFactory, Class api, String baseUrl, CartDeviceType deviceType,
            boolean serializeNulls, int defaults) {
        return ApiServiceFactory.createService(apiFactory.services, api, baseUrl, deviceType, serializeNulls, defaults);
    }
}
