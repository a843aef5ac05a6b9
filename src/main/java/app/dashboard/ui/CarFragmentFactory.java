/*
 * Builds one of several unrelated UI objects on each invoke(), selected by the type fixed at
 * construction. Several types return new fragments, adapters or controllers, one returns an image
 * scale type based on the detected car brand, and the rest return Unit. Callers get a plain Object
 * and must cast it to the type their own case yields.
 */
package app.dashboard.ui;


import android.widget.ImageView;

import com.zaldetra.cart.audio.ui.AudioRecorderCarDialog;
import com.zaldetra.cart.velmetro.shell.services.ScreenReceiver;
import com.zaldetra.cart.garage.details.GarageCarDetailsFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.profile.ProfileFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsFragment;
import com.zaldetra.cart.model.Brand;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;

import kotlin.jvm.functions.Function0;

import adapters.CampaignsAdapter;

import app.lottie.playback.LottiePlaybackController;

import kotlin.Unit;

import ui.sheet.SheetFragment;

import ui.support.CartBrandFinder;

/**
 * type picks what c() returns, and any value above 10 falls to default. Types 1, 2, 3, 8 and
 * default return Unit.INSTANCE.
 */
public final class CarFragmentFactory implements Function0 {
    /**
     * Read on every invoke() and never changed; negative values, like values above 10, reach the
     * default branch.
     */
    public final int type;

    public CarFragmentFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Each call returns a new decoration; see SpacingDecoration for the grid gaps it
                // applies.
                return new SpacingDecoration();
            case 1:
                return Unit.INSTANCE;
            case 2:
                int i = ScreenReceiver.defaultValue;
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new CampaignsAdapter();
            case 5:
                return new SheetFragment();
            case 6:
                // Peugeot and Ram get FIT_END, and any other brand gets FIT_CENTER. A null brand
                // would throw NullPointerException at the switch, before any scale type is chosen.
                Brand brand = CartBrandFinder.findCartBrand();
                ImageView.ScaleType scaleType;
                switch (brand) {
                    case PEUGEOT:
                    case RAM:
                        scaleType = ImageView.ScaleType.FIT_END;
                        break;
                    default:
                        scaleType = ImageView.ScaleType.FIT_CENTER;
                        break;
                }
                return scaleType;
            case 7:
                return new SheetFragment();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return new LottiePlaybackController();
            case 10:
                CreditCardPolicyBottomSheet.Companion.getClass();
                return new CreditCardPolicyBottomSheet();
            default:
                return Unit.INSTANCE;
        }
    }
}
