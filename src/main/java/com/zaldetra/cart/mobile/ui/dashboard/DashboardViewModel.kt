/*
 * Holds the dashboard's screen state as LiveData and fills it from repositories, interactors and
 * feature flags through coroutines in viewModelScope. The main path starts in
 * getAvailableServices, which collects the service list and hands each emission to loadHome.
 * loadHome fetches home data for the device platform and derives the in-app message, the
 * contextual and promotional cards, and the services whose required contexts the user has.
 * allServices is the shared list behind visibleServices, and the voiceChatEnabled toggle decides
 * whether the whole list or only its first six entries is shown. Other entry points load the
 * user's name, pending and in-app deeplinks, the fuel flow's first screen, the default credit card
 * and the location update interval.
 */
package com.zaldetra.cart.mobile.ui.dashboard

import app.analytics7.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import wallet.campaigns.CampaignRepository
import app.dialog3.UserCreditCardView
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.mobile.domain.interactor.DashboardInteractor
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor
import com.zaldetra.cart.mobile.ui.dashboard.car.LogoutAutomotiveInteractor
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard
import com.zaldetra.cart.model.InAppMessagingData
import com.zaldetra.cart.user.domain.InAppMessaging
import com.zaldetra.cart.provider.device.model.CartDeviceType
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import creditcard.CreditCard
import app.device.provider.DeviceTypeProvider
import app.analytics7.FirebaseEventParam
import app.home.data.ContextualCard
import app.home.data.InAppMessagingState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import logging.AppLogger
import app.payment.card.CreditCardRepository
import user2.UserView
import app.data.RepositoryHolder
import user.SecureUserRepository
import user3.User
import java.util.Locale

/**
 * Each public load method starts its own coroutine and returns at once, so results reach the view
 * only through the LiveData fields below.
 */
