package addcard.di;

/**
 * Provides access to an AddCreditCardInjector.
 */
public interface AddCreditCardInjectorProvider {
        /**
         * Returns an instance of AddCreditCardInjector to be used for dependency injection
         * in add credit card related fragments.
         */
        AddCreditCardInjector getInjector();
}
