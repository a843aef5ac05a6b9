/*
 * Holds five callbacks behind one Function1, and the id given at construction picks the branch.
 * target and argument are typed as Object so that a non-fragment target also fits. Three branches
 * react to a bottom sheet in car or plate flows. One reacts to edited profile text by revalidating
 * the form, and one forwards a tapped recall row as WhatsApp content to another callback. Each
 * branch casts target and argument to the types its id expects.
 */
package app.ui.callbacks2;

import addcard.di.own.CommonUtils2;
import androidx.fragment.app.FragmentActivity;
import app.analytics4.AnalyticsService;
import app.cart.entries.EntryData;
import app.ui.ContextUtils;
import cart.garage.RegisteredCarStatus;
import com.zaldetra.cart.garage.recall.list.RecallEntryListBuilder;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import profile.account.ui.ProfileAccountFormData;
import ui.binding3.ProfileEditAccountFragmentBinding;
import kotlin.text.StringsKt;

public final class SheetActionHandler implements Function1 {
    public final int id;
    /**
     * target is a fragment for most ids but a Function1 for id 3, which is why it is typed as
     * Object.
     */
    public final Object target;
    public final Object argument;

    public SheetActionHandler(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // noError is the null that setFieldError receives to clear the field's error.
        Integer noError = null;
        String empty = "";
        Object argument = this.argument;
        Object target = this.target;
        // id selects which callback body runs
        switch (this.id) {
            case 0:
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                AldavoEditCarInfoFragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) target;
                Intrinsics.checkNotNullParameter(aldavoEditCarInfoFragment, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) argument;
                Intrinsics.checkNotNullParameter(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // These are the same steps as id 0 of SheetClickHandler: dismiss first, then open
                // androidAppUrl, or the empty string if it is null.
                dialog.dismiss();
                FragmentActivity activity = aldavoEditCarInfoFragment.getActivity();
                if (activity != null) {
                    String str = registeredCarStatus.androidAppUrl;
                    if (str == null) {
                        str = empty;
                    }
                    ContextUtils.openUrl(activity, str);
                }
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment it2 = (BottomSheetDialogFragment) obj;
                LicensePlateEditFragment licensePlateEditFragment = (LicensePlateEditFragment) target;
                Intrinsics.checkNotNullParameter(licensePlateEditFragment, "this$0");
                String licensePlate = (String) argument;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Unlike the invitation-code click, this event passes null for the device type,
                // the merchant type and the seventh argument, and carries no properties.
                AnalyticsEvent.Click event = new AnalyticsEvent.Click(Slug.SUBMIT_INTENT, ComponentType.BUTTON, null, "Toll Confirm Edit License Plate", null, "Confimar a altera\u00e7\u00e3o da placa", null, kotlin.collections.CollectionsKt.emptyList());
                AnalyticsService analyticsService = licensePlateEditFragment.analyticsService;
                // If analyticsService was never set, this throws before any tracking, updating or
                // dismissing happens.
                if (analyticsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                    throw null;
                }
                // The click is tracked before the plate update, so it is recorded even if the
                // update throws. dismiss() on the sheet comes last and is not reached in that case.
                analyticsService.track(event);
                licensePlateEditFragment.updateLicensePlate(licensePlate);
                it2.dismiss();
                return Unit.INSTANCE;
            case 2:
                // The new text is only null-checked; the form data is read again from the
                // fragment.
                String newText = (String) obj;
                ProfileEditAccountFragment profileEditAccountFragment = (ProfileEditAccountFragment) target;
                Intrinsics.checkNotNullParameter(profileEditAccountFragment, "this$0");
                ProfileEditAccountFragmentBinding binding = (ProfileEditAccountFragmentBinding) argument;
                Intrinsics.checkNotNullParameter(newText, "it");
                ProfileAccountFormData formData = profileEditAccountFragment.getFormData();
                // Null form data skips both the state update and the field error, so any earlier
                // error stays in place.
                if (formData != null) {
                    // The view model hears about the change before the error on cpfLayout is
                    // recomputed.
                    profileEditAccountFragment.getViewModel().formStateChanged(formData);
                    TextInputLayout textInputLayout = binding.cpfLayout;
                    String name = formData.name;
                    // The error is set only when both isValidCpf(name) and StringsKt.isBlank(name) are false.
                    // Otherwise the field error is cleared with null.
                    profileEditAccountFragment.setFieldError(textInputLayout, !CommonUtils2.isValidCpf(name) && !StringsKt.isBlank(name) ? Integer.valueOf(2132019786) : noError);
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                EntryData.OneColumnDataItem it4 = (EntryData.OneColumnDataItem) obj;
                // Here target is the row-click callback and argument is the phone number; the
                // clicked item is only null-checked.
                Function1 onRowClicked = (Function1) target;
                Intrinsics.checkNotNullParameter(onRowClicked, "$onRowClicked");
                String whatsappPhone = (String) argument;
                Intrinsics.checkNotNullParameter(whatsappPhone, "$whatsappPhone");
                Intrinsics.checkNotNullParameter(it4, "it");
                // The row click becomes Whatsapp content carrying the captured phone and is passed
                // to onRowClicked, whose return value is ignored.
                onRowClicked.invoke(new RecallEntryListBuilder.RecallEntryContent.Whatsapp(whatsappPhone));
                return Unit.INSTANCE;
            default:
                // Unlike case 0, this body never calls dismiss() on the sheet. It also navigates back
                // whether or not an activity was attached.
                BottomSheetDialogFragment it5 = (BottomSheetDialogFragment) obj;
                RegisterNewVehicleFragment registerNewVehicleFragment = (RegisterNewVehicleFragment) target;
                Intrinsics.checkNotNullParameter(registerNewVehicleFragment, "this$0");
                RegisteredCarStatus registeredCarStatus2 = (RegisteredCarStatus) argument;
                Intrinsics.checkNotNullParameter(registeredCarStatus2, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(it5, "it");
                FragmentActivity activity2 = registerNewVehicleFragment.getActivity();
                if (activity2 != null) {
                    String str2 = registeredCarStatus2.androidAppUrl;
                    if (str2 == null) {
                        str2 = empty;
                    }
                    ContextUtils.openUrl(activity2, str2);
                }
                registerNewVehicleFragment.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
