package repository;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard;

import kotlinx.coroutines.flow.Flow;
import payment.InstallmentPlan;
import payment.InstallmentsRequest;
import payment.PaymentOption;
import payment.debits.DebitsPendingProtocol;
import wallet.card.WalletCardRequestFactory;

/**
 * Pending vehicle debts: a car's protocol, the instalment plans of a choice, and its payment. The
 * debt view models know it as a CardRequestFactory (a car's protocol by createRequest, a choice's
 * plans by createRequestFromModel); the payment's processing knows it as a WalletCardRequestFactory
 * (CreditCardInteractor.repository: the checkout of a choice by createCardRequest).
 */
public interface DebitPendingRepository extends WalletCardRequestFactory {
    Flow findProtocol(String id);

    Flow performDebitsPayment(String protocol, PaymentOption paymentOption, InstallmentPlan installmentPlan, CreditCard card, String payerDocument);

    Flow findInstallmentsPlans(InstallmentsRequest request);

    @Override
    default Flow createRequest(String vehicleId) {
        return findProtocol(vehicleId);
    }

    @Override
    default Flow createRequestFromModel(DebitsPendingProtocol debits) {
        return findInstallmentsPlans(new InstallmentsRequest(debits));
    }
}
