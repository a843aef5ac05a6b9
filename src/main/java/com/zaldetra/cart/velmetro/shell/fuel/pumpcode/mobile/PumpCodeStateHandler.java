/*
 * Reacts to each PumpCodeState emitted for the pump-code screen, acting as a Function1 callback
 * bound to the fragment it drives. Every branch except the unmatched one clears the loading
 * indicator, then either navigates onward or reports an error. A reservation success goes to
 * fuel-type selection with the returned hoses, and an authorization success goes straight to the
 * supply screen. A failure writes an inline warning, while in-progress and server-error states
 * open dialogs whose action calls submitPumpCode again. Any other subtype ends in
 * NoWhenBranchMatchedException.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.widget.TextView;

import ui.support.CartBrandFinder;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeState;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments;
import com.zaldetra.cart.utils.CodeInformationErrorEnum;

import pump.navigation.ToSupplyFragmentAction;
import pump.navigation.ToTypeOfFuelWithStationAction;

import app.ui.FragmentUtils;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class PumpCodeStateHandler implements Function1 {
    /**
     * Each branch reads this fragment's navigation args, view model, binding and strings, and
     * calls back into it for loading and resubmission.
     */
    public final PumpCodeFragment fragment;

    public PumpCodeStateHandler(PumpCodeFragment pumpCodeFragment) {
        this.fragment = pumpCodeFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        PumpCodeState p02 = (PumpCodeState) p0;
        Intrinsics.checkNotNullParameter(p02, "state");
        PumpCodeFragment pumpCodeFragment = this.fragment;
        if (p02 instanceof PumpCodeState.PumpReserveSuccess) {
            pumpCodeFragment.handleLoading(false);
            PumpCodeState.PumpReserveSuccess pumpReserveSuccess = (PumpCodeState.PumpReserveSuccess) p02;
            // The navigation action takes an array, so the reservation's hose list is copied into
            // one; an empty list gives an empty array.
            Hose[] hoses = (Hose[]) pumpReserveSuccess.hoseList.toArray(new Hose[0]);
            NavHostFragment.findNavController(pumpCodeFragment).navigate(new ToTypeOfFuelWithStationAction(pumpReserveSuccess.reserveId, hoses, pumpCodeFragment.getNavArgs().selectedChargingStation));
        } else if (p02 instanceof PumpCodeState.PumpReserveAuthorizationSuccess) {
            pumpCodeFragment.handleLoading(false);
            // The selected station serves as both the store and the source of the station name.
            // The masked SupplyArguments constructor gets mask 24, and 24 & 8 is 8, so the price
            // is forced to 0.0 and no hose is set.
            NavHostFragment.findNavController(pumpCodeFragment).navigate(new ToSupplyFragmentAction(new SupplyArguments(((PumpCodeState.PumpReserveAuthorizationSuccess) p02).reserveId, pumpCodeFragment.getNavArgs().selectedChargingStation, pumpCodeFragment.getNavArgs().selectedChargingStation.name, 0.0d, pumpCodeFragment.getViewModel().fuelPreferences, 24)));
        } else {
            if (p02 instanceof PumpCodeState.PumpReserveFail) {
                String errorMessage = ((PumpCodeState.PumpReserveFail) p02).errorMessage;
                Number errorMessageResId = ((PumpCodeState.PumpReserveFail) p02).errorMessageResId;
                // The message is chosen in this order: the failure's own errorMessage, else the
                // string for errorMessageResId, else a fixed fallback string resource.
                if (errorMessage == null) {
                    String resourceMessage = null;
                    if (errorMessageResId != null) {
                        resourceMessage = pumpCodeFragment.getString(errorMessageResId.intValue());
                    }
                    if (resourceMessage == null) {
                        errorMessage = pumpCodeFragment.getString(2132019692);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    } else {
                        errorMessage = resourceMessage;
                    }
                }
                TextView textView = pumpCodeFragment.getBinding().warningText;
                textView.setVisibility(View.VISIBLE);
                Object[] objArr = new Object[3];
                // Upper-casing with Locale.ROOT keeps the brand text independent of the device's
                // language rules.
                String brandName = CartBrandFinder.findCartBrand().getBrandName().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(brandName, "toUpperCase(...)");
                objArr[0] = brandName;
                CodeInformationErrorEnum.Companion.getClass();
                objArr[1] = CodeInformationErrorEnum.Companion.fromScreenOrigin("PumpCodeFragment");
                objArr[2] = ((PumpCodeState.PumpReserveFail) p02).errorCode;
                // The warning is the chosen message followed by a formatted suffix that carries
                // the upper-cased brand, the code for this screen's origin and the failure's error
                // code.
                textView.setText(errorMessage + pumpCodeFragment.getString(2132019049, objArr));
                // Unlike the other branches, this one clears loading only after the warning text
                // is set.
                pumpCodeFragment.handleLoading(false);
            } else if (p02 instanceof PumpCodeState.PumpReserveInProgress) {
                // This is the dialog's action: it re-submits the pump code, so the reservation is
                // requested again.
                Function0<Unit> pumpCodeFragment$setObservables$1$2 = () -> { pumpCodeFragment.submitPumpCode(); return Unit.INSTANCE; };
                pumpCodeFragment.handleLoading(false);
                FragmentUtils.showDialog(pumpCodeFragment, pumpCodeFragment$setObservables$1$2, null, 6);
            } else {
                if (!(p02 instanceof PumpCodeState.PumpServerError)) {
                    // This is reached only for a PumpCodeState subtype that none of the branches
                    // above matches.
                    throw new NoWhenBranchMatchedException();
                }
                Function0<Unit> pumpCodeFragment$setObservables$1$3 = () -> { pumpCodeFragment.submitPumpCode(); return Unit.INSTANCE; };
                PumpCodeState.PumpServerError pumpServerError = (PumpCodeState.PumpServerError) p02;
                pumpCodeFragment.handleLoading(false);
                String errorCode = pumpServerError.errorCode;
                String message;
                // Without an error code no suffix is built, and null is passed to the alert as its
                // message.
                if (errorCode != null) {
                    Object[] objArr = new Object[3];
                    String brandName = CartBrandFinder.findCartBrand().getBrandName().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(brandName, "toUpperCase(...)");
                    objArr[0] = brandName;
                    CodeInformationErrorEnum.Companion.getClass();
                    objArr[1] = CodeInformationErrorEnum.Companion.fromScreenOrigin("PumpCodeFragment");
                    objArr[2] = errorCode;
                    message = pumpCodeFragment.getString(2132018734, objArr);
                } else {
                    message = null;
                }
                // The alert's action re-submits the pump code, the same retry that the in-progress
                // dialog offers.
                FragmentUtils.showErrorAlertWithMessage(pumpCodeFragment, message, null, pumpCodeFragment$setObservables$1$3, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
