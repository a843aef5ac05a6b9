package app.cart.network;

import app.cart.http.CartInterceptor;
import app.interceptor.UserAgentInterceptor;

import com.zaldetra.cart.provider.device.model.CartDeviceType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory implements network.ApiFactory {
    public final ApiClientConfig httpClient;

    /**
     * With the system property cart.backend set (e.g. http://127.0.0.1:8080, the stand-in in
     * stubs/backend) a call to https://HOST/PATH goes there as /HOST/PATH; unset, it goes out as is.
     */
    public static final Interceptor BACKEND = chain -> {
        String backend = System.getProperty("cart.backend");
        HttpUrl url = chain.request().url();
        return chain.proceed(backend == null ? chain.request() : chain.request().newBuilder().url(HttpUrl.get(backend).newBuilder()
                .encodedPath("/" + url.host() + url.encodedPath()).encodedQuery(url.encodedQuery()).build()).build());
    };

    public ApiServiceFactory(ApiClientConfig httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    /**
     * Creates a Retrofit service for {@code apiClass}. In {@code defaults}, bit 4 adds the cart
     * interceptor, bit 8 drops the device type and bit 16 leaves nulls out of the JSON.
     */
    public static Object createService(ApiServiceFactory apiServiceFactory, Class apiClass, String baseUrl, CartDeviceType deviceType, boolean serializeNulls, int defaults) {
        boolean addCartInterceptor = (defaults & 4) != 0;
        // For example, defaults 12 adds the cart interceptor with a null device type, and defaults
        // 16 ignores serializeNulls.
        CartDeviceType cartDeviceType = (defaults & 8) != 0 ? null : deviceType;
        boolean withNulls = (defaults & 16) != 0 ? false : serializeNulls;
        GsonConverterFactory factory;
        if (!withNulls) {
            // Lenient parsing accepts JSON that strict Gson would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            factory = GsonConverterFactory.create(gson);
        } else {
            Gson gson = new GsonBuilder().setLenient().serializeNulls().create();
            factory = GsonConverterFactory.create(gson);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(factory);
        ApiClientConfig config = apiServiceFactory.httpClient;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order added: logging, user agent, auth header,
        // connectivity, then cart. No level is set on the logging interceptor.
        clientBuilder.addInterceptor(new HttpLoggingInterceptor());
        clientBuilder.addInterceptor(new UserAgentInterceptor());
        // Consulted only when the server answers with an authentication challenge.
        clientBuilder.authenticator(config.authenticator);
        clientBuilder.addInterceptor(config.authInterceptor);
        clientBuilder.addInterceptor(new ConnectivityInterceptor(config));
        if (addCartInterceptor) {
            Object cartInterceptor = config.logger.get();
            ((CartInterceptor) cartInterceptor).deviceType = cartDeviceType;
            clientBuilder.addInterceptor((Interceptor) cartInterceptor);
        }
        clientBuilder.addInterceptor(BACKEND);
        // Connect, read and write each allow 180 seconds.
        clientBuilder.connectTimeout(180L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(180L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(180L, TimeUnit.SECONDS);
        // A new OkHttpClient and Retrofit are built on every call; nothing is cached.
        return retrofitBuilder.client(clientBuilder.build()).build().create(apiClass);
    }

    /** The name Java callers use for createService with its defaults mask (Kotlin's default-arguments form). */
    public static Object createService$default(ApiServiceFactory apiServiceFactory, Class apiClass, String baseUrl, CartDeviceType deviceType, boolean serializeNulls, int defaults) {
        return createService(apiServiceFactory, apiClass, baseUrl, deviceType, serializeNulls, defaults);
    }

    /** createService with its defaults mask, under the name the dealer providers call. */
    public static Object createServiceWithDefaults(ApiServiceFactory apiServiceFactory, Class apiClass, String baseUrl, CartDeviceType deviceType, boolean serializeNulls, int defaults) {
        return createService(apiServiceFactory, apiClass, baseUrl, deviceType, serializeNulls, defaults);
    }
}
