/*
 * Holds the state behind a plan screen and posts it through LiveData. Loading the default plan and
 * cancelling it both report on the single cancelState stream, starting with Pending and ending
 * with a result or an error state, so an observer must tell them apart by the PlanUpdate subtype.
 * The refund form's fields gate the enabled flag, and the same fields build the CancelPlanRequest
 * that cancel sends. fetchUserCpf loads the logged user into planState on its own.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plan.remote.CancelPlanRequest
import app.ui.formatWithPattern
import formatting.formatCents
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import plan.PlanUpdate
import plan.model.CancelResult
import plan2.PlanViewData
import user3.User
import user3.UserRepository2 as UserRepository
class BravoLioPlanViewModel(
    @JvmField val interactor: BravoLioPlansInteractor,
    private val userRepository: UserRepository
) : ViewModel() {

    var selectedAccountType: AccountType? = null
    private val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean>
        get() = mutableEnabled

    private val mutablePlanState = MutableLiveData<User>()
    val planState: LiveData<User>
        get() = mutablePlanState

    private val mutableCancelState = MutableLiveData<PlanUpdate>()
    val cancelState: LiveData<PlanUpdate>
        get() = mutableCancelState

    fun cancelPlan(cancelPlanRequest: CancelPlanRequest? = null) {
        // A null request means the form was incomplete, so nothing is posted and cancelState keeps
        // its previous value.
        if (cancelPlanRequest == null) {
            return
        }

        // postValue hands the value to the main thread, and if a later post lands before that
        // happens, only the later value reaches observers, so Pending may never be seen.
        mutableCancelState.postValue(PlanUpdate.Pending.INSTANCE)
        viewModelScope.launch {
            interactor.cancelPlan(cancelPlanRequest)
                .catch {
                    // catch is placed before map, so a failure in the interactor's flow posts
                    // Dismissed and ends the flow without posting SuccessOnCancel.
                    mutableCancelState.postValue(PlanUpdate.Dismissed.INSTANCE)
                }
                .map {
                    PlanUpdate.SuccessOnCancel(it.protocol)
                }
                .collect {
                    mutableCancelState.postValue(it)
                }
        }
    }

    fun fetchDefaultPlan() {
        mutableCancelState.postValue(PlanUpdate.Pending.INSTANCE)
        viewModelScope.launch {

            // If loading the plan fails, Cleared is posted and the zip below completes without
            // posting Success.
            val readPlansFlow = interactor.getDefaultPlan()
                .catch { mutableCancelState.postValue(PlanUpdate.Cleared.INSTANCE) }

            val checkPlanCancellationFlow = interactor.checkCancelPlanStatus()

            // zip pairs the two flows' emissions one to one and stops when either flow ends.
            readPlansFlow
                .zip(checkPlanCancellationFlow) { plan, status ->

                    val canCancelPlan = when (status) {
                        // Only the Idle status allows cancelling, so any other CancelResult
                        // disables cancellation in the view data.
                        CancelResult.Idle.INSTANCE -> {
                            true
                        }

                        else -> {
                            false
                        }
                    }

                    val formattedAutomaticCharge = plan.followingCharge.formatCents()
                    val formattedMinimumBalance = plan.minimumBalance.formatCents()
                    val formattedMinimumSignature = plan.monthlyPayment.formatCents()
                    // When exemptionEndDate is null, the view data gets a null date rather than a
                    // formatted string.
                    val formattedDate = plan.exemptionEndDate?.formatWithPattern("dd/MM/yyyy")
                    return@zip PlanViewData(
                        formattedAutomaticCharge,
                        formattedMinimumBalance,
                        formattedMinimumSignature,
                        canCancelPlan,
                        formattedDate,
                        plan.placeSignatureInfoResourceList
                    )
                }.collect {
                    mutableCancelState.postValue(PlanUpdate.Success(it))
                }

        }
    }

    fun fetchUserCpf() {
        viewModelScope.launch {
            val user = userRepository.getLoggedUser()
            // The user goes to planState, not cancelState, so it never mixes with plan updates.
            mutablePlanState.postValue(user)
        }
    }

    /** The refund account's form: the plan is cancelled with it only when it is complete. */
    fun cancel(data: BankAccountData) {
        val accountType = data.accountType
        val request = if (data.isValid() && accountType != null) {
            CancelPlanRequest(data.accountNumber, data.agency, data.bank, accountType)
        } else {
            null
        }
        cancelPlan(request)
    }

    fun updateEnabled(data: BankAccountData) {
        // Setting value directly requires the main thread, unlike the postValue calls made inside
        // coroutines.
        mutableEnabled.value = data.isValid()
    }

    fun updateEnabled(data: PlanFormData) {
        mutableEnabled.value = data.isValid()
    }

    class PlanFormData(
        val cpf: String,
        val name: String,
        val phone: String,
        val accountType: AccountType?
    ) {
        /**
         * isNotBlank rejects both empty and whitespace-only text, so a name of "  " leaves the
         * form invalid.
         */
        fun isValid() = (cpf.isNotBlank() && name.isNotBlank() && phone.isNotBlank() && accountType != null)
    }

    class BankAccountData(
        val agency: String,
        val accountNumber: String,
        val bank: String,
        val accountType: AccountType?
    ) {
        /**
         * Every field must be filled and an account type chosen; with agency "0001", accountNumber
         * "123", bank "" and any type, the result is false.
         */
        fun isValid() = (agency.isNotBlank() && accountNumber.isNotBlank() && bank.isNotBlank() && accountType != null)
    }
}
