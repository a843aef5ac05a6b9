/*
 * Acts as a one-argument Kotlin callback whose behaviour depends on kind, and every path returns
 * Unit. Kind 0 ignores its argument, opens the registered car's url from the plate fragment's
 * activity when one is attached, and closes the screen either way. Any other kind treats the
 * argument as a Drawable, passes it to the first callback and then runs the second.
 */
package app.ui.callbacks2;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.ContextUtils;
import kotlin.Unit;
import cart.garage.RegisteredCarStatus;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;

public final class DrawableLoadHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DrawableLoadHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                {
                    AldavoLicensePlateFragment fragment = (AldavoLicensePlateFragment) this.first;
                    RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) this.second;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        String url = registeredCarStatus.url;
                        // A null url is passed on as an empty string; with no activity the url is
                        // skipped, but closeScreen below still runs.
                        ContextUtils.openUrl(activity, url == null ? "" : url);
                    }
                    fragment.closeScreen();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Drawable drawable = (Drawable) it;
                    Function1 onSuccess = (Function1) this.first;
                    Function0 onComplete = (Function0) this.second;
                    // onSuccess runs before onComplete, so completion work runs after the drawable
                    // has been handed over.
                    onSuccess.invoke(drawable);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
