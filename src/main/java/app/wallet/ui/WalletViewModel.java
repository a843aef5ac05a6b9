/*
 * Holds the wallet screen's campaign, analytics and user dependencies and exposes a LiveData of
 * DraroLiaState. The constructor only stores its four dependencies and creates that LiveData,
 * which starts with no value.
 */
package app.wallet.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.drarolia.DraroLiaState;

import user3.UserRepository2;

import wallet.campaigns.CampaignRepository;

public final class WalletViewModel extends ViewModel {
    public final CampaignRepository cardUseCase;
    public final UserRepository2 eventLogger;
    public final AnalyticsService walletUseCase;
    public final MutableLiveData<DraroLiaState> mutableState;
    public final AnalyticsContract navigationFlow;
    public final MutableLiveData<DraroLiaState> state;

    public WalletViewModel(CampaignRepository campaignrepository, AnalyticsService analyticsservice, AnalyticsContract analyticscontract, UserRepository2 eventlogger) {
        this.cardUseCase = campaignrepository;
        this.walletUseCase = analyticsservice;
        this.navigationFlow = analyticscontract;
        this.eventLogger = eventlogger;
        // mutableState and state refer to the same object, so a value set through either one
        // reaches the observers of both.
        MutableLiveData<DraroLiaState> liveData = new MutableLiveData<>();
        this.mutableState = liveData;
        this.state = liveData;
    }
}
