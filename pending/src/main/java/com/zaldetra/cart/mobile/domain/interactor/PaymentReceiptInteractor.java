/*
 * Resends a payment receipt by email as a flow: resendPaymentReceipt hands this interactor and the
 * email to a PaymentReceiptInteractor$resendPaymentReceipt$2 body wrapped in a Boolean ColdFlow.
 * The body gets this instance, through which the four services in its fields can be reached. The
 * constructor rejects a null for any of those services.
 */
package com.zaldetra.cart.mobile.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import flow.ColdFlow;

import app.lookup.ExtendedLookup;

import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;

import velmetro.data.VelmetroService;

import tags.remote.TagRemoteService;

public final class PaymentReceiptInteractor {
    public final VelmetroService raizenRepository;
    public final OrderRepository orderRepository;
    public final TagRemoteService tagPaymentService;
    public final ExtendedLookup aldavoSettledDebitsRepository;

    /**
     * Each dependency is checked for null before any field is set, so a missing one fails
     * construction at once, naming its parameter, instead of failing later inside the flow body.
     */
    public PaymentReceiptInteractor(final VelmetroService raizenRepository, final OrderRepository orderRepository, final TagRemoteService tagPaymentService, final ExtendedLookup aldavoSettledDebitsRepository) {
        Intrinsics.checkNotNullParameter(raizenRepository, "raizenRepository");
        Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
        Intrinsics.checkNotNullParameter(tagPaymentService, "tagPaymentService");
        Intrinsics.checkNotNullParameter(aldavoSettledDebitsRepository, "aldavoSettledDebitsRepository");
        this.raizenRepository = raizenRepository;
        this.orderRepository = orderRepository;
        this.tagPaymentService = tagPaymentService;
        this.aldavoSettledDebitsRepository = aldavoSettledDebitsRepository;
    }

    /**
     * Unlike the constructor arguments, the email is not null-checked here, so a null reaches the
     * flow body as is.
     */
    public final ColdFlow resendPaymentReceipt(final String email) {
        final ColdFlow<Boolean> stringColdFlow = new ColdFlow<>(new PaymentReceiptInteractor$resendPaymentReceipt$2(this, email, null));
        return stringColdFlow;
    }
}
