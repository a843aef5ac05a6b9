package tags.remote;

import flow.ColdFlow;

import app.payment.model.SubscriptionPayment;
import app.payment.model.TagPaymentReceipt;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call returns a ColdFlow, and lookups are keyed by plate, by tag number, or by both.
 */
public interface TagRemoteService {
    ColdFlow fetchTagsByPlate(String licensePlate);

    ColdFlow fetchTagsByPlateAndNumber(
            String licensePlate,
            String tagNumber
    );

    ColdFlow fetchTagStatus(
            String tagNumber
    );

    ColdFlow fetchTagHistory(
            String tagNumber
    );

    ColdFlow fetchTagBalance(
            String tagNumber
    );


    /** The accession (tag activation) payment, for the wallet history detail. */
    Flow<SubscriptionPayment> getAccessionPayment(String accessionId);

    /** A monthly subscription payment, for the wallet history detail. */
    Flow<SubscriptionPayment> getSubscriptionPayment(String subscriptionId);

    Flow<TagPaymentReceipt> resendAccessionReceipt(String accessionId);

    Flow<TagPaymentReceipt> resendSubscriptionReceipt(String subscriptionId);
}
