/*
 * Supplies the wallet history list with a paged stream of display-ready HistoryView items. The
 * Pager asks historyRepository for a new paging source whenever it needs one and requests 20 items
 * per page. Each emitted PagingData is mapped item by item, and the result is cached in
 * viewModelScope so a screen that collects again gets the loaded pages instead of starting over.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.data.repository.HistoryRepository
import com.zaldetra.cart.mobile.domain.model.HistoryPartner
import com.zaldetra.cart.mobile.domain.model.HistoryPaymentStatus
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.mobile.ui.wallet.history.views.HistoryView
import formatting.formatCents
import formatting.formatWithPattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WalletHistoryViewModel(
    private val historyRepository: HistoryRepository
) : ViewModel() {

    /**
     * cachedIn comes after the mapping, so cached pages hold finished HistoryView items and the
     * mapping does not rerun for a new collector.
     */
    val walletHistory: Flow<PagingData<HistoryView>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { historyRepository.walletHistory() }
    ).flow
        .map {
            // Per item: the date becomes day/month/year, a bullet and 24-hour time; valueText is
            // the formatted cents while totalValue keeps the raw value; a null card brand falls
            // back to the UNKNOWN brand icon; isValidPayment is true only for PAID.
            it.map { item ->
                HistoryView(
                    id = item.id,
                    title = item.store,
                    url = item.imageUrl,
                    dateTime = item.dateTime.formatWithPattern("dd/MM/yyyy \u2022 HH:mm"),
                    partnerType = item.partner,
                    partnerIconResId = when (item.partner) {
                        HistoryPartner.SHELL -> R.drawable.ic_icon_history_shell
                        HistoryPartner.ALDAVO -> R.drawable.ic_icon_history_zap
                        // Both BRAVOLIO values share one icon, and any other partner gets the
                        // default icon.
                        HistoryPartner.BRAVOLIO, HistoryPartner.BRAVOLIO2 -> R.drawable.ic_icon_history_conect_car
                        else -> R.drawable.ic_icon_history_default
                    },
                    valueText = item.value.formatCents(),
                    totalValue = item.value,
                    paymentStatus = item.payment.status,
                    paymentLastDigital = item.payment.lastFourDigits,
                    iconResId = item.payment.cardBrand?.let { CreditCardBrand.getResourceIdByName(it) }
                        ?: CreditCardBrand.UNKNOWN.resourceId,
                    isValidPayment = item.payment.status == HistoryPaymentStatus.PAID,
                    additionalInfo = item.additionalInformation
                )
            }
        }
        .cachedIn(viewModelScope)

}
