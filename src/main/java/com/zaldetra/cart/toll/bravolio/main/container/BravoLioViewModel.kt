/*
 * Works out which UserRoute screen to show from an optional deep link path and a route returned by
 * the repository, then publishes it through LiveData. It also publishes a READ_ONLY/WRITE view
 * state, a communication error and a deprecation-alert flag. The alert flag is collected once at
 * construction. checkUserRoute either posts the parking-spots route at once, or sets READ_ONLY,
 * collects the repository flow, maps each emitted route and finally sets WRITE.
 */
package com.zaldetra.cart.toll.bravolio.main.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.toll.bravolio.main.container.model.UserRoute
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase
import flags.CartFlagHandler
import onboarding.NewOnboardingUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import loading.LoadingController

internal class BravoLioViewModel(
    private val bravoLioUserRepository: LoadingController,
    private val featureFlagService: CartFlagHandler,
    onboardingInteractor: NewOnboardingUseCase,
    private val shouldShowCartDeprecatedAlertUseCase: ShouldShowCartDeprecatedAlertUseCase
) : ViewModel() {

    enum class ViewState { READ_ONLY, WRITE }
    enum class Error { COMMUNICATION_ERROR }

    private val mutableError = MutableLiveData<Error>()
    val error: LiveData<Error>
        get() = mutableError

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableUserRoute = MutableLiveData<UserRoute>()
    val userRoute: LiveData<UserRoute> = mutableUserRoute

    private val mutableShouldShowAlert = MutableLiveData<Boolean>()
    val shouldShowAlert: LiveData<Boolean> = mutableShouldShowAlert

    /**
     * Starts collecting in viewModelScope, so collection stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            // catch turns any upstream failure into a single false value, so observers still
            // receive an answer.
            shouldShowCartDeprecatedAlertUseCase.shouldShowAlert()
                .catch { emit(false) }
                .collect { shouldShow ->
                    mutableShouldShowAlert.postValue(shouldShow)
                }
        }
    }

    fun checkUserRoute(deepLinkRoute: String?) {
        // This path skips the repository call and leaves the view state unchanged.
        if (deepLinkRoute == "/toll/bravolio/parkingSpots") {
            mutableUserRoute.postValue(UserRoute.PARKING_SPOTS)
            return
        }

        // La vista queda en modo lectura hasta que se haya verificado la ruta a mostrar.
        mutableViewState.postValue(ViewState.READ_ONLY)

        viewModelScope.launch {
            bravoLioUserRepository.checkAlreadyUserRoute()
                .catch {
                    // Only the error is posted here; no route is posted. Because catch consumes
                    // the exception, collect still returns normally and WRITE is still posted
                    // afterwards.
                    mutableError.postValue(Error.COMMUNICATION_ERROR)
                }
                .collect { serverRoute ->
                    val route = if (deepLinkRoute.isNullOrBlank()) {
                        if (serverRoute == UserRoute.ROUTE_SELECTOR) {
                            getRegisterInvitationRoute()
                        } else {
                            serverRoute
                        }
                    } else {
                        // Llegada por deeplink: la ruta depende de si el servidor devolvió el selector de rutas.
                        if (serverRoute == UserRoute.ROUTE_SELECTOR) {
                            // Example: "/toll/bravolio/register/userData" gives SIGNUP_SCREEN.
                            // Unknown paths keep ROUTE_SELECTOR.
                            when (deepLinkRoute) {
                                "/toll/bravolio/tagRequest",
                                "/toll/bravolio/tagActivation",
                                "/toll/bravolio/register/invitationCode" -> {
                                    getRegisterInvitationRoute()
                                }
                                "/toll/bravolio/register/userData" -> {
                                    UserRoute.SIGNUP_SCREEN
                                }
                                else -> serverRoute
                            }
                        } else {
                            // Here the server has already chosen a screen. tagActivation maps to
                            // TAG_ACTIVATION, the other three known paths map to ADD_TAG, and
                            // anything else keeps the server's route.
                            when (deepLinkRoute) {
                                "/toll/bravolio/tagRequest" -> UserRoute.ADD_TAG
                                "/toll/bravolio/tagActivation" -> UserRoute.TAG_ACTIVATION
                                "/toll/bravolio/register/invitationCode" -> UserRoute.ADD_TAG
                                "/toll/bravolio/register/userData" -> UserRoute.ADD_TAG
                                else -> serverRoute
                            }
                        }
                    }
                    mutableUserRoute.postValue(route)
                }

            // Runs only after the flow completes, whether it succeeded or failed.
            mutableViewState.postValue(ViewState.WRITE)
        }
    }

    suspend fun getRegisterInvitationRoute(): UserRoute {
        // When the flag check returns false, the result falls back to SIGNUP_SCREEN.
        return if (featureFlagService.checkFlag(CartFlag.INVITE_FRIENDS_ACTIVE_BRAVOLIO, false, false)) {
            UserRoute.INDICATION_CODE_SCREEN
        } else {
            UserRoute.SIGNUP_SCREEN
        }
    }
}
