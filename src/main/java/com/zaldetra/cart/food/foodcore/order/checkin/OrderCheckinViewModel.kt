/*
 * Drives the order check-in screen: it takes or loads an order summary, publishes it through
 * LiveData and reacts to the order's state. Every summary from loading, check-in or polling passes
 * through postOrderResume. While the order is in a polling, restaurant-confirmation or preparing
 * state, postOrderResume starts a background poll through the check-in service, and the poll's
 * successful result is fed back into it. Cancel and check-in read the current summary, call the
 * interactor and route failures into one-off effects. The isPolling flag is shared between
 * postOrderResume and the poll callback so that only one poll runs at a time.
 */
package com.zaldetra.cart.food.foodcore.order.checkin

import app.analytics3.AnalyticsContract
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.error.CartHttpException
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.food.foodcore.order.data.CheckinService
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor
import com.zaldetra.cart.food.foodcore.order.domain.OrderState
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger
import app.order.CheckoutResult as CheckinPollingResult
import app.ui.SingleEventLiveData

class OrderCheckinViewModel(
    private val orderInteractor: OrderInteractor,
    private val checkinService: CheckinService,
    private val logService: AnalyticsContract
) : ViewModel() {

    private val mutableEffects = MutableLiveData<ViewEffect>()
    val effects = mutableEffects

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    private val mutableNavigation = SingleEventLiveData<NavigationEvent>()
    val navigation = mutableNavigation

    private val mutableOrderResume = MutableLiveData<OrderResumeView>()
    val orderResume = mutableOrderResume

    private val mutableCheckinStatus = MutableLiveData<CheckinStatus>()
    val checkinStatus = mutableCheckinStatus

    private val mutableErrors = SingleEventLiveData<Throwable>()
    val errors = mutableErrors

    /**
     * Set true when a poll starts and reset at the start of its callback, before that callback may
     * start the next poll.
     */
    var isPolling = false

    /** Set once the user has confirmed the check-in in its confirmation sheet. */
    var checkinConfirmed = false

    fun getOrder(
        view: OrderResumeView?,
        restaurantId: String?,
        orderId: String?
    ) {
        // A summary passed in is used as is; otherwise the order is fetched by orderId, and when
        // both are null nothing happens.
        view
            ?.let { postOrderResume(it) }

            ?: orderId
                ?.let {
                    // The loading flag raised here is cleared by postOrderResume once a summary
                    // arrives.
                    viewModelScope.launch {
                        mutableLoading.setValue(true)
                        orderInteractor.getOrder(
                            storeId = restaurantId.orEmpty(),
                            orderId = it
                        )
                            .catch { ex ->
                                logService.logError(ex)
                                mutableEffects.setValue(ViewEffect.OrderLoadError)
                            }
                            .map { OrderResumeView.OrderResumeFactory.fromOrderResume(it) }
                            .collect { postOrderResume(it) }
                    }
                }
    }

    fun openMap() {
        // With no summary loaded, no effect is emitted; with latitude 1.5 and longitude 2.5 the
        // URI starts "geo:1.5,2.5?q=1.5,2.5(" followed by the address label.
        val uri = orderResume.value?.let { resume ->
            val destination = resume.restaurant.address.coordinates
            val destinyLat = destination.latitude
            val destinyLng = destination.longitude
            val fullAddress = resume.formatAddress()

            // Geo URI centred on the restaurant, with a labelled pin
            Uri.parse(StringBuilder("geo:$destinyLat,$destinyLng?q=$destinyLat,$destinyLng(${app.maps.MapUris.label(fullAddress)})").toString())
        }

        uri?.let {
            mutableEffects.setValue(ViewEffect.OpenMap(uri))
        }
    }

    /**
     * The Cancelling effect goes out before the request so the screen can show progress while the
     * interactor runs.
     */
    fun cancelOrder() {
        viewModelScope.launch {
            orderResume.value?.let { resume ->
                mutableEffects.setValue(ViewEffect.Cancelling)

                orderInteractor.cancelOrder(resume.restaurant.id, resume.orderId)
                    .catch {
                        handleError(it)
                    }
                    .map { OrderResumeView.OrderResumeFactory.fromOrderResume(it) }
                    .collect { state ->
                        mutableOrderResume.setValue(state)
                        mutableEffects.setValue(ViewEffect.Cancel(state))
                    }
            }
        }
    }

    /**
     * Unlike cancelOrder, the result goes through postOrderResume, which clears loading and may
     * start polling.
     */
    fun checkIn() {
        viewModelScope.launch {
            mutableLoading.setValue(true)
            orderResume.value?.let { resume ->

                orderInteractor.startPrepareOrder(resume.restaurant.id, resume.orderId)
                    .catch { error ->
                        handleError(error)
                    }
                    .map { OrderResumeView.OrderResumeFactory.fromOrderResume(it) }
                    .collect { postOrderResume(it) }
            }
        }
    }

    // Anything other than a connectivity failure is reported with the server's error code, or an empty one
    private fun handleError(it: Throwable) {
        logService.logError(it)
        val effect = if (it is NoConnectivityException) {
            ViewEffect.NoConnectivity
        } else {
            // A CartHttpException without an error response also yields the empty code.
            ViewEffect.StartPrepareOrderError((it as? CartHttpException)?.errorResponse?.errorCode ?: "")
        }
        mutableEffects.setValue(effect)
        mutableErrors.setValue(it)
    }

    /**
     * Gives 0 when no summary has been loaded yet.
     */
    fun getQueuePosition(): Int = mutableOrderResume.getValue()?.preparationTime ?: 0

    fun checkBusinessHours() {
        // A missing summary, restaurant or working-hours entry counts as closed.
        val isOpen = mutableOrderResume.getValue()?.restaurant?.workingHours?.isOpenNow ?: false
        if (isOpen) {
            mutableNavigation.setValue(NavigationEvent.Proceed)
        } else {
            mutableEffects.setValue(ViewEffect.BusinessHoursClosed)
        }
    }

    fun postOrderResume(orderResume: OrderResumeView) {
        // Posted: the polling callback below calls this again from its IO thread.
        mutableLoading.postValue(false)
        mutableOrderResume.postValue(orderResume)
        // Only these three states keep the screen polling; every other state is only logged.
        val state = orderResume.toOrderState()
        if (state is OrderState.Polling ||
           state is OrderState.RestaurantConfirmation ||
           state is OrderState.PreparingOrder) {

            // The new summary has already been posted above, so a repeated call while a poll is
            // pending still updates the screen without starting a second poll.
            if (isPolling) return
            isPolling = true
            mutableEffects.postValue(ViewEffect.PollingStarted)
            // The callback may run off the main thread, which is why every LiveData update on this
            // path uses postValue.
            checkinService.checkBringgId(
                restaurantId = orderResume.restaurant.id,
                orderId = orderResume.orderId,
                statusLastUpdate = orderResume.statusLastUpdate,
                expectedDeliveryTimeInMinutes = orderResume.preparationTime
            ) { result ->
                isPolling = false
                // A success re-enters postOrderResume, so polling repeats for as long as the
                // returned order stays in one of the three states above.
                when (result) {
                    is CheckinPollingResult.Success -> {
                        postOrderResume(
                            OrderResumeView.OrderResumeFactory.fromOrderResume(result.orderResume)
                        )
                    }
                    is CheckinPollingResult.Failure -> {
                        logService.logError(result.error)
                        // A failed poll is logged, then reported with the default isConfirmed
                        // value of false.
                        mutableEffects.postValue(ViewEffect.OrderConfirmed())
                    }
                }
            }

        } else {
            AppLogger.log("Recieved unexpected state: ${orderResume.toOrderState()}")
        }
    }

    /**
     * One-off instructions for the screen, emitted on the effects LiveData by the methods above.
     */
    sealed class ViewEffect {
        object PollingStarted : ViewEffect()
        data class OpenMap(val destinyUri: Uri) : ViewEffect()
        data class Cancel(val orderResume: OrderResumeView) : ViewEffect()
        object Cancelling : ViewEffect()
        object OrderLoadError : ViewEffect()
        object BusinessHoursClosed : ViewEffect()
        data class OrderConfirmed(val isConfirmed: Boolean = false) : ViewEffect()
        data class StartPrepareOrderError(val errorCode: String) : ViewEffect()
        object NoConnectivity : ViewEffect()
    }

    /**
     * Proceed is sent by checkBusinessHours when the restaurant is open.
     */
    sealed class NavigationEvent {
        object Proceed : NavigationEvent()
        object Exit : NavigationEvent()
    }
}
