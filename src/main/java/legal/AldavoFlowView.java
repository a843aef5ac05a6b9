/*
 * Lists the commands a presenter can give the flow host: show each screen of the debit and payment
 * flow, return to the garage, and fetch the tagged debit list and payment processing fragments.
 * Extending CarAlertDisplayer adds navigateBack to the contract.
 */
package legal;

import app.alert.CarAlertDisplayer;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.util.List;

public interface AldavoFlowView extends CarAlertDisplayer {
    void showDebitsPending(CarView carView);
    void showInstallments(List<InstallmentView> list);
    void showPaymentProcessing(PaymentView paymentView);

    Fragment getDebitsListFragment();

    void showGarage();

    void showPaymentAuthorization();

    Fragment getPaymentProcessingFragment();

    void showDebitDetails(DebitDetailsView debitDetailsView);
}
