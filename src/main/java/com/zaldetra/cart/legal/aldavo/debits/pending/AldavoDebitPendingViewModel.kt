/*
 * Turns a fetched pending-debits protocol into sorted DebitPendingView rows, gives them to
 * DebitSelectionManager, and publishes DebitState values through mutableState. selectDebit changes
 * the selection, turns SelectionConstraintException subtypes into error states, and clears the
 * stored installments when the manager reports a reorder. loadPaymentAuthorization then reuses
 * those installments, or launches a job through JobRegistry that requests installment plans for
 * the selected debits, before publishing a PaymentView. The current car and protocol live in
 * mutable fields that the base class reads through the getters and writes through the cache
 * methods. One-shot screen requests are published separately on screenRequests.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending

import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection.DebitSelectionManager
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection.SelectionConstraintException
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView
import payment.debits.DebitsPendingProtocol
import app.device.provider.DeviceTypeProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import logging.FingerprintHolder
import cart.protocol.ErrorProtocol
import cart.protocol.AldavoProtocol
import wallet.card.CardRequestFactory
import app.debits.model.DebitPendingComparator
import app.debits.model.DebitPendingComparatorAdapter
import app.debits.model.DebitState
import app.debits.model.InstallmentComparator
import app.debits.model.InstallmentComparatorAdapter
import java.time.LocalDate
import java.time.ZoneId
import app.aldavo.ui.JobRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import payment.debits.Installment
import payment.debits.InstallmentsPlans

/**
 * View model that fetches the list of pending debits through the repository
 * and publishes the resulting [DebitState] values.
 *
 * [emptyCar] and [emptyProtocol] provide defaults to the initial car and debit
 * protocol values.
 */
