/*
 * Blocks outgoing HTTP calls when the device has no usable network. The interceptor asks the
 * system ConnectivityManager for the active network and its capabilities. It lets the request
 * continue only over Wi-Fi, cellular or Bluetooth transport, and otherwise throws
 * NoConnectivityException before anything is sent.
 */
package app.cart.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zaldetra.cart.http.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val networkStatus: ApiClientConfig) : Interceptor {

    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val connectivityManager =
            networkStatus.networkStatus.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork

        if (activeNetwork != null) {

            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)

            // Capabilities can be null for a network that has just gone away, and the == true
            // comparisons treat that case as offline.
            if (
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true
            ) {
                return chain.proceed(chain.request())
            }
        }

        // Reached when there is no active network, or when the network uses any other transport
        // such as Ethernet.
        throw NoConnectivityException(0)
    }
}
