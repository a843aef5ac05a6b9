package network

import app.cart.network.ApiServiceFactory

/** The Retrofit service for the API at baseUrl, made by the app's service factory (no device type header). */
@Suppress("UNCHECKED_CAST")
fun <T> ApiServiceFactory.createService(api: Class<T>, baseUrl: String): T =
    ApiServiceFactory.createService(this, api, baseUrl, null, false, 0) as T
