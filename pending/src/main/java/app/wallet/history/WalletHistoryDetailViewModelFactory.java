package app.wallet.history;

import app.di.modules.ViewModelFactory;
import app.di.modules.ViewModelFactory2;
import app.di.modules.ViewModelProviderFactory;

import addcard.di.MarketingServiceProvider;

import app.di.providers.InteractorProvider;
import app.di.providers.SettledDebitsRepositoryProvider;
import app.di.providers.ShellRepositoryProvider;
import app.di.providers.TagPaymentServiceProvider;

import com.zaldetra.cart.mobile.domain.interactor.PaymentReceiptInteractor;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailViewModel;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryItemsParser;

import javax.inject.Provider;

/**
 * Builds a WalletHistoryDetailViewModel from five providers. Every call to get asks each provider
 * again, so whether dependencies are shared between view models depends on those providers.
 */
public final class WalletHistoryDetailViewModelFactory implements Provider {
    
    public final InteractorProvider interactorProvider;
    public final ViewModelFactory detailStateProvider;
    public final MarketingServiceProvider itemProvider;
    public final ViewModelProviderFactory fuelStateProvider;
    public final ViewModelFactory2 searchProvider;


    public WalletHistoryDetailViewModelFactory(
            InteractorProvider interactorProvider,
            ViewModelFactory detailStateProvider,
            MarketingServiceProvider itemProvider,
            ViewModelProviderFactory fuelStateProvider,
            ViewModelFactory2 searchProvider) {
        this.interactorProvider = interactorProvider;
        this.detailStateProvider = detailStateProvider;
        this.itemProvider = itemProvider;
        this.fuelStateProvider = fuelStateProvider;
        this.searchProvider = searchProvider;
    }

    /**
     * Each provider's result is cast to the type the view model expects, so a provider bound to
     * another type fails here with ClassCastException. The argument order must match the
     * WalletHistoryDetailViewModel constructor.
     */
    @Override
    public final Object get() {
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

        return new WalletHistoryDetailViewModel(paymentReceiptInteractor, historyDetailViewFactory,
                shellRepositoryProvider, tagPaymentServiceProvider, settledDebitsRepositoryProvider);
    }
}
