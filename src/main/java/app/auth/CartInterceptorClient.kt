package app.auth

import app.cart.http.CartInterceptor
import okhttp3.OkHttpClient

/** The token calls' HTTP client: the cart interceptor's error mapping and nothing else. */
fun CartInterceptor.newClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor(this).build()
