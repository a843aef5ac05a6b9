/*
 * Base fragment for car screens that shows alerts as child fragments inside its own layout and
 * steps back through fragment stacks. showCarAlert turns string resource ids into text and passes
 * them to showAlertDialog. showAlertDialog builds a CarAlertFragment and hands it to showFragment,
 * which adds it to the container whose id getLayoutId gives. The error, generic-error and warning
 * helpers feed fixed resource ids and an alert type into that same path.
 */
package app.alert;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.auto.CarAlertFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public abstract class BaseCarAlertFragment extends Fragment implements CarAlertDisplayer {
    /**
     * Id of the container view that alerts are added into, which must exist in this fragment's
     * layout.
     */
    public abstract int getLayoutId();

    /**
     * Passed to Fragment as the content layout id that the fragment inflates.
     */
    public BaseCarAlertFragment(int i) {
        super(i);
    }

    @Override // app.alert.CarAlertDisplayer
    public final void showCarAlert(int i, int i2, int i3, int i4, Function0<Unit> function0, Function0<Unit> function02, CarAlertFragment.Type type) {
        Intrinsics.checkNotNullParameter(function0, "primaryButtonAction");
        Intrinsics.checkNotNullParameter(function02, "secondaryButtonAction");
        Intrinsics.checkNotNullParameter(type, "type");
        String string = getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(i2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(i3);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = null;
        // An id of 0 means there is no secondary label. It becomes "" rather than null, because
        // showAlertDialog rejects a null secondaryButtonText; for example, i4 = 0 gives string4 =
        // null, which is passed on as "".
        Integer numValueOf = i4 != 0 ? Integer.valueOf(i4) : null;
        if (numValueOf != null) {
            string4 = getString(numValueOf.intValue());
        }
        showAlertDialog(string, string2, string3, string4 == null ? "" : string4, function0, function02, type);
    }

    @Override // app.alert.CarAlertDisplayer
    public final void popBack() {
        // Pops the child stack only when it holds more than one entry, and otherwise pops the
        // parent. showFragment adds alerts without addToBackStack, so alerts shown there do not
        // count here.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override // app.alert.CarAlertDisplayer
    public void navigateBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override // app.alert.CarAlertDisplayer
    public final void showAlertDialog(String str, String str2, String str3, String str4, Function0<Unit> function0, Function0<Unit> function02, CarAlertFragment.Type type) {
        Intrinsics.checkNotNullParameter(str4, "secondaryButtonText");
        Intrinsics.checkNotNullParameter(function0, "primaryButtonAction");
        Intrinsics.checkNotNullParameter(function02, "secondaryButtonAction");
        Intrinsics.checkNotNullParameter(type, "type");
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = str;
        carAlertFragment.message = str2;
        // The click argument is ignored, and each button just runs the action it was given.
        carAlertFragment.setPrimaryButton(str3, it -> function0.invoke());
        carAlertFragment.setSecondaryButton(str4, it -> function02.invoke());
        carAlertFragment.type = type;
        showFragment(carAlertFragment, null);
    }

    /**
     * A null bundle leaves the fragment's existing arguments untouched.
     */
    public final void showFragment(DialogFragment fragment, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        // Added with no tag and never put on the back stack. commit runs asynchronously and throws
        // if called after this fragment's state is saved.
        androidx.fragment.app.FragmentTransaction backStackRecord = childFragmentManager.beginTransaction().add(getLayoutId(), fragment, null);
        backStackRecord.commit();
    }

    @Override // app.alert.CarAlertDisplayer
    public final void showErrorAlert(int i, int i2, Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(function02, "negativeClickListener");
        // Fixed nonzero resource ids are used for both button labels, so an error alert always
        // gets a secondary label. function0 has no null check here, but showCarAlert checks it.
        showCarAlert(i, i2, 2132019115, 2132019114, function0, function02, CarAlertFragment.Type.ERROR);
    }

    @Override // app.alert.CarAlertDisplayer
    public final void showGenericError(Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(function02, "negativeClickListener");
        // Uses fixed title and message ids, so every generic error shows the same text through
        // showErrorAlert.
        showErrorAlert(2132019117, 2132019116, function0, function02);
    }

    @Override // app.alert.CarAlertDisplayer
    public final void showWarningAlert(Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(function02, "negativeClickListener");
        // Every id is fixed, so callers choose only the two actions.
        showCarAlert(2132019121, 2132019120, 2132019119, 2132019118, function0, function02, CarAlertFragment.Type.WARNING);
    }
}
