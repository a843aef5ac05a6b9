/*
 * Implements Kotlin's Function0 so one class can act as several no-argument factories, each chosen
 * by the index fixed at construction. Callers hold an ObjectSupplier and call invoke() when they
 * need the value. Branches that build an adapter, an item decoration, a paged-list listener or a
 * Lottie controller return a new object on each call; the rest only return Unit.
 */
package app.ui.dispatch;

import adapters.CampaignsAdapter;

import app.ui.handlers.PagedListViewListener;
import app.lottie.playback.LottiePlaybackController;
import app.ui.decor.GridSpacingDecoration;

import com.zaldetra.cart.audio.ui.CartRecordingAudioBottomSheet;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index-keyed supplier. Cases 0, 4, 5, 7 and 8 build a new object on every call. Every other
 * index, including unknown ones, returns the same shared Unit.INSTANCE instance.
 */
public final class ObjectSupplier implements Function0 {
    /**
     * Set once in the constructor without validation, so any int is accepted and unknown values
     * reach the default branch.
     */
    public final int index;

    public ObjectSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Two invoke() calls with index 0 yield two distinct adapters, so a caller that needs one
        // shared instance must keep the first result.
        switch (this.index) {
            case 0:
                return new CampaignsAdapter();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                int i = CarInfoCard.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 4:
                return new CampaignsAdapter();
            case 5:
                return new GridSpacingDecoration(2, 26, Integer.valueOf(2131166293), null);
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new PagedListViewListener();
            case 8:
                return new LottiePlaybackController();
            case 9:
                int defaultValue = MinusPlusCarView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
