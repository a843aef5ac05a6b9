/*
 * Backs a wallet history detail screen. loadHistoryDetail takes a list entry, records its partner
 * and builds one HistoryDetailView for it, which it publishes on notificationResult. FOOD builds
 * that view from the entry's own fields, with its items arriving as a JSON string, while the other
 * partners build it from a flow fetched through the matching provider. resendPaymentReceipt
 * dispatches on the ExternalId subtype carried in that view to a receipt resend flow, each
 * collected by its own collector that receives this view model. The loading flag tracks detail
 * loads and the resending flag tracks receipt resends, while errors and success messages share the
 * single-shot genericError stream as UiEvent values.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.domain.interactor.PaymentReceiptInteractor
import com.zaldetra.cart.mobile.domain.model.HistoryPartner
import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import app.ui.DateFormatter
import app.debits.format.DebitTypeFormatter
import app.order.remote.OrderProductResponseRemote
import com.zaldetra.cart.food.foodcore.order.domain.models.AttachmentResume
import formatting.formatCents
import formatting.formatNumber
import app.wallet.history.HistoryDetailView
import app.wallet.history.PaymentReceiptView
import app.di.providers.SettledDebitsRepositoryProvider
import app.di.providers.ShellRepositoryProvider
import app.di.providers.TagPaymentServiceProvider
import app.order.OrderPaymentReceipt
import app.payment.debits.DebitsSettledProtocolResume
import app.payment.debits.DebitsSettledReceipt
import app.payment.debits.RenneRenResume
import com.zaldetra.cart.velmetro.shell.domain.model.ShellHistory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import logging.AppLogger
import cart.protocol.ErrorCodeProtocol
import cart.protocol.ErrorProtocol
import cart.protocol.AldavoProtocol
import kotlin.math.abs

/**
 * The constructor dependencies split the work: paymentReceiptInteractor serves every resend, while
 * the three providers and historyDetailViewFactory serve detail loads. historyDetailViewFactory
 * supplies the Gson instance, the item list type and the Android context.
 */