class AldavoDebitPendingViewModel(
    private val debitPendingRepository: CardRequestFactory,
    private val deviceTypeProvider: DeviceTypeProvider,
    private val selectionManager: DebitSelectionManager
) : BaseDebitViewModel<DebitsPendingProtocol, DebitPendingView, DebitState>() {

    /**
     * Compared with emptyList by list equality, so any empty list makes loadPaymentAuthorization
     * request installments again, including a fetch that returned no plans.
     */
    private var installments: List<InstallmentView> = emptyList

    /**
     * getCachedCar and getCachedProtocol always return these initial values, never the car or
     * protocol stored later.
     */
    private val initialCar = emptyCar
    private val initialProtocol = emptyProtocol

    private var car: CarView = initialCar
    private var protocol: DebitsPendingProtocol = initialProtocol

    /**
     * Fixed singleton states returned by getCachedState, getLoadingState and getErrorState.
     */
    private val idleState = DebitState.Completed.INSTANCE
    private val loadingState = DebitState.Cancelled.INSTANCE
    private val errorState = DebitState.Dismissed.INSTANCE

    override fun onProtocolLoaded(protocol: DebitsPendingProtocol) {
        // Each debit maps to one view, and the whole list is then ordered by
        // DebitPendingComparator through its adapter.
        val views = protocol.debits.map { item ->
            DebitPendingView(
                item.id,
                item.amount,
                item.type,
                item.description,
                item.dueDate,
                // Expired when the due date is the epoch or lies before the start of today
                item.dueDate?.toInstant()?.run {
                    // Example: a due date of yesterday at 23:00 local time is earlier than today's
                    // midnight, so it is expired. Today at exactly 00:00 is not expired because
                    // the comparison is strict. A null due date gives false.
                    toEpochMilli() == 0L || LocalDate.now().atStartOfDay() >
                        atZone(ZoneId.systemDefault()).toLocalDateTime()
                } ?: false,
                item.year,
                item.dependsOn,
                item.distinct,
                item.required,
                0
            )
        }.sortedWith(DebitPendingComparatorAdapter(DebitPendingComparator()))
        // The manager gets new views only when the incoming protocol is unequal to the stored one.
        // Reloading an equal protocol therefore keeps the manager's current views and selection.
        if (protocol != this.protocol) selectionManager.setViews(ArrayList(views))
        // Stored after the comparison above; storing it first would make the check always see
        // equal protocols.
        this.protocol = protocol
        // Uses postValue, unlike the other methods here, which assign value directly.
        mutableState.postValue(
            when (views.isEmpty()) {
                // The empty check uses the freshly built views, but the success state carries the
                // manager's views. These can be the earlier list when the protocol was unchanged.
                true -> DebitState.Empty.INSTANCE
                else -> DebitState.SuccessFetchingDebits(selectionManager.views)
            }
        )
    }

    /**
     * Empties the manager's views before the base reset runs.
     */
    override fun reset() {
        selectionManager.views = ArrayList()
        super.reset()
    }

    /**
     * Only stores the protocol; it neither rebuilds the views nor publishes a state.
     */
    override fun cacheProtocol(value: DebitsPendingProtocol) {
        protocol = value
    }

    override fun onError(error: Throwable) {
        // Tags the failure as belonging to the debits list, so the screen can tell it apart from
        // other request errors.
        val cause = ErrorProtocol(AldavoProtocol.DebitsList.INSTANCE, error)
        // A NoConnectivityException gets its own state, and every other throwable falls into the
        // generic fetch error.
        val state = when (error) {
            is NoConnectivityException -> DebitState.ErrorFetchingDebitsNoConnection(cause)
            else -> DebitState.ErrorFetchingDebits(cause)
        }
        FingerprintHolder.appLogger.logError(error)
        mutableState.value = state
    }

    /**
     * Combines the list row with the current car's plate and nickname. The fields that do not come
     * from the view are fixed values.
     */
    override fun mapToState(view: DebitPendingView): DebitState {
        val car = getCurrentCar()
        return DebitState.SuccessFetchingDebitDetails(
            DebitDetailsView(
                view.id,
                view.description,
                view.dueDate,
                view.isExpired,
                view.amount,
                view.type,
                view.year,
                car.plate,
                car.nickname,
                false,
                "",
                PaymentStatus.Undefined,
                view.isEnabled
            )
        )
    }

    override fun getLoadingState() = loadingState

    override fun getErrorState() = errorState

    override fun getCurrentCar() = car

    override fun getCachedCar() = initialCar

    override fun cacheCar(car: CarView) {
        this.car = car
    }

    override fun getCachedProtocol() = initialProtocol

    override fun getDebitProtocol() = protocol

    override fun getCachedState(): DebitState {
        return idleState
    }


    fun loadPaymentAuthorization() {
        // A cached state for the same car takes priority over everything below.
        var state: DebitState? = cachedStateIfSameCar(this) as DebitState?

        if (state == null) {
            // With nothing selected the result is Reset. Any selection leaves state null, which
            // leads to the job launch.
            state = when {
                (selectionManager.selected as List<*>).isEmpty() -> DebitState.Reset.INSTANCE
                else -> null
            }
        }

        state = when {
            state != null -> state
            else -> {
                // Runs inside the job: it fetches and stores installments when none are stored,
                // otherwise it goes straight to payment.
                val serviceBlock: suspend CoroutineScope.() -> Unit = {
                        // Installments are requested again only after a selection change cleared them
                        when (installments == emptyList) {
                            // catch turns a failed request into a state, and collect then receives
                            // nothing for that failure.
                            true -> findPaymentInstallments().catch {
                                mutableState.value = when (it) {
                                    is NoConnectivityException -> DebitState.ErrorFetchingInstallmentsNoConnection.INSTANCE
                                    else -> DebitState.Loading.INSTANCE
                                }
                            }.collect {
                                // The sorted result is kept, so later calls skip the request until
                                // selectDebit clears it.
                                installments = it.map { model ->
                                    InstallmentView(
                                            model.count,
                                            model.amount,
                                            model.total,
                                            model.fee,
                                            model.coupon,
                                            model.monthlyFee
                                    )
                                }.sortedWith(InstallmentComparatorAdapter(InstallmentComparator()))
                                // Navigation happens once for each list the flow emits, always
                                // with the plans just stored.
                                navigateToPayment(
                                    items = (selectionManager.selected as List<DebitPendingView>).map(::ShoppingCartItemView) as ArrayList<ShoppingCartItemView>,
                                    listInstallments = installments
                                )
                            }
                            else -> navigateToPayment(
                                items = (selectionManager.selected as List<DebitPendingView>).map(::ShoppingCartItemView) as ArrayList<ShoppingCartItemView>,
                                listInstallments = installments
                            )
                        }
                    }
                (serviceLazy.value as JobRegistry).launchJob(
                    debitsKey,
                    { mutableState.value = getLoadingState() },
                    { mutableState.value = DebitState.Loading.INSTANCE },
                    serviceBlock as Function2<Any?, Any?, Any?>
                )
                // Returns early because the launched job publishes its own states. The assignment
                // below would overwrite them.
                return
            }
        }

        // Reached only with a cached state or Reset.
        mutableState.value = state
    }

    private fun navigateToPayment(items: ArrayList<ShoppingCartItemView>, listInstallments: List<InstallmentView>) {
        // The first installment is preselected. An empty list falls back to InstallmentView(0).
        val auth = PaymentView(
            getCurrentCar(),
            getDebitProtocol().protocol,
            items,
            listInstallments,
            listInstallments.firstOrNull() ?: InstallmentView(0),
            PaymentView.DEFAULT_CREDIT_CARD
        )
        mutableState.value = DebitState.SuccessFetchingPaymentAuthData(auth)
    }

    /**
     * Maps each known constraint subtype to a screen state. Any other subtype is rethrown and
     * escapes selectDebit.
     */
    private fun toViewState(exception: SelectionConstraintException) = when (exception) {
        is SelectionConstraintException.DependsOnSelectionException -> DebitState.ErrorSelectingDependsOn(
            exception.view,
            exception.selected
        )
        is SelectionConstraintException.DependencyOfSelectionException -> DebitState.ErrorSelectingDependencyOf(
            exception.view
        )
        is SelectionConstraintException.DistinctOfSelectionException -> DebitState.ErrorSelectingDistinctOf(
            exception.view
        )
        is SelectionConstraintException.RequiredSelectionException -> DebitState.ErrorSelectingRequiredDebit(
            exception.view
        )
        is SelectionConstraintException.DistinguishesSelectionException -> DebitState.ErrorSelectingDistinguishes(
            exception.view
        )
        is SelectionConstraintException.EmptySelectionException -> DebitState.ConfirmingPayment.INSTANCE
        is SelectionConstraintException.InvalidSelectionException -> DebitState.ErrorSelectingInvalid.INSTANCE
        else -> throw exception
    }

    fun selectDebit(id: String, isChecked: Boolean, showError: Boolean) {
        val manager = selectionManager
        // When a cached state exists for the same car, it is published and the selection is left
        // untouched.
        val state = cachedStateIfSameCar(this) as DebitState? ?: try {
            val reorder = manager.setSelected(id, isChecked, showError)
            // A reorder clears the installments, because the set of selected debits behind them
            // has changed.
            if (reorder) {
                installments = emptyList
            }
            DebitState.SuccessSelectingDebit(manager.views)
        } catch (e: SelectionConstraintException) {
            toViewState(e)
        }

        mutableState.value = state
    }

    /**
     * The repository's request for the VIN is cast to a flow of pending-debit protocols.
     */
    override suspend fun fetchDebits(vin: String) = debitPendingRepository.createRequest(vin) as Flow<DebitsPendingProtocol>

    /**
     * The request keeps the protocol string but only the debits whose id matches a selected view.
     * For example, with debits A, B and C and only B selected, the request contains B alone.
     */
    private suspend fun findPaymentInstallments() =
        debitPendingRepository.createRequestFromModel(DebitsPendingProtocol(
                getDebitProtocol().protocol,
                getDebitProtocol().debits.filter { item -> selectionManager.views.any { view -> view.id == item.id && view.isSelected } }
        )).map { response ->
            (response as InstallmentsPlans).installments as List<Installment>
        }

    /** Requests from the payment screens above to the pending-debits screen, each taken once. */
    enum class ScreenRequest { POP_BACK_TO_DEBIT_PENDING, OPEN_HELP_CENTER }

    /**
     * Each request is delivered as a single event to the observing screen.
     */
    val screenRequests = app.ui.SingleEventLiveData<ScreenRequest>()

    /** The pending-debits screen pops back to itself when it is shown again. */
    fun forcePopBackToDebitPendingFragment() {
        screenRequests.value = ScreenRequest.POP_BACK_TO_DEBIT_PENDING
    }

    fun openHelpCenter() {
        // Publishes the help-center request for the screen to act on.
        screenRequests.value = ScreenRequest.OPEN_HELP_CENTER
    }

    companion object {
        @JvmField
        val emptyCar = CarView()
        /**
         * Shared empty list that the installments field starts from and is reset to.
         */
        private val emptyList = emptyList<InstallmentView>()
        /**
         * The default protocol has an empty string and no debits.
         */
        private val emptyProtocol = DebitsPendingProtocol("", emptyList())
    }
}
