package tags.remote;

import app.payment.model.SubscriptionPayment;
import app.payment.model.TagPaymentReceipt;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.domain.TagPaymentStatus;

import kotlinx.coroutines.flow.Flow;

import flow.ColdFlow;

/**
 * The toll tag payment service as its callers see it (the tag payment screen, the wallet history
 * detail); TagPaymentRemoteService implements it.
 */
public interface TagRemoteService {
    ColdFlow fetchTagsByPlate(String licensePlate);

    /** Enables the tag of this plate and serial number for balance payments. */
    Flow<TagPaymentStatus> fetchTagsByPlateAndNumber(
            String licensePlate,
            String tagNumber
    );

    /** The accession (tag activation) payment, for the wallet history detail. */
    Flow<SubscriptionPayment> getAccessionPayment(String accessionId);

    /** A monthly subscription payment, for the wallet history detail. */
    Flow<SubscriptionPayment> getSubscriptionPayment(String subscriptionId);

    Flow<TagPaymentReceipt> resendAccessionReceipt(String accessionId);

    Flow<TagPaymentReceipt> resendSubscriptionReceipt(String subscriptionId);

    ColdFlow fetchTagStatus(
            String tagNumber
    );

    ColdFlow fetchTagHistory(
            String tagNumber
    );

    ColdFlow fetchTagBalance(
            String tagNumber
    );

}
