/*
 * Provider that builds a new WalletHistoryDetailViewModel on every get call, taking its five
 * dependencies from the injected providers. Each provider's result is cast to a fixed type, so the
 * wiring must supply, in constructor order, providers that yield PaymentReceiptInteractor,
 * WalletHistoryItemsParser, ShellRepositoryProvider, TagPaymentServiceProvider and
 * SettledDebitsRepositoryProvider. A mismatch surfaces as a ClassCastException at get time, not at
 * construction.
 */
package app.wallet.history;



import app.di.providers.SettledDebitsRepositoryProvider;
import app.di.providers.ShellRepositoryProvider;
import app.di.providers.TagPaymentServiceProvider;

import com.zaldetra.cart.mobile.domain.interactor.PaymentReceiptInteractor;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailViewModel;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryItemsParser;

import javax.inject.Provider;

public final class WalletHistoryDetailViewModelFactory implements Provider {
    
    /**
     * The field names do not describe what the providers return; the casts in get decide each
     * provider's type, for example detailStateProvider supplies the items parser.
     */
    public final Provider interactorProvider;
    public final Provider detailStateProvider;
    public final Provider itemProvider;
    public final Provider fuelStateProvider;
    public final Provider searchProvider;


    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public WalletHistoryDetailViewModelFactory(
            Provider interactorProvider,
            Provider detailStateProvider,
            Provider itemProvider,
            Provider fuelStateProvider,
            Provider searchProvider) {
        this.interactorProvider = interactorProvider;
        this.detailStateProvider = detailStateProvider;
        this.itemProvider = itemProvider;
        this.fuelStateProvider = fuelStateProvider;
        this.searchProvider = searchProvider;
    }

    @Override
    public final Object get() {
        // Resolves the dependencies in field order, once per get call, and each raw Provider
        // result is cast to the type the ViewModel constructor expects in that position.
        PaymentReceiptInteractor paymentReceiptInteractor = 
            (PaymentReceiptInteractor) this.interactorProvider.get();
        WalletHistoryItemsParser historyDetailViewFactory = 
            (WalletHistoryItemsParser) this.detailStateProvider.get();
        ShellRepositoryProvider shellRepositoryProvider = 
            (ShellRepositoryProvider) this.itemProvider.get();
        TagPaymentServiceProvider tagPaymentServiceProvider = 
            (TagPaymentServiceProvider) this.fuelStateProvider.get();
        SettledDebitsRepositoryProvider settledDebitsRepositoryProvider = 
            (SettledDebitsRepositoryProvider) this.searchProvider.get();

        // The argument order must match the ViewModel constructor's parameter order, because the
        // three provider-typed dependencies are distinct classes passed positionally.
        return new WalletHistoryDetailViewModel(paymentReceiptInteractor, historyDetailViewFactory,
                shellRepositoryProvider, tagPaymentServiceProvider, settledDebitsRepositoryProvider);
    }
}
