package com.zaldetra.cart

import app.analytics3.AnalyticsContract
import backend.Backend
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * A feature's services on the back-end stand-in, built as ApiServiceFactory builds them
 * (Retrofit on the service's own base URL, lenient Gson, https://HOST/PATH sent to the stand-in
 * as /HOST/PATH), with the signed-in user's access token as the app's auth interceptor adds it.
 */
class BackendServices : AutoCloseable {
    val backend: Backend = Backend.start(0)
    var token: String? = null
    val errors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    val logService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, m, args ->
        if (m.name == "logError" || m.name == "logFailure") errors += args[0] as Throwable
        null
    } as AnalyticsContract

    fun signIn(email: String): BackendServices = apply { token = backend.db.issueAccess(backend.db.find("users", "email", email)) }

    fun <T> api(type: Class<T>, baseUrl: String): T = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            val request = chain.request().newBuilder()
                .url(backend.url().toHttpUrl().newBuilder().encodedPath("/" + url.host + url.encodedPath).encodedQuery(url.encodedQuery).build())
            token?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build())
        .build().create(type)

    /** The code the back end "mailed" for this address and purpose, as the user reads it. */
    fun mailedCode(email: String, purpose: String): String =
        backend.db.all("codes").last { it["email"].asString == email && it["purpose"].asString == purpose }["code"].asString

    override fun close() = backend.close()
}
