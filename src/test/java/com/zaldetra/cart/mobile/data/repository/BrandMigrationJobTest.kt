/*
 * Loads the brand migration page through MigrationRepository and checks what it yields: the header
 * title, which entry types survive and in what order, the banner image URL and the app cards.
 * Before each test a fresh Backend is started and its URL is published as the cart.backend system
 * property, then removed after the test. BrandMigrationApi is built by ApiServiceFactory with a
 * pass-through interceptor and an analytics service that does nothing.
 */
package com.zaldetra.cart.mobile.data.repository

import app.analytics3.AnalyticsContract
import app.cart.entries.EntryData
import app.cart.http.CartInterceptor
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.cart.remote.BrandMigrationApi
import app.commonui.mapping.CommonUiResponseMapper
import app.toggle2.AppFlags
import backend.Backend
import com.google.gson.Gson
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
import java.lang.reflect.Proxy

/**
 * Job 19 (brand migration): MigrationRepository loads the brand's migration landing page (AEM JSON
 * from the back-end stand-in) through BrandMigrationApi and maps it with CommonUiResponseMapper.
 */
@RunWith(RobolectricTestRunner::class)
class BrandMigrationJobTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(0)
        // Set before the test body builds any client, so the whole test sees this run's back-end
        // URL.
        System.setProperty("cart.backend", backend.url())
    }

    @After
    fun stop() {
        // Cleared before closing so a later test never reads the URL of a closed back-end.
        System.clearProperty("cart.backend")
        backend.close()
    }

    /**
     * Every AnalyticsContract call returns null, so logging is a no-op; a method with a primitive
     * return type would throw a NullPointerException on unboxing.
     */
    private val logService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, _, _ -> null } as AnalyticsContract

    private fun migrationApi(): BrandMigrationApi {
        val config = ApiClientConfig(
            Authenticator.NONE,
            Interceptor { it.proceed(it.request()) },
            AppContextHolder(RuntimeEnvironment.getApplication()),
            InstanceProvider<Any> { CartInterceptor(logService, AppFlags.instance) },
        )
        return ApiServiceFactory.createService(ApiServiceFactory(config), BrandMigrationApi::class.java, "https://www.storefront.example/", null, false, 28) as BrandMigrationApi
    }

    @Test
    fun job19_migrationPageListsTheAppsToDownload() = runBlocking {
        // first() takes only the flow's first emission and then stops collecting.
        val content = MigrationRepository(migrationApi(), Gson(), CommonUiResponseMapper()).loadMigrationApps().first()
        // it!! in the type check below turns a null entry into a failure.
        val entries = content.components.toList()

        assertEquals("Novo app da marca", content.screenHeaderTitle)
        // The blank text and the unknown component leave no entry; the rest keep the page's order.
        assertEquals(
            listOf(EntryData.SimpleTitleEntryData::class, EntryData.SimpleTextEntryData::class,
                EntryData.SimpleBannerEntryData::class, EntryData.CardsBrandEntryData::class),
            entries.map { it!!::class })
        val title = entries[0] as EntryData.SimpleTitleEntryData
        // resolveText needs a Context, which Robolectric's application supplies.
        assertEquals("Um passo a frente", title.title.resolveText(RuntimeEnvironment.getApplication()).toString())
        assertEquals("https://www.storefront.example/img/migration.png", (entries[2] as EntryData.SimpleBannerEntryData).bannerImageUrl)
        // Cards without a title are dropped.
        val apps = ((entries[3] as EntryData.CardsBrandEntryData).cards as List<*>).map { it as EntryData.CardsListEntryDataItem }
        assertEquals(listOf("App da marca", "App do carro"), apps.map { it.title })
        assertEquals("https://play.google.com/store/apps/details?id=com.zaldetra.car", apps[1].urlText)
    }
}
