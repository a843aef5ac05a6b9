/*
 * Forwards each change of a terms checkbox to the register fragment's onTermsCheckedChanged with
 * the new checked value, regardless of which button fired.
 */
package app.ui.livedata;

import android.widget.CompoundButton;

import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;

import reflection.PropertyInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AldavoPendingCarsRegisterFragment fragment;

    public TermsCheckedListener(AldavoPendingCarsRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        PropertyInfo<Object>[] properties = AldavoPendingCarsRegisterFragment.delegatedProperties;
        AldavoPendingCarsRegisterFragment fragment = this.fragment;
        // Throws at once if the listener was built without a fragment, before any call reaches it.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onTermsCheckedChanged(z);
    }
}
