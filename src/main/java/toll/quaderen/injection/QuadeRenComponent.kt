/*
 * Builds the view models for the quaderen screens from the app component. Each inject call creates
 * a new ViewModelFactory from a map of view-model classes to Providers and stores it on the
 * fragment. A provider runs only when the factory is asked for its class, so each view model's
 * repositories and services are created on demand rather than when the component is made. The
 * plan-details and landing view models get their services from contentService, which builds them
 * over the app component's HTTP manager against CONTENT_URL.
 */
package toll.quaderen.injection

import androidx.lifecycle.ViewModel
import app.cart.network.ApiServiceFactory
import app.commonui.mapping.CommonUiResponseMapper
import app.di4.AppComponent
import app.di4.ViewModelFactory
import app.ui.details.PlanDetailsViewModel
import cart.ui.mapper.CartItemMapper
import com.zaldetra.cart.toll.quaderen.data.PlanDetailsRepositoryImpl
import com.zaldetra.cart.toll.quaderen.data.QuadeRenRepository
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment
import com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel
import javax.inject.Provider
import onboarding.state.OnboardingViewModel
import plandetails.PlanDetailsApi
import prefs.PreferencesStore
import provider.CatalogHolder
import provider.QuadeRenLandingService

/**
 * The quaderen flow's component over the app component. Each screen gets a factory that
 * builds its view model: the host's onboarding flag, the plan details and the landing page, the last
 * two over the content services.
 */
class QuadeRenComponent(private val appComponent: AppComponent) : FragmentInjector {

    /**
     * api.cast gives the factory's result the type T and throws ClassCastException if the factory
     * returns a non-null object of another type.
     */
    private fun <T> contentService(api: Class<T>): T =
        api.cast(ApiServiceFactory.createService(appComponent.httpManager, api, CONTENT_URL, null, false, 28))

    /**
     * Only these three view model classes have a provider in this map, and every call returns a
     * new map with new providers.
     */
    private fun viewModelFactory(): ViewModelFactory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            OnboardingViewModel::class.java to Provider {
                OnboardingViewModel(PreferencesStore(appComponent.sharedPreferences))
            },
            PlanDetailsViewModel::class.java to Provider {
                PlanDetailsViewModel(CatalogHolder(PlanDetailsRepositoryImpl(contentService(PlanDetailsApi::class.java), appComponent.gson)), appComponent.userRepository())
            },
            QuadeRenLandingViewModel::class.java to Provider {
                QuadeRenLandingViewModel(
                    appComponent.logService,
                    QuadeRenRepository(appComponent.gson, contentService(QuadeRenLandingService::class.java), CommonUiResponseMapper()),
                    CartItemMapper()
                )
            }
        )
    )

    /**
     * Each inject call builds its own factory, so fragments injected separately share no providers
     * or content services created through this component.
     */
    override fun injectNavHost(quadeRenNavHostFragment: QuadeRenNavHostFragment) {
        quadeRenNavHostFragment.viewModelFactory = viewModelFactory()
    }

    override fun injectPlanDetails(planDetailsFragment: PlanDetailsFragment) {
        planDetailsFragment.viewModelFactory = viewModelFactory()
    }

    override fun injectLandingPage(landingPageFragment: QuadeRenLandingPageFragment) {
        landingPageFragment.tracker = viewModelFactory()
    }

    private companion object {
        /** The content host the app's other content services (onboarding pages) are built on. */
        const val CONTENT_URL = "https://api-three.example/"
    }
}
