/*
 * On click, opens a warning alert built from four string resources of the supply fragment. The
 * supply is cancelled only through the callback given to that alert, so the click by itself
 * changes nothing.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply.car;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.di.modules.own.CommonUtils2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;

public final class CancelSupplyClickListener implements View.OnClickListener {
    public final SupplyCarFragment fragment;

    public CancelSupplyClickListener(SupplyCarFragment supplyCarFragment) {
        this.fragment = supplyCarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SupplyCarFragment.Companion factory = SupplyCarFragment.Companion;
        Fragment supplyCarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(supplyCarFragment, "this$0");
        // The navigator is resolved on every click rather than kept in the listener.
        VelmetroNavigator requireShellNavigator = CommonUtils2.requireShellNavigator(supplyCarFragment);
        // All four texts are read before the alert is built. Fragment.getString throws if the
        // fragment is not attached to a context.
        String string = supplyCarFragment.getString(2132020151);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = supplyCarFragment.getString(2132020152);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = supplyCarFragment.getString(2132020149);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = supplyCarFragment.getString(2132020150);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // This callback, passed to the alert, is the only place here that calls cancelSupply. It
        // acts on the fragment the listener was built with.
        VelmetroNavigator.VelmetroNavigatorDefaults.showAlert(requireShellNavigator, string, string2, string3, string4, null, () -> {
            this.fragment.cancelSupply();
            return Unit.INSTANCE;
        }, CarAlertFragment.Type.WARNING, 16);
    }
}
