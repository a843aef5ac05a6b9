/*
 * Application class that wires the dependency graph, starts process-wide services and sets up
 * WorkManager and Maps. Its lazy properties come from createService, a type switch that builds a
 * new object per request over one lazily built root graph. onCreate resolves the injector first,
 * which forces that graph, and then sets up the rest. The lifecycle callbacks tie the analytics
 * service to activity creation and destruction.
 */
package com.zaldetra.cart

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import app.analytics3.AnalyticsContract
import app.di4.AppComponent
import app.di4.AppConfig
import app.di4.AppInjector
import app.di4.ComponentFactory
import app.errors.ErrorCodeFilter
import app.recorder.RecorderService
import com.amazonaws.util.json.JsonUtils
import com.google.android.gms.maps.MapsInitializer
import javax.inject.Inject
import jobs.DependencyInjector
import app.navigation4.Navigator
import timber.log.Timber
import app.core.DefaultHandler
import app.device.CartDeviceTypes
import app.di4.RootAppComponent
import app.di4.AppComponentApi
import app.di4.AppInjectorImpl
import app.di4.ScopedComponent
import app.navigation4.ActivityNavigator

class MarketplaceApp : Application(), ComponentFactory, Configuration.Provider {

    /**
     * This is lateinit and field-injected. workManagerConfiguration reads it, and any read before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var cartWorkerFactory : AppConfig

    /**
     * Reads DependencyInjector.appInjector on first access only. That field holds the root graph
     * once rootComponent has been built, and later changes to it are not seen here.
     */
    val cartComponent by lazy {
        DependencyInjector.appInjector
    }

    val checkoutComponent by lazy {
        DependencyInjector.checkoutInjector
    }

    val crashReporter by lazy {
        byService<Navigator>()
    }
    val dependencyInjector by lazy {
        byService<AppInjector>()
    }
    /**
     * This and mapsComponent each run createService once, so they are two separate ScopedComponent
     * instances built the same way, each with its own ActivityNavigator.
     */
    val analyticsComponent by lazy {
        byService<AppComponent>()
    }

    val mapsComponent by lazy {
        byService<AppComponent>()
    }

    val analyticsService by lazy {
        byService<AnalyticsContract>()
    }
    val crashReportingService by lazy {
        byService<RecorderService>()
    }

    /**
     * Each created activity calls start, and each destroyed one calls stop, on the same lazily
     * built analyticsService instance, whichever activity triggered them.
     */
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Timber.d("starting AnalyticsService")
            analyticsService.start()
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            Timber.d("stopping AnalyticsService")
            analyticsService.stop()
        }
    }

    override fun createComponent(): AppComponent {
        return analyticsComponent
    }

    override fun createSecondaryComponent(): AppComponent {
        return mapsComponent
    }

    companion object {
        const val UNSET = 0

        /** The app's default numeric value, read by DefaultValueSupplier. */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The process's root graph, built on first use for this application and published as
     * DependencyInjector.appInjector (with the view-model factory holder as checkoutInjector).
     */
    private val rootComponent: AppComponentApi by lazy {
        // Set before the root graph is built. The AppComponent branch of createService evaluates
        // rootComponent before reading checkoutInjector, so it passes this DefaultHandler to
        // ScopedComponent.
        DependencyInjector.checkoutInjector = DefaultHandler()
        RootAppComponent(applicationContext).also { DependencyInjector.appInjector = it }
    }

    /** The app's service locator: a new T over the root graph on every call. */
    private inline fun <reified T : Any> byService(): T = T::class.java.cast(createService(T::class.java))

    fun createService(type: Class<*>): Any = when (type) {
        // Recursive: an AppInjector asks for a new AppComponent, which asks for a new Navigator,
        // so each injector gets its own component and navigator. Any unlisted type throws
        // IllegalArgumentException.
        AppInjector::class.java -> AppInjectorImpl(this, createService(AppComponent::class.java) as AppComponent)
        // The phone's component; the car screens build theirs with CartDeviceTypes.autoType.
        AppComponent::class.java -> ScopedComponent(rootComponent, CartDeviceTypes.mobileType, DependencyInjector.checkoutInjector, createService(Navigator::class.java) as Navigator)
        Navigator::class.java -> ActivityNavigator()
        // The app-wide log service; its start/stop bracket each activity (its performance trace).
        AnalyticsContract::class.java -> rootComponent.sessionStore()
        // Goes through the lazy dependencyInjector, so asking for this also builds the injector
        // and the root graph if they are not built yet.
        RecorderService::class.java -> dependencyInjector.flagsService
        else -> throw IllegalArgumentException("No service of type ${type.name}")
    }

    override val workManagerConfiguration: Configuration
        get() {
        val builder: Configuration.Builder = Configuration.Builder()
        builder.setWorkerFactory(cartWorkerFactory)
        return builder.build()
    }

    fun logMapsRenderer(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LEGACY -> {
                Timber.d("MapsRenderer ----> The legacy version of the renderer is used.")
            }
            MapsInitializer.Renderer.LATEST -> {
                Timber.d("MapsRenderer ----> The latest version of the renderer is used.")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first. Resolving dependencyInjector builds the root graph, and the services
        // used below, including crashReportingService via flagsService, hang off it.
        dependencyInjector.injectApp(this)

        JsonUtils.setJsonEngine(JsonUtils.JsonEngine.Gson)
        // Timber drops log calls until a tree is planted, so this precedes registering the
        // callbacks that log.
        Timber.plant(ErrorCodeFilter())
        crashReportingService.reset()

        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // The manifest's second launcher entry (LoginAutomotiveActivity) is the Automotive head
        // unit's start only: on a phone its icon is hidden.
        val automotiveStart = android.content.ComponentName(this, com.zaldetra.cart.login.automotive.LoginAutomotiveActivity::class.java)
        // On automotive devices, DEFAULT returns the activity to its manifest state. DONT_KILL_APP
        // keeps the running process alive while the setting changes.
        packageManager.setComponentEnabledSetting(automotiveStart, if (packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_AUTOMOTIVE))
            android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT else android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, android.content.pm.PackageManager.DONT_KILL_APP)
        // LATEST is only the requested renderer. The callback reports the one Maps actually chose,
        // which logMapsRenderer writes to the log.
        MapsInitializer.initialize(getApplicationContext(),
            MapsInitializer.Renderer.LATEST) { renderer -> logMapsRenderer(renderer) }
    }
}
