/*
 * Holds the benefit details screen state and exposes redemption state through a single-event live
 * data. mutableState and state refer to the same object, so a value set through
 * postWalletAvailable is what observers of state receive.
 */
package app.loyalty;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;

import kotlin.jvm.internal.Intrinsics;

import loyalty.redemption.RedemptionState;

import loyalty.repository.LoyaltyRepository;

public final class BenefitDetailsViewModel extends ViewModel {
    /**
     * Starts null; nothing in this class assigns it or redeemedCouponData.
     */
    public BenefitDetails benefitDetails;
    public final LoyaltyRepository loyaltyInteractor;
    public final SingleEventLiveData<RedemptionState> mutableState;
    public RedeemedCouponData redeemedCouponData;
    public final SingleEventLiveData state;

    public BenefitDetailsViewModel(LoyaltyRepository loyaltyInteractor) {
        Intrinsics.checkNotNullParameter(loyaltyInteractor, "loyaltyInteractor");
        this.loyaltyInteractor = loyaltyInteractor;
        SingleEventLiveData<RedemptionState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        this.state = singleEventLiveData;
    }

    /**
     * Wraps the flag in a RedemptionState.Loading, so each call replaces the previous state with a
     * new Loading value.
     */
    public final void postWalletAvailable(boolean walletAvailable) {
        this.mutableState.setValue(new RedemptionState.Loading(walletAvailable));
    }
}
