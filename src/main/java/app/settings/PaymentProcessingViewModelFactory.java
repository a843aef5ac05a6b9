package app.settings;

import com.zaldetra.cart.legal.aldavo.payment.PaymentManager;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingViewModel;

import javax.inject.Provider;

import app.analytics3.AnalyticsContract;
import app.creditcard.CreditCardInteractor;

/**
 * AldavoComponent's case of the R8-merged app.cart.ui.ViewModelFactory (which stays in pending/:
 * its other cases need classes not in the build), used by AldavoComponent (the AldavoPaymentProcessingViewModel
 * entry of its factory map): each get() builds a new view model from the interactor, payment
 * manager and log service its providers give. id only labels the binding.
 */
public final class PaymentProcessingViewModelFactory implements Provider {
    public final Provider interactorProvider;
    public final Provider paymentManagerProvider;
    public final Provider logServiceProvider;
    public final int id;

    public PaymentProcessingViewModelFactory(Provider interactorProvider, Provider paymentManagerProvider, Provider logServiceProvider, int id) {
        this.interactorProvider = interactorProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.logServiceProvider = logServiceProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new AldavoPaymentProcessingViewModel((CreditCardInteractor) interactorProvider.get(), (PaymentManager) paymentManagerProvider.get(),
                (AnalyticsContract) logServiceProvider.get());
    }
}