class DashboardViewModel(
    private val userRepository: SecureUserRepository,
    private val creditCardRepository: CreditCardRepository,
    private val locationWorker: CartLocationProvider,
    private val creditCardInteractor: UserCreditCardInteractor,
    private val homeInteractor: DashboardInteractor,
    private val cartFlagsService: CartFlagsService,
    private val deviceTypeProvider: DeviceTypeProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val automotiveSessionManager: LogoutAutomotiveInteractor,
    private val fuelStationsInteractor: FuelStationsInteractor,
    private val deeplinkParser: CampaignRepository,
    private val contextualCardStore : RepositoryHolder
) : ViewModel() {
    private val _userName = MutableLiveData<UserView>()
    val userView: LiveData<UserView> get() = _userName

    /**
     * Receives null when no default card is stored, so observers get an event either way.
     */
    private val _creditCardInfo = SingleEventLiveData<UserCreditCardView?>()
    val creditCardInfo: SingleEventLiveData<UserCreditCardView?> get() = _creditCardInfo

    /**
     * Services left after the user-context filter in loadHome, and empty until the first home data
     * arrives; getVisibleServices and hasMoreServices are both derived from it.
     */
    private var allServices: List<DashboardCard> = listOf()

    private val _visibleServices = MutableLiveData<List<DashboardCard>>()
    val visibleServices: LiveData<List<DashboardCard>> get() = _visibleServices

    private val _deeplinkUri = MutableLiveData<Uri?>()
    val deeplinkUri: LiveData<Uri?> get() = _deeplinkUri

    private val _contextualCards = MutableLiveData<List<ContextualCard>>()
    val contextualCards: LiveData<List<ContextualCard>> get() = _contextualCards

    private val _contextualCard = MutableLiveData<ContextualCard?>()
    val contextualCard: LiveData<ContextualCard?> get() = _contextualCard

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    private val _inAppMessage = SingleEventLiveData<InAppMessaging>()
    val inAppMessage: SingleEventLiveData<InAppMessaging> get() = _inAppMessage

    private val _error = MutableLiveData<Errors>()
    val error: LiveData<Errors> get() = _error

    /**
     * Starts true and is set to allServices.size > 6 after each home data emission.
     */
    private val _hasMoreServices = MutableLiveData(true)
    val hasMoreServices: LiveData<Boolean> get() = _hasMoreServices

    /**
     * Starts true, so getVisibleServices returns the full list until toggleVisibleServices first
     * sets it to false; a null value also counts as not false.
     */
    private val _voiceChatEnabled = MutableLiveData(true)
    val voiceChatEnabled: LiveData<Boolean> get() = _voiceChatEnabled

    val getVisibleServices: List<DashboardCard>
        get() = if (deviceTypeProvider.getDeviceType() == CartDeviceType.AUTO || voiceChatEnabled.value != false || allServices.size <= 6) {
            allServices
        } else {
            allServices.subList(0, 6)
        }

    private val _deeplink = SingleEventLiveData<Deeplink>()
    val deeplink: SingleEventLiveData<Deeplink> get() = _deeplink

    private val _voiceChatFlag = MutableLiveData<Boolean>()
    val voiceChatFlag: LiveData<Boolean> get() = _voiceChatFlag
    var hasLoadedFlag: Boolean = false

    /**
     * Plain copy of the last resolved screen, set in the same collect as _initialScreen, so
     * synchronous readers such as velmetroInitialScreen see it before the posted value reaches
     * observers.
     */
    var initialScreen = VelmetroInitialScreen.FUEL_MAP
    /**
     * Seeded with FUEL_MAP so observers have a value before loadFuelFlowConfiguration finishes.
     */
    private val _initialScreen = MutableLiveData<VelmetroInitialScreen>().apply { value = initialScreen }
    internal val initialScreenViewModel: LiveData<VelmetroInitialScreen> get() = _initialScreen

    init {
        viewModelScope.launch {
            // The two device-type checks are passed to checkFlag separately; startLocationWorker
            // passes false for both.
            val cartDeviceTypeIsAuto: Boolean = (deviceTypeProvider.getDeviceType() == CartDeviceType.AUTO)
            val deviceTypeIsAutomotive: Boolean = (deviceTypeProvider.getDeviceType() == CartDeviceType.AUTOMOTIVE)

            val voiceChatUpgradeResourcesFlag: Boolean = cartFlagsService.checkFlag(
                flag = CartFlag.CART_ANDROID_VOICE_CHAT_ACTIVE,
                cartDeviceTypeIsAuto,
                deviceTypeIsAutomotive
            )
            // setValue is allowed here because viewModelScope runs on the main dispatcher.
            _voiceChatFlag.value = voiceChatUpgradeResourcesFlag
        }
    }

    fun getUserName() {
        viewModelScope.launch {
            // A missing user becomes a blank User, so the view still gets a UserView with empty
            // names and the tracked id is an empty string.
            val user = userRepository.getUser() ?: User("", "", "", "", "", "", "", "", "", null, null, emptyList(), emptyList(), false)
            // Only the first character is title-cased in the default locale: "ana" becomes "Ana",
            // while "Ana" and an empty name pass through unchanged.
            val firstName = user.firstName.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            val lastName = user.lastName
            _userName.postValue(
                UserView(
                    firstName,
                    lastName
                )
            )
            analyticsTracker.trackAction(user.id)
        }
    }

    fun handlePendingDeeplink() {
        viewModelScope.launch {
            // Nothing is emitted when no deeplink is pending.
            userRepository.getPendingDeeplink()?.let { deeplink ->
                _deeplink.value = deeplink
            }
        }
    }

    fun getAvailableServices() {
        viewModelScope.launch {
            // Each emission of the service flow starts a separate loadHome coroutine, so a flow
            // that emits twice triggers two home data requests.
            homeInteractor.loadServices("cart")
                .catch {
                    // An upstream failure ends collection; the view gets the generic info-card
                    // error and loadHome is not called for that failure.
                    analyticsTracker.logError(it)
                    _error.postValue(
                        Errors.DEFAULT_ERROR_INFO_CARD
                    )
                }
                .collect { loadHome(it) }
        }
    }

    fun loadFuelFlowConfiguration() {
        viewModelScope.launch {
            // A failing preferences flow is only logged; _initialScreen and initialScreen keep
            // their previous values.
            fuelStationsInteractor.getPreferences()
                .catch { error -> analyticsTracker.logFailure(error) }
                .map { preferencesState ->
                    when {
                        // Branch order matters: an unseen tutorial forces FUEL_MAP even when
                        // wallet payment or alternative fuel is set, and wallet payment wins over
                        // alternative fuel when both are true.
                        !contextualCardStore.repository.sharedPreferences.getBoolean(
                            "isTutorialSeen",
                            false
                        ) -> VelmetroInitialScreen.FUEL_MAP
                        preferencesState.isWalletPayment -> VelmetroInitialScreen.FIAT_BENEFIT_BANNER
                        preferencesState.isAlternativeFuel -> VelmetroInitialScreen.ETHANOL_BANNER
                        else -> VelmetroInitialScreen.FUEL_MAP
                    }
                }
                .collect {
                    _initialScreen.postValue(it)
                    initialScreen = it
                }
        }
    }

    fun logoutAutomotive() {
        viewModelScope.launch {
            automotiveSessionManager.logout()
        }
    }

    fun onInAppMessage(inAppMessagingData: InAppMessagingData) {
        // The click is tracked before any routing, with the campaign's analytics id under the
        // CAMPAIGN_IDENTIFIER key.
        analyticsTracker.trackFirebase(
            FirebaseEvents.IN_APP_CLICK,
            listOf(
                FirebaseEventParam(
                    inAppMessagingData.analyticsId,
                    "CAMPAIGN_IDENTIFIER"
                )
            )
        )

        // An empty deeplink string sends the plain link through deeplinkUri; otherwise the
        // deeplink Uri goes through the route parser.
        if (inAppMessagingData.deeplink.isEmpty()) {
            // Emit the link once, then reset it
            _deeplinkUri.value = inAppMessagingData.linkUri
            // Both setValue calls run synchronously, so an active observer receives the link and
            // then null, while an observer that becomes active later sees only null.
            _deeplinkUri.value = null
        } else {
            handleDeeplink(inAppMessagingData.deeplinkUri)
        }
    }

    fun startLocationWorker() {
        viewModelScope.launch {
            // The interval is set only when the collection flag is on; otherwise the location
            // provider is left untouched.
            if (cartFlagsService.checkFlag(CartFlag.CART_LOCATION_COLLECTION_ACTIVE, false, false)) {
                val timerValue = cartFlagsService.checkLongFlagValue(
                    flag = CartFlag.CART_LOCATION_COLLECTION_TIMER
                )
                locationWorker.setUpdateInterval(timerValue)
            }
        }
    }

    fun handleDeeplink(deeplink: Uri?) {
        // Null Uris and Uris that no route parses are dropped without an event; setValue means
        // callers must be on the main thread.
        deeplink?.let { uri ->
            Deeplink
                .ALL_ROUTES
                .parseDeeplink(uri)
                ?.let { _deeplink.value = it }
        }
    }

    fun updateCreditCardInformation() {
        viewModelScope.launch {
            // Collection runs until the flow completes before the default card is read below, so
            // the read reflects any favorites saved here.
            creditCardInteractor.walletRepository.getStatements()
                .catch { throwable ->
                    val error = UserCreditCardInteractor.GetUserCreditCardFailure(throwable)
                    // The failure is only logged and swallowed, and execution still falls through
                    // to read whatever default card was already stored.
                    AppLogger.log("Error:  ${error.message}")
                }
                .collect { userCreditCards -> userCreditCards.filter { it.isFavorite }.forEach { userCreditCard ->
                    creditCardRepository.saveDefaultCard(
                        CreditCard(
                            name = userCreditCard.cardId,
                            lastFourDigits = userCreditCard.lastFourDigits,
                            brand = CreditCardBrand.Companion.fromName(userCreditCard.cardBrand),
                            availableTokens = userCreditCard.availableTokens
                        )
                    )
                } }

            // Only the last four digits and brand reach the view.
            creditCardRepository.getDefaultCard()?.let { defaultCard ->
                _creditCardInfo.postValue(
                    UserCreditCardView(
                        defaultCard.lastFourDigits,
                        defaultCard.brand
                    )
                )
            } ?: run {
                _creditCardInfo.postValue(null)
            }
        }
    }

    private fun loadHome(services: List<DashboardCard>) {
        viewModelScope.launch {
            // Loading is set synchronously before the request so the view can show progress while
            // home data loads.
            _viewState.value = ViewState.Loading
            // The device type's platform selects which home data is requested.
            val userType = deviceTypeProvider.getDeviceType().platform
            userRepository.getHomeData(userType)
                .catch { throwable ->
                    analyticsTracker.logError(throwable)
                    // On failure the view leaves Loading for NoContextualCard and also gets the
                    // generic error.
                    _viewState.value = ViewState.NoContextualCard
                    _error.value =
                        Errors.DEFAULT_ERROR_INFO_CARD
                }
                .collect { data ->
                    val inAppMessaging = data.inAppMessaging
                    // The message state is posted on every emission, including when no message is
                    // available; only an available message is tracked as appeared.
                    _inAppMessage.postValue(InAppMessaging.of(inAppMessaging))
                    if (inAppMessaging is InAppMessagingState.InAppMessagingAvailable) {
                        analyticsTracker.trackFirebase(
                            FirebaseEvents.IN_APP_APPEARED,
                            listOf(
                                FirebaseEventParam(
                                    inAppMessaging.data.analyticsId,
                                    "CAMPAIGN_IDENTIFIER"
                                )
                            )
                        )
                    }

                    val contextual = data.contextualCards
                    // The view state follows the first card of any type, so a list holding only
                    // promotional cards still yields ContextualCardAvailable.
                    _viewState.postValue(
                        contextual.firstOrNull()?.let { ViewState.ContextualCardAvailable(it) }
                            ?: ViewState.NoContextualCard
                    )

                    // Only the first CONTEXTUAL card is posted; with none, _contextualCard keeps
                    // its previous value.
                    contextual
                        .filter { it.type == "CONTEXTUAL" }
                        .take(1)
                        .firstOrNull()
                        ?.let { _contextualCard.postValue(it) }

                    // Up to five PROMOTIONAL cards are posted in their original order; an empty
                    // result posts nothing and keeps the previous list.
                    contextual
                        .filter { it.type == "PROMOTIONAL" }
                        .take(5)
                        .takeIf { it.isNotEmpty() }
                        ?.let { _contextualCards.postValue(it as MutableList<ContextualCard>) }

                    // Matching uses only each entry's event field. Example: a service requiring A
                    // and B is dropped when the user context holds only A, and a service with an
                    // empty requiredContexts list is always kept.
                    val userContextEvents = data.userContext

                    // Keep only services whose required contexts are all present in the user context
                    allServices = services.filter { service ->
                        service.requiredContexts.all { requiredEvent ->
                            userContextEvents.any { it.event == requiredEvent }
                        }
                    }
                    // Both values are posted after allServices is replaced, so visibleServices and
                    // hasMoreServices describe the same filtered list.
                    _visibleServices.postValue(getVisibleServices)
                    _hasMoreServices.postValue(allServices.size > 6)
                }
        }
    }

    /** The signed-in user's name as the dashboard greets them. */
    val userName: LiveData<UserView> get() = userView

    /** The screen fuel opens on from the dashboard (loadFuelFlowConfiguration's answer). */
    val velmetroInitialScreen: VelmetroInitialScreen get() = initialScreen

    /**
     * Delegates to getUserName, so each call starts another user lookup and another trackAction.
     */
    fun loadUserName() = getUserName()

    fun loadAvailableServices() = getAvailableServices()

    /** The "more services" toggle: every service, or back to the first six. */
    fun toggleVisibleServices(unit: Unit) {
        // Flips the toggle: false becomes true, while true or null becomes false. The list is then
        // recomputed at once with setValue, so this must run on the main thread.
        _voiceChatEnabled.value = voiceChatEnabled.value == false
        _visibleServices.value = getVisibleServices
    }

    /**
     * Same as onInAppMessage, so it tracks a click and routes the link.
     */
    fun onInAppMessageClicked(inAppMessagingData: InAppMessagingData) = onInAppMessage(inAppMessagingData)

    /** A closed message is not shown again until the home data brings one. */
    fun onInAppMessageClosed(inAppMessagingData: InAppMessagingData) {
        // Only reports the message's analytics id through trackAction; no LiveData changes here.
        analyticsTracker.trackAction(inAppMessagingData.analyticsId)
    }

    /**
     * Of these values, only DEFAULT_ERROR_INFO_CARD is posted by this class.
     */
    enum class Errors {
        DEFAULT_ERROR_INFO_CARD,
        SEARCHING_LOCATION,
        SEARCHING_NEAREST_FUEL_STATION
    }

    /**
     * Loading is set when home data is requested; the other two states come from the first home
     * data card or from a failure.
     */
    sealed interface ViewState {
        object Loading : ViewState
        data class ContextualCardAvailable(val contextualCard: ContextualCard) : ViewState
        object NoContextualCard : ViewState
    }
}
