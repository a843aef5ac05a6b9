/*
 * Renders each ScheduleState on the scheduling summary screen through the fragment's binding and
 * through alerts. Loading toggles progress, and SuccessUser fills the contact fields.
 * ComponentVisibility switches between the confirm button and the incomplete-data warning, and
 * Error shows an alert for CartDetailedHttpError failures. Both schedule-success states open a
 * green CartWarning on the activity's fragment manager, with a primary action that receives the
 * fragment. A state matching none of these branches throws NoWhenBranchMatchedException, so each
 * new ScheduleState subtype needs its own branch here.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary;

import user3.User;

import app.ui.FragmentUtils;

import android.view.View;

import ui.support.CartBrandFinder;

import app.cart.providers.CartActionLambda;
import app.cart.providers.FragmentCallback;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.enums.Month;
import com.zaldetra.cart.utils.CodeInformationErrorEnum;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import http.error.HttpErrorDetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import app.schedule.ScheduleState;


import textreplace.TextReplacer;

import viewbinding.SchedulingSummaryBinding;
import app.bootstrap.NavArgsHelper;

public final class SummaryStateObserver implements Function1 {

    public final SchedulingSummaryFragment fragment;
    public SummaryStateObserver(SchedulingSummaryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object state) {
        ScheduleState scheduleState = (ScheduleState) state;
        if(scheduleState instanceof ScheduleState.Loading){
            ScheduleState.Loading loading = (ScheduleState.Loading) scheduleState;
            fragment.getBinding().progress.setVisibility(
                    loading.isLoading ? View.VISIBLE : View.GONE);
        } else if(scheduleState instanceof ScheduleState.SuccessUser){
            User user = ((ScheduleState.SuccessUser) scheduleState).userData;
            // A SuccessUser with null userData changes nothing on screen.
            if(user != null){
                SchedulingSummaryBinding binding = fragment.getBinding();
                // Phone and email are only shown when both phone and name are present
                boolean visualFix = !StringsKt.isBlank(user.phone) && !StringsKt.isBlank(user.name);

                binding.nameText.setText(user.name);
                // The name's visibility depends only on the name, while phone and email share the
                // flag above. For example, a user with a name but a blank phone shows the name and
                // hides both phone and email.
                binding.nameText.setVisibility(
                        StringsKt.isBlank(user.name) ?
                                View.GONE : View.VISIBLE);

                // The phone text comes from TextReplacer.replace called with "+55" as the target
                // and an empty replacement.
                binding.phoneText.setText(TextReplacer.replace(user.phone, "+55", "", false));
                binding.phoneText.setVisibility(
                        visualFix ? View.VISIBLE : View.GONE);

                binding.emailText.setText(user.email);
                binding.emailText.setVisibility(
                        visualFix ? View.VISIBLE : View.GONE);
            }
        } else if(scheduleState instanceof ScheduleState.ComponentVisibility){
            ScheduleState.ComponentVisibility componentVisibility =
                    (ScheduleState.ComponentVisibility) scheduleState;
            SchedulingSummaryBinding binding = fragment.getBinding();
            // One flag drives both views in opposite directions: complete data enables confirm and
            // hides the warning, and incomplete data disables confirm and shows the warning.
            binding.confirmButton.setEnabled(componentVisibility.isUserDataCompleted);
            binding.incompleteDataWarning.setVisibility(
                    componentVisibility.isUserDataCompleted ? View.GONE : View.VISIBLE);
        } else if(scheduleState instanceof ScheduleState.Error){
            ScheduleState.Error tempError = (ScheduleState.Error) scheduleState;
            // Causes of any other type become null here, so the check below skips them. No alert
            // is shown for them, and the progress indicator is left untouched.
            CartDetailedHttpError error =
                    tempError.error instanceof CartDetailedHttpError ? (CartDetailedHttpError) tempError.error : null;

            if(error instanceof CartDetailedHttpError){
                CartDetailedHttpError cartError = (CartDetailedHttpError) error;
                String message = null;

                // Without an HttpErrorDetail, message stays null, but the alert is still shown.
                if(cartError.getHttpError() != null){
                    String brand = CartBrandFinder.findCartBrand().getBrandName().toUpperCase(Locale.ROOT);
                    CodeInformationErrorEnum informationEnums = CodeInformationErrorEnum.Companion.fromScreenOrigin(
                            "SchedulingSummaryFragment"
                    );
                    HttpErrorDetail httpErrorDetail = cartError.getHttpError();
                    String resStatusCode = String.valueOf(httpErrorDetail != null ? Integer.valueOf(httpErrorDetail.getStatus()) : null);
                    // Uses the same formatted resource as the service screen, with this screen's
                    // origin as the error-information argument.
                    message = fragment.getString(2132019588, brand, informationEnums, resStatusCode);
                }

                FragmentUtils.showErrorAlertWithMessage(
                        fragment,
                        message,
                        new SchedulingSummaryFragment$handleError$2(0,
                                fragment,
                                SchedulingSummaryFragment.class,
                                "navigateBack",
                                "navigateBack()V",
                                0),
                        null,
                        4);
            }
        } else if(scheduleState instanceof ScheduleState.FastScheduleSuccess){
            // Two fields are read from the dealer date in the navigation arguments. The second is
            // turned into a name by Month.getMonthNameByNumber.
            int day = fragment.getArgs().dealer.date.get(5);
            int month = fragment.getArgs().dealer.date.get(2);
            // The summary resource takes the first date field as text, the month name, and the
            // dealer hour joined with "h" by NavArgsHelper.appendAndBuild.
            String summary = fragment.getString(2132020023,
                    String.valueOf(day), Month.Companion.getMonthNameByNumber(month),
                    NavArgsHelper.appendAndBuild(new StringBuilder(), fragment.getArgs().dealer.hour, "h"));
            // checkNotNullExpressionValue throws if getString returned null, before the value
            // reaches the builder.
            Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
            CartWarning.Builder builder = new CartWarning.Builder();
            String title = fragment.getString(2132020024);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            builder.title = title;
            builder.htmlMessage = summary;
            builder.setBarColor(CartWarning.BarColor.GREEN);
            builder.iconRes = 2131231302;
            CartWarning warning = builder.build();
            String ok = fragment.getString(2132020030);
            Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
            // The OK action is a FragmentCallback built from 18 and the fragment; the conventional
            // branch uses a CartActionLambda built from 13 instead.
            warning.setPrimaryAction(ok, new FragmentCallback(18, fragment));
            // The warning is shown on the activity's support fragment manager rather than on the
            // fragment's own child manager.
            warning.showWarning(fragment.requireActivity().getSupportFragmentManager(), null);
        } else {
            if (!(scheduleState instanceof ScheduleState.ConventionalScheduleSuccess)) {
                throw new NoWhenBranchMatchedException();
            }
            // Unlike the fast case, the title and message are fixed resources with no arguments,
            // and a different icon is set.
            CartWarning.Builder builder = new CartWarning.Builder();
            String title = fragment.getString(2132020020);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            builder.title = title;
            String summary = fragment.getString(2132020019);
            Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
            builder.htmlMessage = summary;
            builder.setBarColor(CartWarning.BarColor.GREEN);
            builder.iconRes = 2131231292;
            CartWarning warning = builder.build();
            String ok = fragment.getString(2132020030);
            Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
            warning.setPrimaryAction(ok, new CartActionLambda(13, fragment));
            warning.showWarning(fragment.requireActivity().getSupportFragmentManager(), null);
        }
        return Unit.INSTANCE;
    }
}
