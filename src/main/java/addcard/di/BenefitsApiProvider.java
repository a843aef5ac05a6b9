package addcard.di;

import javax.inject.Provider;

/**
 * Used by app.di2.PumpCodeRepositoryFactory: the provider of
 * the fuel payment methods API (app.remote.api2.WalletApi) the pump code repository is built over.
 * The home graph's paymentmethods.PaymentApiFactory is one.
 */
public interface BenefitsApiProvider extends Provider {
}
