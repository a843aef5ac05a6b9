package com.zaldetra.cart.mobile.domain.interactor

import app.analytics3.AnalyticsContract
import app.cart.http.CartInterceptor
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.cart.remote.CardsApi
import app.device.provider.DeviceTypeProvider
import app.toggle2.AppFlags
import backend.Backend
import com.google.gson.Gson
import com.zaldetra.cart.mobile.data.repository.DashboardRepository
import com.zaldetra.cart.provider.device.model.CartDeviceType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.InstanceProvider
import user3.UserRepository2
import java.lang.reflect.Proxy

/**
 * Job 20 (home dashboard): the service cards come from the brand's AEM cards document (back-end
 * stand-in) through CardsApi and DashboardRepository; DashboardInteractor keeps a card only when it
 * needs no feature or one of the listed ones, and only when it is available on this kind of device
 * (the head unit shows fewer).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardServicesJobTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("cart.backend", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val logService = stub<AnalyticsContract> { null }

    private fun cards(device: CartDeviceType): List<String> = runBlocking {
        val config = ApiClientConfig(
            Authenticator.NONE,
            Interceptor { it.proceed(it.request()) },
            AppContextHolder(RuntimeEnvironment.getApplication()),
            InstanceProvider<Any> { CartInterceptor(logService, AppFlags.instance) },
        )
        val api = ApiServiceFactory.createService(ApiServiceFactory(config), CardsApi::class.java, "https://www.storefront.example/", null, false, 28) as CardsApi
        val interactor = DashboardInteractor(
            DashboardRepository(api, Gson(), logService),
            stub<UserRepository2> { null },
            stub<DeviceTypeProvider> { if (it == "getDeviceType") device else null },
        )
        interactor.loadServices("cart").first().map { it.title }
    }

    @Test
    fun job20_phoneShowsItsServiceCardsAndTheHeadUnitOnlyItsOwn() {
        // "whatsapp" needs the "chat" feature, which is not listed, so no device shows it.
        assertEquals(listOf("Abastecer", "Pedir comida", "Tag de pedágio", "Débitos do veículo", "Etanol ou gasolina?", "Manual do carro"),
            cards(CartDeviceType.MOBILE))
        assertEquals(listOf("Abastecer", "Pedir comida", "Etanol ou gasolina?"), cards(CartDeviceType.AUTO))
    }
}
