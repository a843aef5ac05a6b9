package com.zaldetra.cart.mobile.ui.wallet.history.views

import com.zaldetra.cart.mobile.domain.model.HistoryPartner
import com.zaldetra.cart.mobile.domain.model.HistoryPaymentStatus
import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView

/** The class itself, so the call below is its constructor and not this function again. */
private typealias HistoryViewClass = HistoryView

/**
 * (In its own package: beside the class, Kotlin takes it for a second constructor.)
 * HistoryView under the argument names the wallet history list maps its items with: title is the
 * store name, valueText the formatted total and totalValue the total in cents.
 */
fun HistoryView(
    id: String,
    title: String?,
    url: String,
    dateTime: String,
    partnerType: HistoryPartner,
    partnerIconResId: Int,
    valueText: String,
    totalValue: Long,
    paymentStatus: HistoryPaymentStatus,
    paymentLastDigital: String?,
    iconResId: Int,
    isValidPayment: Boolean,
    additionalInfo: String?
): HistoryView = HistoryViewClass(
    id, title, url, dateTime, partnerType, partnerIconResId, valueText, totalValue, paymentStatus,
    paymentLastDigital, iconResId, isValidPayment, additionalInfo
)
