/*
 * Runs a loyalty subscription flow: verifyIsRamSociety fetches car data for a chassis number and
 * takes the model description of the first entry. verifyIsChassisValid then checks the chassis; if
 * it is valid, it stores that description and starts acceptTermsAndConditions, which on success
 * may call itself again for the rules. Every outcome is written to one LiveData, and loading is
 * cleared before each end state. Errors in the car-data or validity steps give IdleState, and
 * errors while accepting give FailedState.
 */
package com.zaldetra.cart.loyalty.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldetra.cart.loyalty.domain.model.ChassisModelData
import com.zaldetra.cart.loyalty.domain.model.LoyaltySubscribeEnum
import com.zaldetra.cart.user.domain.TermsAndConditions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import loyalty.repository.LoyaltyRepository
import app.state2.FlowState
import androidx.lifecycle.viewModelScope

class SubscribeViewModel(
    private val loyaltyInteractor: LoyaltyRepository
) : ViewModel() {
    val mutableState = MutableLiveData<FlowState>()
    /**
     * Holds the model description from the car data, not the chassis number; it stays null when
     * the car data list is empty.
     */
    private var chassis: String? = null
    val state: LiveData<FlowState> = mutableState

    fun acceptTermsAndConditions(
        lse: LoyaltySubscribeEnum,
        enumUrl: String?,
        termsType: String?
    ) {
        // When both are null, as in the call from verifyIsChassisValid, the request carries
        // "TERMS_AND_CONDITIONS" as both URL and type.
        val acceptData: TermsAndConditions =
            TermsAndConditions(
                enumUrl ?: "TERMS_AND_CONDITIONS",
                lse.getIssuer(),
                termsType ?: "TERMS_AND_CONDITIONS"
            )
        viewModelScope
            .launch {
                loyaltyInteractor.acceptTerms(acceptData)
                    .catch {
                        setLoading(isLoading = false)
                        mutableState.value = (FlowState.FailedState.instance)
                    }
                    .collect(FlowCollector {
                        // Only a non-blank URL ends the flow; for example, the first call passes
                        // null, so success triggers a second call with lse.getTermsAndConditions()
                        // and "RULES", and that call emits ContinueFlow if the URL is non-blank.
                        if (enumUrl != null && !enumUrl.isBlank()) {
                            setLoading(isLoading = false)
                            mutableState.value = FlowState.ContinueFlow(chassis)
                        } else {
                            // Terms accepted without a URL: go on with accepting the rules
                            acceptTermsAndConditions(
                                lse = lse,
                                enumUrl = lse.getTermsAndConditions(),
                                termsType = "RULES"
                            )
                        }
                    })
            }
    }

    fun setLoading(isLoading: Boolean) {
        // postValue queues the update for the main thread, unlike the direct value assignments
        // used for end states.
        mutableState.postValue(FlowState.LoadingState(isLoading))
    }

    fun verifyIsRamSociety(chassisNumber: String, lse: LoyaltySubscribeEnum) {
        viewModelScope
            .launch {
                loyaltyInteractor.getCarData(chassisNumber)
                    .catch {
                        setLoading(isLoading = false)
                        mutableState.value = (FlowState.IdleState.instance)
                    }
                    .collect(FlowCollector {
                        // An empty carData list yields null here, so validation still runs with no
                        // model description.
                        val cd01: ChassisModelData? = it.carData.firstOrNull() as ChassisModelData?
                        val cd:String? = if (cd01!=null) cd01.modelDescription else null
                        verifyIsChassisValid(chassisNumber, lse, cd)
                    })
            }
    }

    private fun verifyIsChassisValid(
        chassisNumber: String,
        lse: LoyaltySubscribeEnum,
        carRamSociety: String?
    ) {
        viewModelScope
            .launch {
                loyaltyInteractor.isChassisValid(chassisNumber)
                    .catch {
                        setLoading(isLoading = false)
                        mutableState.value = (FlowState.IdleState.instance)
                    }
                    .collect(FlowCollector {
                        if (it) {
                            chassis = carRamSociety
                            acceptTermsAndConditions(
                                lse = lse,
                                enumUrl = null,
                                termsType = "TERMS_AND_CONDITIONS"
                            )
                        } else {
                            // A chassis that is not valid ends the flow as CompletedState and
                            // leaves the stored chassis unchanged.
                            setLoading(isLoading = false)
                            mutableState.value = (FlowState.CompletedState.instance)
                        }
                    })

            }
    }
}
