/*
 * Declares four methods, one per fragment class, each taking an existing fragment instance and
 * returning nothing, so an implementation can act on each concrete screen type; the interface
 * keeps no state and needs no call order.
 */
package app.legal.aldavo;

import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;

public interface AldavoFragmentInjector {
    void injectCarAldavoDebitPending(CarAldavoDebitPendingFragment fragment);

    void injectCarAldavoPaymentAuthorization(CarAldavoPaymentAuthorizationFragment fragment);

    void injectAldavoDebitPending(AldavoDebitPendingFragment fragment);

    void injectAldavoShoppingCart(AldavoShoppingCartFragment fragment);
}
