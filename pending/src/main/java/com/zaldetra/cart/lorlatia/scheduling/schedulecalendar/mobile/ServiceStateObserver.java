/*
 * Reacts to each HoursState emitted for the scheduling service screen by updating the fragment's
 * binding and its hour list. A Loading state toggles the progress indicator. Success enables or
 * disables the hour input and refills fragment.hourItems. Error shows an alert for
 * CartDetailedHttpError failures and then hides the progress indicator. Any other state type
 * throws NoWhenBranchMatchedException.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile;

import app.ui.FragmentUtils;

import android.text.Editable;
import android.view.View;

import ui.support.CartBrandFinder;

import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError;
import com.zaldetra.cart.utils.CodeInformationErrorEnum;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import hours.HoursState;

import http.error.HttpErrorDetail;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import viewbinding.SchedulingServiceBinding;

public final class ServiceStateObserver implements Function1 {

    public final SchedulingServiceFragment fragment;

    public ServiceStateObserver(SchedulingServiceFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object state) {
        // The cast assumes only HoursState values are delivered; anything else fails with
        // ClassCastException before any branch runs.
        HoursState hoursState = (HoursState) state;
        if(hoursState instanceof HoursState.Loading){
            boolean isLoading = ((HoursState.Loading) hoursState).isLoading;
            fragment.getBinding().progress.setVisibility(
                    isLoading ? View.VISIBLE : View.GONE);
        } else if(hoursState instanceof HoursState.Success){
            HoursState.Success success = (HoursState.Success) hoursState;
            SchedulingServiceBinding binding = fragment.getBinding();
            // The input and its layout are enabled only when at least one hour came back, so an
            // empty list leaves the field unusable.
            boolean enableComponents = !success.hours.isEmpty();
            binding.hourInput.setEnabled(enableComponents);
            binding.hourInputLayout.setEnabled(!success.hours.isEmpty());
            // Clearing the text removes an hour picked from the previous list, since that hour may
            // not be in the new one.
            Editable editable = binding.hourInput.getText();
            if(editable != null){
                editable.clear();
            }
            // The list is emptied and refilled in place rather than reassigned, so anything
            // holding the fragment.hourItems reference sees the new hours.
            ArrayList hours = fragment.hourItems;
            hours.clear();
            hours.addAll(success.hours);
        } else {
            if (!(hoursState instanceof HoursState.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = ((HoursState.Error) hoursState).error;

            // Errors of any other type show no alert, and only the progress indicator is hidden
            // below.
            if (error instanceof CartDetailedHttpError){
                CartDetailedHttpError cartError = (CartDetailedHttpError) error;
                String message = null;

                // Without an HttpErrorDetail, message stays null and the alert is still shown with
                // that null message.
                if (cartError.getHttpError() != null) {
                    String brand =
                            CartBrandFinder.findCartBrand().getBrandName().toUpperCase(Locale.ROOT);
                    CodeInformationErrorEnum informationEnums = CodeInformationErrorEnum.Companion.fromScreenOrigin(
                                    "SchedulingServiceFragment"
                    );
                    HttpErrorDetail httpErrorDetail = cartError.getHttpError();
                    String resStatusCode = String.valueOf(httpErrorDetail != null ? Integer.valueOf(httpErrorDetail.getStatus()) : null);

                    // The string resource is formatted with three arguments: the upper-cased brand
                    // name, the error-information value for this screen, and the HTTP status as
                    // text.
                    message = fragment.getString(
                            2132019588,
                            brand,
                            informationEnums,
                            resStatusCode);
                }

                // The fragment's navigateBack method is passed to the alert as its callback.
                FragmentUtils.showErrorAlertWithMessage(
                        fragment,
                        message,
                        new SchedulingServiceFragment$handleError$2(0, fragment, SchedulingServiceFragment.class,
                                "navigateBack", "navigateBack()V", 0)
                        , null, 4);
            }

            // Runs for every Error, whether or not an alert was shown.
            fragment.getBinding().progress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
