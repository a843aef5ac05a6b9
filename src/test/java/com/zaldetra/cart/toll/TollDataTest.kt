package com.zaldetra.cart.toll

import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.toll.bravolio.map.data.BravoLioParkingRepositoryImpl
import com.zaldetra.cart.toll.quaderen.data.PlanDetailsRepositoryImpl
import domain.InstallmentPriceInfo
import domain.PlanDetail
import domain.SimpleBanner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parking.search.ParkingApi
import plandetails.PlanDetailsApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The toll data layer against the back-end stand-in: parking partners (job 48), partner plan details (job 49). */
@RunWith(RobolectricTestRunner::class)
class TollDataTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.close()

    /** The app's hosts, sent to the stand-in as its ApiServiceFactory does (https://HOST/PATH -> /HOST/PATH). */
    private fun <T> api(base: String, type: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            val query = url.encodedQuery?.let { "?$it" } ?: ""
            chain.proceed(chain.request().newBuilder().url("${backend.url()}/${url.host}${url.encodedPath}$query").build())
        }.build()
        return Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(type)
    }

    @Test
    fun job48_parkingSearchWidensUntilLotsAreFoundNearestFirst() = runBlocking {
        val repository = BravoLioParkingRepositoryImpl(api("https://mkt-prod-bravolio.commercial.example/", ParkingApi::class.java))
        // 15 km south of the nearest lot: nothing within 10 km, two lots within 20 km
        val lots = repository.getParkingList(DeviceLocation(-23.70, -46.6527))
        assertEquals(listOf("Estacionamento Paulista", "Park Shopping Center"), lots.map { it.name })
        assertTrue(lots[0].distanceInKm in 10.0..lots[1].distanceInKm)
        assertEquals(emptyList<Any>(), repository.getParkingList(DeviceLocation(-20.0, -40.0)))
    }

    @Test
    fun job49_planDetailsAreReadFromTheCmsAndBrokenContentGivesABlankPlan() = runBlocking {
        val repository = PlanDetailsRepositoryImpl(api("https://www.app.example/", PlanDetailsApi::class.java), Gson())
        val plan = repository.fetchCard("essencial").first().data as PlanDetail
        assertEquals("Plano Essencial", plan.title)
        assertEquals("https://www.app.example/img/essencial.png", (plan.items[0] as SimpleBanner).url)
        assertEquals("R$ 0,00 por mes", plan.items.filterIsInstance<InstallmentPriceInfo>().single().amount)
        assertEquals("https://www.app.example/planos/essencial", plan.primaryButton!!.target.url)

        backend.db.insert("aem", JsonObject().apply {
            addProperty("path", "/content/dam/cart/br/pt/cart/quaderen/details/broken/jcr:content/data/master/content.infinity.json")
            addProperty("field", "content")
            add("value", JsonPrimitive("not a plan"))
        })
        val blank = repository.fetchCard("broken").first().data
        assertEquals("", blank.title)
        assertTrue(blank.items.isEmpty())
    }
}
