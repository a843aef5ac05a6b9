package com.zaldetra.cart.food

import app.restaurants.remote.RestaurantApi
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * FOOD jobs on the back-end stand-in. The food screens' DI component (cart.injection.CartComponent)
 * is not in the build yet, so the part's repositories are joined here as it joins them: Retrofit
 * on the services' own base URLs, lenient Gson and the back-end redirect as ApiServiceFactory does.
 */
@RunWith(RobolectricTestRunner::class)
class FoodJobsTest {
    private lateinit var backend: Backend
    private lateinit var token: String

    @Before
    fun start() {
        backend = Backend.start(0)
        token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
    }

    @After
    fun stop() = backend.close()

    private fun <T> api(type: Class<T>, baseUrl: String): T = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder().header("Authorization", token)
                .url(backend.url().toHttpUrl().newBuilder().encodedPath("/" + url.host + url.encodedPath).encodedQuery(url.encodedQuery).build())
                .build())
        }.build())
        .build().create(type)

    private fun restaurants() = RestaurantsRepository(api(RestaurantApi::class.java, "https://food.service.example/"))

    /** Job 39: the restaurants near Paulista, nearest first; the one 55 km away is left out. */
    @Test
    fun job39_restaurantsNearestFirst() = runBlocking {
        val found = restaurants().findNearbyRestaurants(DeviceLocation(-23.5650, -46.6520)).first()
        assertEquals(listOf("r-1", "r-2", "r-3"), found.map { it.id })
        assertTrue(found.zipWithNext().all { (a, b) -> a.distanceFromSearchPositionInKm <= b.distanceFromSearchPositionInKm })
        assertEquals("Sushi Consolação", restaurants().findRestaurantById("r-2").name)
    }

    /** Job 39: far from every restaurant the search widens 10, 20, 30 km and then gives an empty list. */
    @Test
    fun job39_radiusWidensUpTo30Km() = runBlocking {
        assertEquals(listOf("r-4"), restaurants().findNearbyRestaurants(DeviceLocation(-23.80, -46.40)).first().map { it.id })
        assertTrue(restaurants().findNearbyRestaurants(DeviceLocation(-22.0, -43.0)).first().isEmpty())
    }
}
