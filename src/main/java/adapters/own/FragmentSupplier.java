package adapters.own;

import app.di4.AppComponent;
import app.sybevel.di.SybeVelComponent;
import app.ui.ContextUtils;
import app.util2.UtilsKt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.userdata.car.CarSchedulingUserInfoRegisterFragment;
import com.zaldetra.cart.velmetro.sybevel.host.SybeVelNavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own lazy suppliers for the three screens that use one (the live kinds of the merged
 * adapters.FragmentSupplier, whose other kinds name screen versions that no longer exist):
 * 6 the car scheduling summary's alert dismissal, 11 the car user-info screen's dealer argument,
 * 19 the EV charging host's component.
 */
public final class FragmentSupplier implements Function0 {
    public final int classId;
    public final Object args;

    public FragmentSupplier(int classId, Object args) {
        this.classId = classId;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        // Stays null in kind 11 when the fragment has no arguments.
        Object value = null;
        switch (this.classId) {
            case 6:
                CarSchedulingSummaryFragment carSchedulingSummaryFragment = (CarSchedulingSummaryFragment) this.args;
                Intrinsics.checkNotNullParameter(carSchedulingSummaryFragment, "this$0");
                // Pops one destination from the fragment's navigation stack on every call.
                UtilsKt.navController(carSchedulingSummaryFragment).navigateUp();
                return Unit.INSTANCE;
            case 11:
                CarSchedulingUserInfoRegisterFragment carSchedulingUserInfoFragment = (CarSchedulingUserInfoRegisterFragment) this.args;
                Intrinsics.checkNotNullParameter(carSchedulingUserInfoFragment, "this$0");
                // Same lookup as branch 1, reading the same "scheduling_car_model" key on older
                // releases, so both scheduling screens expect the same argument shape.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Bundle userArguments = carSchedulingUserInfoFragment.getArguments();
                    if (userArguments != null) {
                        value = (Parcelable) userArguments.getParcelable("scheduling_car_model", DealerUiModel.class);
                    }
                } else {
                    Bundle userArguments = carSchedulingUserInfoFragment.getArguments();
                    if (userArguments != null) {
                        value = userArguments.getParcelable("scheduling_car_model");
                    }
                }
                return (DealerUiModel) value;
            case 19:
                SybeVelNavHostFragment sybeVelNavHostFragment = (SybeVelNavHostFragment) this.args;
                Intrinsics.checkNotNullParameter(sybeVelNavHostFragment, "this$0");
                Context sybeVelContext = sybeVelNavHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(sybeVelContext, "requireContext(...)");
                AppComponent sybeVelAppComponent = ContextUtils.getCoreFeatureInjector(sybeVelContext);
                sybeVelAppComponent.getClass();
                // A new SybeVelComponent and module are created on every call, wrapping the
                // shared app component.
                return new SybeVelComponent(new addcard.di.own.CommonUtils2(), sybeVelAppComponent);
            default:
                throw new IllegalArgumentException("no supplier of kind " + this.classId);
        }
    }
}
