package com.zaldetra.cart.legal.aldavo.debits.pending.data.repository;

import api.FineApi;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard;
import device.DeviceTypeService;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import payment.InstallmentPlan;
import payment.InstallmentsRequest;
import payment.PaymentOption;
import payment.debits.DebitsToPayProtocol;
import repository.DebitPendingRepository;

/**
 * Each method wraps its work in a cold flow. Nothing runs until the flow is collected, and every
 * collection runs the block again.
 */
public final class DebitPendingRepositoryImpl implements DebitPendingRepository {
    public final FineApi fineApi;
    public final DeviceTypeService deviceTypeService;

    public DebitPendingRepositoryImpl(FineApi fineApi, DeviceTypeService deviceTypeService) {
        this.fineApi = fineApi;
        this.deviceTypeService = deviceTypeService;
    }

    /** Over the app's fine-service client (payment.api.ServiceApi), as the scheduling module builds it. */
    public DebitPendingRepositoryImpl(payment.api.ServiceApi serviceApi, DeviceTypeService deviceTypeService) {
        this(new api.ServiceFineApi(serviceApi), deviceTypeService);
    }

    @Override
    public final Flow findProtocol(String id) {
        ProtocolFlow body = new ProtocolFlow(this, id);
        Function2<FlowCollector, Continuation<? super Unit>, Object> block = body::invoke;
        // flowOn moves only the flow's block to the IO dispatcher; the collector keeps its own
        // context. The same applies to the other two methods.
        return FlowKt.flowOn(FlowKt.flow(block), Dispatchers.getIO());
    }

    @Override
    public final Flow performDebitsPayment(String protocol, PaymentOption paymentOption, InstallmentPlan installmentPlan,
            CreditCard card, String payerDocument) {
        // The debits go under the given protocol with the card entered in full, so no card id is
        // sent; the block runs only when the flow is collected.
        DebitsPaymentFlow body = new DebitsPaymentFlow(this, paymentOption.vehicleId, new DebitsToPayProtocol(protocol, paymentOption.debits.debits), installmentPlan.installment, card, null);
        Function2<FlowCollector, Continuation<? super Unit>, Object> block = body::invoke;
        return FlowKt.flowOn(FlowKt.flow(block), Dispatchers.getIO());
    }

    /**
     * The processing's checkout (CreditCardInteractor.repository): the car's chosen debits with the
     * plan's instalment and a card entered in full, or none and the favourite card's id.
     */
    @Override
    public final Flow createCardRequest(String vehicleId, payment.debits.DebitsToPayProtocol debits, payment.debits.Installment installment,
            CreditCard card, String cardId) {
        DebitsPaymentFlow body = new DebitsPaymentFlow(this, vehicleId, debits, installment, card, cardId);
        Function2<FlowCollector, Continuation<? super Unit>, Object> block = body::invoke;
        return FlowKt.flowOn(FlowKt.flow(block), Dispatchers.getIO());
    }

    @Override
    public final Flow findInstallmentsPlans(InstallmentsRequest request) {
        InstallmentsPlansFlow body = new InstallmentsPlansFlow(this, request.protocol);
        Function2<FlowCollector, Continuation<? super Unit>, Object> block = body::invoke;
        return FlowKt.flowOn(FlowKt.flow(block), Dispatchers.getIO());
    }
}
