package com.zaldetra.cart.legal.legalcore

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import api2.ApiProvider
import app.alert.LegalNavigationViewModel
import app.di4.AppComponent
import app.di4.ViewModelFactory
import app.legal.navigation.NavigationEvent
import app.navigation6.LegalNavigation
import app.ui.coreFeatureInjector
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.flow
import legal.di.LegalComponent
import service.ApiService

/** The app graph the legal screens build their component on. */
internal val Fragment.applicationGraph: AppComponent
    get() = requireContext().coreFeatureInjector

/** Builds the legal feature's graph over the app graph; each call gives a new component. */
internal fun instantiateDagger(appComponent: AppComponent): LegalComponent = LegalComponentImpl(appComponent)

/** The repository LegalNavigationViewModel.findDestination reads its destination from. */
internal val LegalNavigationViewModel.legalNavigationRepository: ApiService
    get() = provider.api

/**
 * The legal feature's one destination: the Aldavo host (phone) and the Aldavo flow (car). Looked up
 * by name, so a build without them makes the flow fail, which findDestination turns into Back.
 */
internal val legalDestination = ApiProvider {
    ApiService {
        flow {
            emit(LegalNavigation(kClass("com.zaldetra.cart.legal.aldavo.AldavoHostFragment"), kClass("legal.AldavoFlowFragment")))
        }
    }
}

private fun kClass(name: String): KClass<*> = Class.forName(name).kotlin

/**
 * Shows a legal destination in the screen's container (the car one in CarLegalFragment, the phone
 * one otherwise); Back leaves the legal screen; Close does nothing.
 */
internal fun Fragment.handleNavigation(): Observer<NavigationEvent> = Observer { event ->
    when (event) {
        is NavigationEvent.NavigateTo -> {
            val car = this is CarLegalFragment
            val target: KClass<*> = if (car) event.navigationView.destCarClazz else event.navigationView.destClazz
            childFragmentManager.beginTransaction()
                .replace(if (car) R.id.main_container else R.id.my_nav_host, target.java.getDeclaredConstructor().newInstance() as Fragment)
                .commit()
        }
        is NavigationEvent.Back -> parentFragmentManager.popBackStack()
        else -> Unit
    }
}

/** LegalComponent over the app graph: its services are the app's, its screens get the legal view model. */
internal class LegalComponentImpl(private val app: AppComponent) : LegalComponent {
    private fun factory() = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            LegalNavigationViewModel::class.java to Provider { LegalNavigationViewModel(legalDestination) }
        )
    )

    override fun getContext() = app.context
    override fun getPreferences() = app.defaultPreferences
    override fun getAnalytics() = app.campaignRepository
    override fun getNetworkClient() = app.analyticsService
    override fun getSessionStore() = app.httpManager
    override fun getRemoteConfig() = app.logService
    override fun getLocaleProvider() = app.creditCardRepository
    override fun getTimeProvider() = app.notificationRepository
    override fun getSettingsRepository() = app.deviceTypeProvider

    override fun injectCarLegalFragment(fragment: CarLegalFragment) {
        fragment.navigator = factory()
    }

    override fun injectLegalHostFragment(fragment: LegalHostFragment) {
        fragment.navigator = factory()
    }
}
