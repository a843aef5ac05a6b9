/*
 * Turns coupon activation and usage-history checks into one-shot CouponState events for the UI.
 * checkHistory first checks that the user profile is complete, then reads the usage count and
 * either emits a state directly or calls activateCoupon. activateCoupon logs an analytics event,
 * then collects the repository's activation flow through ActivationCollector. Every outcome,
 * including repository failures, reaches observers through emitState.
 */
package com.zaldetra.cart.benefits.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.coupon.CouponState
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.benefits.list.domain.models.CouponEventParams
import app.ui.SingleEventLiveData
import com.zaldetra.cart.benefits.coupon.data.CouponInfoRepository
import com.zaldetra.cart.benefits.coupon.domain.CouponActivation
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.subscription.domain.PlanTypes
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import com.zaldetra.cart.log.firebase.FirebaseEvents
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import user3.UserRepository2 as UserRepository
class CouponInfoViewModel(
    private val couponRepository: CouponInfoRepository,
    @JvmField val logService: AnalyticsContract,
    private val userRepository: UserRepository
) :
    ViewModel() {

    /**
     * Maps each activation result to a state by its redeem template. CPF, CODE and LINK become
     * activated states carrying the matching value, while QRCODE, CHARGEABLE and INVALID are all
     * emitted as Rejected.
     */
    class ActivationCollector(
        private val model: CouponInfoViewModel
    ) : FlowCollector<CouponActivation> {

        override suspend fun emit(value: CouponActivation) {
            when (value.redeemTemplate) {
                RedeemTemplateEnum.CPF -> model.emitState(CouponState.ActivatedCpf(value.cpf))
                RedeemTemplateEnum.CODE -> model.emitState(CouponState.Activated(value.couponNumber))
                RedeemTemplateEnum.QRCODE -> model.emitState(CouponState.Rejected.instance)
                RedeemTemplateEnum.LINK -> model.emitState(CouponState.ActivatedLink(value.link))
                RedeemTemplateEnum.CHARGEABLE -> model.emitState(CouponState.Rejected.instance)
                RedeemTemplateEnum.INVALID -> model.emitState(CouponState.Rejected.instance)
            }
        }
    }

    /**
     * Holds CouponState events; writes go through emitState and observers read the public state.
     */
    private val _state = SingleEventLiveData<CouponState>()
    val state: SingleEventLiveData<CouponState> = _state

    /**
     * The analytics event is logged before the repository call, so it is recorded even when
     * activation fails. catch handles only errors thrown upstream by the repository flow; an
     * exception thrown inside the collector is not turned into Rejected.
     */
    suspend fun activateCoupon(coupon: Coupons) {
        logService.logFirebase(
            FirebaseEvents.BENEFITS_DID_ACTIVATED_COUPOM,
            couponParams(coupon)
        )
        couponRepository.activateCoupon(coupon)
            .catch { emitState(CouponState.Rejected.instance) }
            .collect(ActivationCollector(this))
    }

    fun activateFreeCoupon(coupon: Coupons) {
        viewModelScope.launch {
            activateCoupon(coupon)
        }
    }

    fun checkHistory(coupon: Coupons, subscription: Subscription) {
        viewModelScope.launch {
            // An incomplete user gets Unavailable and no history request is made.
            if (userRepository.isUserIncomplete()) {
                emitState(CouponState.Unavailable.instance)
                return@launch
            }

            couponRepository.getUsageHistory()
                .catch { emitState(CouponState.Rejected.instance) }
                .collect { quantity ->
                    when {
                        // A freemium user with a quantity of 1 or more gets Pending and an
                        // analytics event, with no activation.
                        subscription.planType == PlanTypes.FREEMIUM && quantity >= 1 -> {
                            logService.logFirebase(
                                FirebaseEvents.BENEFITS_USER_ALREADY_USED_ALL_COUPONS,
                                couponParams(coupon)
                            )
                            emitState(CouponState.Pending.instance)
                        }
                        // The freemium case with a quantity of 1 or more is handled above, so only
                        // non-freemium plans reach this branch. For example, a non-freemium plan
                        // with a quantity of 0 still activates. Each quantity the flow emits can
                        // start its own activation.
                        subscription.planType != PlanTypes.FREEMIUM || quantity >= 1 -> {
                            activateCoupon(coupon)
                        }
                        // Freemium plan with no coupon used yet
                        else -> emitState(CouponState.Expired.instance)
                    }
                }
        }
    }

    /**
     * LiveData value assignment must run on the main thread. The coroutines here are launched in
     * viewModelScope, which dispatches on the main thread.
     */
    fun emitState(newState: CouponState) {
        _state.value = newState
    }

    /**
     * Because of type erasure, the cast to List does not check the element types here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun couponParams(coupon: Coupons): List<FirebaseEventParam> =
        CouponEventParams.couponToEventParams(coupon) as List<FirebaseEventParam>
}
