package network;

import app.cart.network.ApiServiceFactory;

import com.zaldetra.cart.provider.device.model.CartDeviceType;

/**
 * Used by app.di.modules.CartComponent and the home graph's
 * factories: the Retrofit service maker the home graph's modules build their APIs with. The root
 * graph's ApiServiceFactory (same interceptors, same back-end setting) is the one implementation, so
 * a provider of the home graph may hand either name on.
 */
public interface ApiFactory {

    /** A service on baseUrl with the cart interceptor, no device type and no nulls (defaults 28). */
    @SuppressWarnings("unchecked")
    default <T> T create(Class<T> api, String baseUrl) {
        return (T) ApiServiceFactory.createService((ApiServiceFactory) this, api, baseUrl, null, false, 28);
    }

    /** The static form CartComponent calls, with ApiServiceFactory's defaults mask. */
    static Object create(ApiFactory apiFactory, Class api, String baseUrl, CartDeviceType deviceType,
            boolean serializeNulls, int defaults) {
        return ApiServiceFactory.createService((ApiServiceFactory) apiFactory, api, baseUrl, deviceType, serializeNulls,
                defaults);
    }
}
