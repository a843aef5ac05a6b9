/*
 * Turns the debits chosen for payment, the installment summary and an optional new card into one
 * checkout request and sends it through the repository's fine API. A caller invokes it with a flow
 * collector. Invoke maps each domain object to its remote form, makes one checkout call and emits
 * the converted result.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.data.repository

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard
import data.creditcard.remote.AddCreditCardRequest
import data.creditcard.remote.AddressRemote
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import payment.debits.DebitPending
import payment.debits.DebitsPaymentResult
import payment.debits.DebitsToPayProtocol
import payment.debits.Installment
import remote2.CheckoutRequest
import remote2.DebitPendingRemote
import remote2.InstallmentRemote

class DebitsPaymentFlow(
    private val repository: DebitPendingRepositoryImpl,
    private val vehicleId: String,
    private val debits: DebitsToPayProtocol,
    private val summary: Installment,
    private val creditCard: CreditCard?,
    private val reference: String?,
) {

    /**
     * Nothing is caught here: if the checkout call or the conversion throws, invoke throws and
     * emits nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<DebitsPaymentResult>) {

        // Only DebitPending entries are sent; any other kind in debits.debits is dropped without
        // notice.
        val debitList = debits.debits.filterIsInstance<DebitPending>()
            .mapTo(ArrayList()) {
                DebitPendingRemote(
                    it.id,
                    it.amount,
                    it.type.getRemote(),
                    it.description,
                    it.dueDate?.toInstant()?.let { offset -> DateTimeFormatter.ISO_INSTANT.format(offset) },
                    it.year.takeIf { year -> year != 0 },
                    it.required,
                    it.dependsOn,
                    it.distinct
                )
            }
        val installment = InstallmentRemote(
            summary.count,
            summary.amount,
            summary.total,
            summary.fee,
            summary.coupon,
            summary.monthlyFee
        )

        // Without a card the request carries null; holder name and nickname are trimmed, and every
        // other field is copied unchanged.
        val cardRemote = creditCard?.let {
            AddCreditCardRequest(
                it.cardNumber,
                it.cardBrand,
                it.cardType,
                it.expirationDate,
                it.holderName.trim(),
                it.isFavorite,
                it.deviceFingerPrint,
                it.nickname.trim(),
                it.cvv,
                AddressRemote(
                    it.address.id,
                    it.address.city,
                    it.address.cityCode,
                    it.address.complement,
                    it.address.neighborhood,
                    it.address.postalCode,
                    it.address.number,
                    it.address.stateName,
                    it.address.stateCode,
                    it.address.street
                )
            )
        }

        val checkoutRequest = CheckoutRequest(
            vehicleId,
            debits.protocol,
            debitList,
            installment,
            cardRemote,
            reference
        )
        // One value is emitted per invocation: the checkout response converted to a result.
        collector.emit(
            repository.fineApi.checkout(
                checkoutRequest,
            ).toCheckoutResult()
        )
    }
}