class WalletHistoryDetailViewModel(
    private val paymentReceiptInteractor: PaymentReceiptInteractor,
    private val historyDetailViewFactory: WalletHistoryItemsParser,
    private val shellHistoryDetailInteractor: ShellRepositoryProvider,
    private val bravoLioHistoryDetailInteractor: TagPaymentServiceProvider,
    private val aldavoHistoryDetailInteractor: SettledDebitsRepositoryProvider
) : ViewModel() {

    /**
     * Starts as UNKNOWN and is replaced on every loadHistoryDetail call before any branch runs.
     * showResendError reads it later, so a failure is coded for the partner of the most recent
     * load.
     */
    var partner: HistoryPartner = HistoryPartner.UNKNOWN
        private set

    /**
     * Set true when a detail load starts. It is cleared by the first emission of the partner's
     * flow, by the FOOD branch after it publishes, or by showResendError on a load failure.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * True while a receipt resend runs; handleResendFailure and showResendSuccess are the only
     * code here that sets it back to false.
     */
    private val mutableResending = MutableLiveData<Boolean>()
    val resending: LiveData<Boolean> = mutableResending

    /**
     * Holds the latest detail view. Every branch writes it with setValue, so those writes must
     * happen on the main thread.
     */
    private val mutableNotificationResult = MutableLiveData<HistoryDetailView>()
    val notificationResult: LiveData<HistoryDetailView> = mutableNotificationResult

    /**
     * Despite the name, this carries every one-shot UI event: load errors, the DismissEvent sent
     * after a failed resend, and the resend success message. Writes use postValue, so delivery
     * happens later on the main thread.
     */
    private val mutableGenericError = SingleLiveEvent<UiEvent>()
    val genericError: SingleLiveEvent<UiEvent> = mutableGenericError

    /**
     * Raises resending, then suspends in the handler matching the ExternalId subtype until its
     * flow completes or fails. The handlers differ only in the source they call and in the
     * collector type that consumes the results.
     */
    fun resendPaymentReceipt(externalId: ExternalId) {
        viewModelScope.launch {
            mutableResending.value = true

            when (externalId) {
                is ExternalId.ShellExternalId -> handleShellPaymentReceiptResend(externalId)
                is ExternalId.OrderResumeExternalId -> handleOrderResumePaymentReceiptResend(externalId)
                is ExternalId.SubscriptionPaymentExternalId -> handleSubscriptionPaymentReceiptResend(externalId)
                is ExternalId.AldavoDebitsProtocolExternalId -> handleAldavoDebitsReceiptResent(externalId)
                is ExternalId.AccessionPaymentExternalId -> handleAccessionPaymentReceiptResend(externalId)
            }
        }
    }

    /**
     * Resends an accession receipt through the tag payment service. An upstream failure goes to
     * handleResendFailure, and each emitted value goes to a ReceiptStatusCollector built with this
     * view model.
     */
    private suspend fun handleAccessionPaymentReceiptResend(externalId: ExternalId.AccessionPaymentExternalId) {
        paymentReceiptInteractor.tagPaymentService
            .resendAccessionReceipt(externalId.id)
            .catch { e -> handleResendFailure(e) }
            .collect(ReceiptStatusCollector<Any>(this))
    }

    /**
     * Uses the order repository with the raw FOOD history id, which is the id stored in
     * OrderResumeExternalId.
     */
    private suspend fun handleOrderResumePaymentReceiptResend(externalId: ExternalId.OrderResumeExternalId) {
        paymentReceiptInteractor.orderRepository
            .resendPaymentReceipt(externalId.id)
            .catch { e -> handleResendFailure(e) }
            .collect(ReceiptDetailCollector<Any>(this))
    }

    private suspend fun handleShellPaymentReceiptResend(externalId: ExternalId.ShellExternalId) {
        paymentReceiptInteractor.resendPaymentReceipt(externalId.id)
            .catch { e -> handleResendFailure(e) }
            .collect(ReceiptLoadCollector<Any>(this))
    }

    private suspend fun handleSubscriptionPaymentReceiptResend(externalId: ExternalId.SubscriptionPaymentExternalId) {
        paymentReceiptInteractor.tagPaymentService
            .resendSubscriptionReceipt(externalId.id)
            .catch { e -> handleResendFailure(e) }
            .collect(ReceiptRefreshCollector<Any>(this))
    }

    /**
     * Fetches the settled debits receipt by the payment id taken from the Aldavo detail. Each
     * emission is cast to DebitsSettledReceipt and handed to a freshly created
     * AldavoDebitsReceiptCollector, one per emission.
     */
    private suspend fun handleAldavoDebitsReceiptResent(externalId: ExternalId.AldavoDebitsProtocolExternalId) {
        paymentReceiptInteractor.aldavoSettledDebitsRepository
            .fetchByName(externalId.id)
            .catch { e -> handleResendFailure(e) }
            .collect { receipt -> AldavoDebitsReceiptCollector(this@WalletHistoryDetailViewModel).emit(receipt as DebitsSettledReceipt) }
    }

    /**
     * Despite its name, this handles failures of the detail loads, not of resends. It clears
     * loading and leaves resending untouched. The error code depends on the partner stored by
     * loadHistoryDetail: ALDAVO gets AldavoProtocol.PaymentDetails and every other partner gets
     * UnknownCodeProtocol. Because this `when` is an argument expression, adding a HistoryPartner
     * entry will not compile until it is listed here.
     */
    private fun showResendError(e: Throwable) {
        val errorProtocol = ErrorProtocol(
            when (partner) {
                HistoryPartner.SHELL,
                HistoryPartner.FOOD,
                HistoryPartner.BRAVOLIO,
                HistoryPartner.BRAVOLIO2,
                HistoryPartner.UNKNOWN -> ErrorCodeProtocol.UnknownCodeProtocol.INSTANCE
                HistoryPartner.ALDAVO -> AldavoProtocol.PaymentDetails.INSTANCE
            }, e
        )

        // The error is logged before the flags change, and the event is posted rather than set, so
        // this runs from any thread.
        AppLogger.e(e)
        mutableLoading.value = false
        mutableGenericError.postValue(UiEvent.ShowGenericErrorMessage(errorProtocol))
    }

    /**
     * Counterpart of showResendSuccess for a failed resend: it lowers resending and posts
     * DismissEvent, which carries no error details.
     */
    private fun handleResendFailure(e: Throwable) {
        AppLogger.e(e)
        mutableResending.value = false
        mutableGenericError.postValue(UiEvent.DismissEvent)
    }

    /**
     * Stores the entry's partner first, so that a later showResendError picks the matching error
     * code, then builds the detail on that partner's branch. SHELL, ALDAVO and both BravoLio
     * partners launch a coroutine and return at once. FOOD builds the view synchronously on the
     * caller's thread. UNKNOWN only raises loading.
     */
    fun loadHistoryDetail(historyView: HistoryView) {
        partner = historyView.partner

        mutableLoading.postValue(true)

        val id = historyView.id
        when (partner) {
            HistoryPartner.SHELL -> {
                // The history id arrives as a String and SHELL needs it numeric, so "42" becomes
                // 42. A non-numeric id throws NumberFormatException here, before the coroutine and
                // its catch exist.
                val shellId = id.toInt()
                viewModelScope.launch {
                    shellHistoryDetailInteractor.shellRepository
                        .flowAt(shellId)
                        .catch { e -> showResendError(e) }
                        .collect { history ->
                            val shellHistory = history as ShellHistory
                            mutableLoading.value = false

                            // A null fueling id leaves externalId null in the built view.
                            val externalId = shellHistory.id?.let { fuelingId -> ExternalId.ShellExternalId(fuelingId) }
                            val createdAt = DateFormatter.formatWithPattern(
                                shellHistory.createdAt,
                                "dd/MM/yyyy • HH:mm"
                            )
                            val storeName = shellHistory.fuelStation.name
                            // Builds one row per fueling. A missing gas type shows as empty text,
                            // and the litres are printed with two decimals in the default locale,
                            // so 12.5 becomes "12.50 L" and a null quantity becomes "0.00 L".
                            val items = listOf(
                                CartItem.ShellItem(
                                    shellHistory.gasType ?: "",
                                    String.format("%.2f L", shellHistory.quantityInLitres ?: 0.00)
                                )
                            )
                            val totalAmount = formatCents(shellHistory.totalInCents)
                            val cardBrandResId = CreditCardBrand.getResourceIdByName(
                                shellHistory.paymentInstrument?.cardBrand ?: ""
                            )
                            val lastFourDigits = shellHistory.paymentInstrument?.lastFourDigits ?: ""

                            // The final argument is an empty string here; FOOD is the only branch
                            // that passes historyView.imageUrl in that slot.
                            mutableNotificationResult.value = HistoryDetailView(
                                externalId,
                                R.drawable.ic_history_shell,
                                createdAt,
                                storeName,
                                items,
                                totalAmount,
                                cardBrandResId,
                                lastFourDigits,
                                ""
                            )
                        }
                }
            }
            HistoryPartner.FOOD -> {
                val additionalInformation = historyView.additionalInformation ?: ""
                // A blank payload is read as an empty item list
                val itemsJson = if (additionalInformation.isBlank()) "[]" else additionalInformation
                // Gson parses the items with the factory's list type on the calling thread.
                // Malformed JSON throws out of loadHistoryDetail, because no catch wraps this
                // branch.
                val remoteItems: Iterable<OrderProductResponseRemote> = historyDetailViewFactory.gson.fromJson(
                    itemsJson,
                    historyDetailViewFactory.itemListType
                )
                val itemList = remoteItems.map { it.toDomain() }.map { itemResume ->
                    val price = formatNumber(itemResume.price.total, 2, true)
                    val quantity = itemResume.quantity.toString()
                    // Every option of every attachment is flattened into one newline-separated
                    // string. Attachments with options [a, b] and [c] give "a\nb\nc", and no
                    // attachments give an empty string.
                    val attachments = itemResume.attachments
                        .flatMap { attachment -> (attachment as AttachmentResume).options }
                        .joinToString("\n") { option: Any? -> option.toString() }
                    CartItem.FoodItem(itemResume.name, attachments, quantity, price)
                }
                // Unlike SHELL, the resend id is the raw history id, with no conversion.
                val externalId = ExternalId.OrderResumeExternalId(id)
                val storeName = historyView.storeName ?: ""
                // abs drops the sign, so -1250 and 1250 both reach formatCents as 1250.
                val totalAmount = formatCents(abs(historyView.totalAmount))
                val lastFourDigits = historyView.lastFourDigits ?: ""

                // Every remaining field comes straight from the list entry, so FOOD fetches
                // nothing before publishing.
                mutableNotificationResult.value = HistoryDetailView(
                    externalId,
                    historyView.partnerResId,
                    historyView.createdAt,
                    storeName,
                    itemList,
                    totalAmount,
                    historyView.cardBrandResId,
                    lastFourDigits,
                    historyView.imageUrl
                )
                mutableLoading.postValue(false)
            }
            HistoryPartner.BRAVOLIO -> {
                // BRAVOLIO loads a subscription payment, while BRAVOLIO2 loads an accession
                // payment.
                loadBravoLioHistory(id, false)
            }
            HistoryPartner.ALDAVO -> {
                viewModelScope.launch {
                    // fetchSecondary is called with the raw history id, and each emission is cast
                    // to DebitsSettledProtocolResume.
                    aldavoHistoryDetailInteractor.settledDebitsRepository
                        .fetchSecondary(id)
                        .catch { e -> showResendError(e) }
                        .collect { protocolResume ->
                            val debitsSettledProtocolResume = protocolResume as DebitsSettledProtocolResume
                            mutableLoading.value = false

                            val externalId = ExternalId.AldavoDebitsProtocolExternalId(
                                debitsSettledProtocolResume.paymentId
                            )
                            val paidAt = DateFormatter.formatWithPattern(
                                debitsSettledProtocolResume.paidAt,
                                "dd/MM/yyyy • HH:mm"
                            )
                            // The factory's context resolves strings, so the store name shows the
                            // protocol number through R.string.aldavo_protocol_number.
                            val context = historyDetailViewFactory.context
                            val storeName = context.getString(
                                R.string.aldavo_protocol_number,
                                debitsSettledProtocolResume.protocol
                            )

                            // Each debit becomes a labelled row. The list is made mutable so the
                            // fee row can be appended after the debits.
                            val itemList = debitsSettledProtocolResume.debits.map<Any?, CartItem> { debit ->
                                val renneRenResume = debit as RenneRenResume
                                CartItem.AldavoItem(
                                    DebitTypeFormatter.formatDebitLabel(
                                        renneRenResume.type,
                                        context,
                                        renneRenResume.year,
                                        renneRenResume.id
                                    ),
                                    formatCents(renneRenResume.amount)
                                )
                            }.toMutableList()

                            // The fee row comes last. The total is read from
                            // installmentPlan.total, not summed from the rows shown.
                            val feeAmount = formatCents(debitsSettledProtocolResume.installmentPlan.fee)
                            itemList.add(CartItem.AldavoFeeItem(feeAmount))

                            val totalAmount = formatCents(debitsSettledProtocolResume.installmentPlan.total)

                            val cardBrandResId = CreditCardBrand.getResourceIdByName(
                                debitsSettledProtocolResume.creditCard.brand
                            )
                            // The card number is passed unchanged in the last-four-digits slot.
                            val lastFourDigits = debitsSettledProtocolResume.creditCard.cardNumber

                            mutableNotificationResult.value = HistoryDetailView(
                                externalId,
                                R.drawable.ic_history_aldavo,
                                paidAt,
                                storeName,
                                itemList,
                                totalAmount,
                                cardBrandResId,
                                lastFourDigits,
                                ""
                            )
                        }
                }
            }
            HistoryPartner.BRAVOLIO2 -> {
                loadBravoLioHistory(id, isAccession = true)
            }
            HistoryPartner.UNKNOWN -> {
                // do nothing
            }
        }
    }

    /**
     * Shared by BRAVOLIO and BRAVOLIO2. isAccession picks both the service call and the ExternalId
     * subtype, so a detail loaded as an accession is later resent through resendAccessionReceipt
     * and a subscription one through resendSubscriptionReceipt.
     */
    private fun loadBravoLioHistory(id: String, isAccession: Boolean) {
        viewModelScope.launch {
            val flow = if (isAccession) {
                bravoLioHistoryDetailInteractor.tagPaymentService.getAccessionPayment(id)
            } else {
                bravoLioHistoryDetailInteractor.tagPaymentService.getSubscriptionPayment(id)
            }

            flow
                .catch { e -> showResendError(e) }
                .collect { subscriptionPayment ->
                    mutableLoading.value = false

                    val externalId = if (isAccession) {
                        ExternalId.AccessionPaymentExternalId(subscriptionPayment.paymentId)
                    } else {
                        ExternalId.SubscriptionPaymentExternalId(subscriptionPayment.paymentId)
                    }
                    val paymentDate = DateFormatter.formatWithPattern(subscriptionPayment.paymentDate, "dd/MM/yyyy • HH:mm")
                    val storeName = subscriptionPayment.subscriptionInfo.name
                    val itemList = listOf(
                        CartItem.BravoLioItem(subscriptionPayment.subscriptionInfo.title, formatCents(subscriptionPayment.amount))
                    )
                    // The BravoLio detail has exactly one item, so the total repeats that item's
                    // amount.
                    val totalAmount = formatCents(subscriptionPayment.amount)
                    // A missing brand or missing last digits fall back to empty strings, as in
                    // SHELL.
                    val cardBrandResId = CreditCardBrand.getResourceIdByName(
                        subscriptionPayment.paymentInstrument.cardBrand ?: ""
                    )
                    val lastFourDigits = subscriptionPayment.paymentInstrument.lastFourDigits ?: ""

                    mutableNotificationResult.value = HistoryDetailView(
                        externalId,
                        R.drawable.ic_history_bravolio,
                        paymentDate,
                        storeName,
                        itemList,
                        totalAmount,
                        cardBrandResId,
                        lastFourDigits,
                        ""
                    )
                }
        }
    }

    /**
     * Completion path for a resend: it lowers resending and posts a success event carrying the
     * email inside a PaymentReceiptView.
     */
    fun showResendSuccess(email: String) {
        mutableResending.value = false
        mutableGenericError.postValue(
            UiEvent.ShowNotificationSuccessMsg(
                PaymentReceiptView(email)
            )
        )
    }

    /**
     * All three events travel on genericError. ShowGenericErrorMessage comes from load failures,
     * DismissEvent from resend failures and ShowNotificationSuccessMsg from showResendSuccess.
     */
    sealed class UiEvent {
        data class ShowGenericErrorMessage(val errorProtocol: ErrorProtocol) : UiEvent()
        object DismissEvent : UiEvent()
        data class ShowNotificationSuccessMsg(val paymentReceiptView: PaymentReceiptView) : UiEvent()
    }
}
