package com.zaldetra.cart.wallet

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.analytics3.AnalyticsContract
import app.cart.http.CartInterceptor
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.toggle2.AppFlags
import backend.Backend
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import providers.InstanceProvider
import java.lang.reflect.Proxy

/**
 * The app's Retrofit services for the wallet tests, built by ApiServiceFactory as the payment
 * providers build them (defaults 28: the cart interceptor that maps error answers) and sent to the
 * back-end stand-in through the cart.backend setting, signed in as Ana, on Wi-Fi.
 */
object WalletServices {
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, _, _ -> null } as AnalyticsContract

    fun start(backend: Backend): ApiServiceFactory {
        System.setProperty("cart.backend", backend.url())
        val token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        return ApiServiceFactory(ApiClientConfig(Authenticator.NONE,
            Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()) },
            AppContextHolder(app), InstanceProvider { CartInterceptor(analytics, AppFlags.instance) }))
    }

    fun <T> service(factory: ApiServiceFactory, type: Class<T>, baseUrl: String): T =
        type.cast(ApiServiceFactory.createService(factory, type, baseUrl, null, false, 28))

    fun stop(backend: Backend) {
        System.clearProperty("cart.backend")
        backend.close()
    }
}
