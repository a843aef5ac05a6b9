package app.payment.ui.own;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.car.CarFragments;
import app.ui.bottomsheet.CarRegistrationBottomSheet;

import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;

import kotlin.Unit;

/**
 * The app's live cases of the R8-merged app.payment.ui.FragmentSupplier: 4, the car garage's
 * no-connection alert going back through the Aldavo car flow; 9, the car registration sheet's
 * title resource.
 */
public final class FragmentSupplier implements Function0 {
    public final int id;
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        if (this.id == 4) {
            CarFragments.navigator((CarAldavoGarageFragment) fragment).navigateBack();
            return Unit.INSTANCE;
        }
        CarRegistrationBottomSheet carRegistrationBottomSheet = (CarRegistrationBottomSheet) fragment;
        BaseBundle arguments = carRegistrationBottomSheet.getArguments();
        // The fixed default applies only when there are no arguments at all. Arguments without a
        // "title" key give 0, because getInt defaults to 0.
        return Integer.valueOf(arguments != null ? arguments.getInt("title") : 2132020573);
    }
}
