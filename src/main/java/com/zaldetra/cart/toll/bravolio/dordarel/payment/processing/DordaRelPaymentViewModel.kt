/*
 * Buys a tag for an address taken from a form and publishes the outcome as a PaymentViewState. It
 * first asks the device authorizer for a fingerprint, then builds the tag and collects the
 * repository's buy flow. A TagDeliveryStateCollector that receives this view model handles the
 * emitted values. Failures from the flow are turned into declined, blocked, retry or generic error
 * states.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.payment.processing

import user.address.UserAddress
import app.analytics3.AnalyticsContract
import androidx.lifecycle.ViewModel
import collectors.TagDeliveryStateCollector
import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import app.payment.card.CreditCardRepository
import tag.delivery.DordaRel
import kotlinx.coroutines.flow.catch
import app.ui.SingleEventLiveData
import order.UuidGenerator
import authorization.DeviceAuthorizer
import state.PaymentViewState
import profiling2.ProfilingState
import repository.DordaRelRepository

class DordaRelPaymentViewModel(
        val creditCardService: CreditCardRepository,
        private val dordaRelRepository: DordaRelRepository,
        private val paymentAuthorizationService: DeviceAuthorizer,
        private val logService: AnalyticsContract
) : ViewModel() {

    /**
     * Private holder of the current payment state; updateState is its only writer here.
     */
    private val mutableState = SingleEventLiveData<PaymentViewState>()

    val state: SingleEventLiveData<PaymentViewState> get() = mutableState

    /**
     * Suspends until the buy flow completes, so it must be called from a coroutine.
     */
    suspend fun buyTag(
            addressForm: AddressForm
    ) {
        // A null fingerprint means authorization did not succeed, but the purchase still goes
        // ahead with null.
        val deviceFingerPrint :String? = createDeviceFingerPrint()
        // The form fields are passed by position, so their order must match the UserAddress
        // constructor.
        val address = UserAddress(
                addressForm.addressId,
                addressForm.city,
                addressForm.complement,
                addressForm.neighborhood,
                addressForm.number,
                addressForm.postalCode,
                addressForm.stateCode,
                addressForm.street,
                addressForm.cityCode
        )

        val dordaRel = DordaRel(address)
        // The catch operator only sees exceptions from upstream of it, so exceptions thrown inside
        // the collector are not mapped here.
        dordaRelRepository.buy(dordaRel, deviceFingerPrint)
                .catch { error ->
                    // Map the API error code to the payment state shown to the user
                    when(error){
                        is CartBadRequestError -> {
                            // A missing httpError or errorCode falls to the else branch. For
                            // example, code "2" becomes Blocked and "7" becomes GenericError.
                            when(error.httpError?.errorCode) {
                                "1" -> {
                                    updateState(PaymentViewState.Declined)
                                }
                                "2" -> {
                                    updateState(PaymentViewState.Blocked)
                                }
                                "3" -> {
                                    updateState(PaymentViewState.Retry)
                                }
                                else -> {
                                    updateState(PaymentViewState.GenericError)
                                }
                            }
                        }
                        else -> {
                            // Any error that is not a bad request, such as a network failure, gets
                            // the generic error state.
                            updateState(PaymentViewState.GenericError)
                        }
                    }

                }
                .collect(TagDeliveryStateCollector(this))
    }
    private suspend fun createDeviceFingerPrint(): String? {
        // Each call passes a fresh UuidGenerator to the authorizer.
        return when (val state: ProfilingState = paymentAuthorizationService.authorize(UuidGenerator())) {
            is ProfilingState.Authorized -> {
                return state.deviceFingerprint
            }
            else -> {
                // Every non-Authorized state is logged as a failure before null is returned.
                logService.logFailure(CreditCardDeviceAuthorizationErrorException(state))
                null
            }
        }
    }

    /**
     * Public, so code outside this class can push a state as well.
     */
    fun updateState(newState: PaymentViewState) {
        mutableState.value = newState
    }

}
