/*
 * Bundles five unrelated callbacks behind one Function1, and the id given at construction picks
 * the branch. Ids 0, 1, 2 and the default receive a bottom sheet and act on the captured fragment
 * and argument: they open a car app url, resend a registration by plate, cancel a tag, or open a
 * link. Id 3 instead receives a RegistrationState and updates the invitation-code screen to match
 * it, so the same class also serves as a state observer. Each branch casts the stored fragment and
 * argument to its own types, so they must match the id.
 */
package app.ui.callbacks2;

import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.analytics4.AnalyticsService;
import app.analytics6.EventProperty;
import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.navigation.FragmentArgumentProvider;
import app.registration.CarRegistrationState;
import app.toll.invite.InviteFriendsViewModel;
import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;
import ui.binding2.InvitationCodeBinding;
import cart.garage.RegisteredCarStatus;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.invite.IndicationCodeLoader;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.registration2.RegistrationState;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class SheetClickHandler implements Function1 {
    public final int id;
    public final Fragment fragment;
    public final Object argument;

    public SheetClickHandler(int id, Fragment fragment, Object argument) {
        this.id = id;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Fragment fragment = this.fragment;
        // id selects which callback body runs
        switch (this.id) {
            case 0:
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                AldavoEditCarInfoFragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) fragment;
                Intrinsics.checkNotNullParameter(aldavoEditCarInfoFragment, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) argument;
                Intrinsics.checkNotNullParameter(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The sheet is dismissed before the url is opened, so it closes even when no
                // activity is attached and nothing opens.
                dialog.dismiss();
                FragmentActivity activity = aldavoEditCarInfoFragment.getActivity();
                if (activity != null) {
                    // This branch opens androidAppUrl, while the car branches of
                    // DialogDismissHandler open url. A null value becomes the empty string.
                    String str = registeredCarStatus.androidAppUrl;
                    if (str == null) {
                        str = "";
                    }
                    ContextUtils.openUrl(activity, str);
                }
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment it2 = (BottomSheetDialogFragment) obj;
                AldavoLicensePlateFragment aldavoLicensePlateFragment = (AldavoLicensePlateFragment) fragment;
                Intrinsics.checkNotNullParameter(aldavoLicensePlateFragment, "this$0");
                CarRegistrationState.ErrorFindingCarByPlate state = (CarRegistrationState.ErrorFindingCarByPlate) argument;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.dismiss();
                // After the sheet closes, the plate stored in the error state is sent again; no
                // other field of the state is used.
                aldavoLicensePlateFragment.sendCarRegistration(state.licensePlate);
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment it3 = (BottomSheetDialogFragment) obj;
                TagsListFragment tagsListFragment = (TagsListFragment) fragment;
                Intrinsics.checkNotNullParameter(tagsListFragment, "this$0");
                // The tag item is cast but not null-checked, unlike the fragment, and goes
                // straight to disableTag.
                TagItem tagItem = (TagItem) argument;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The adapter field holds the analytics tracker. When it is null the event is
                // skipped, but the tag is still disabled.
                AnalyticsTracker analyticsTracker = tagsListFragment.adapter;
                if (analyticsTracker != null) {
                    DeviceType deviceType = DeviceType.MOBILE;
                    String simpleName = TagsListFragment.class.getSimpleName();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    // Six params go to trackFilter under the fragment's simple class name. Each
                    // param is built from a value and the label given second, e.g. "Toll" labelled
                    // merchant_type.
                    analyticsTracker.trackFilter(simpleName, ArraysKt.toList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.SUBMIT_INTENT.getSlug(), "slug"), new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("BravoLio Dashboard", "origin"), new FirebaseEventParam("Toll", "merchant_type"), new FirebaseEventParam("Toll Confirm Cancel Tag", "description")}));
                }
                // With a null view model nothing is disabled, yet the sheet is still dismissed
                // below.
                DashboardViewModel dashboardViewModel = tagsListFragment.viewModel;
                if (dashboardViewModel != null) {
                    dashboardViewModel.disableTag(tagItem);
                }
                // Dismissal comes after tracking and disabling, so the sheet stays up while those
                // run.
                it3.dismiss();
                return Unit.INSTANCE;
            case 3:
                // Here obj is a state, not a sheet. The argument is the invite view model, which
                // only the Empty branch uses.
                RegistrationState state2 = (RegistrationState) obj;
                BravoLioIndicationCodeFragment indicationCodeFragment = (BravoLioIndicationCodeFragment) fragment;
                Intrinsics.checkNotNullParameter(indicationCodeFragment, "this$0");
                InviteFriendsViewModel inviteFriendsViewModel = (InviteFriendsViewModel) argument;
                // Expired shows the expiry message, makes skip clickable and makes confirm
                // unclickable.
                if (state2 instanceof RegistrationState.Expired) {
                    InvitationCodeBinding binding = indicationCodeFragment.getBinding();
                    binding.expiredMessage.setVisibility(0);
                    binding.skipButton.setClickable(true);
                    binding.confirmButton.setClickable(false);
                } else if (state2 instanceof RegistrationState.Unauthorized) {
                    // Unauthorized records a click carrying the typed code and then closes the
                    // screen. String.valueOf makes sure the code value is never null.
                    String invitationCode = String.valueOf(indicationCodeFragment.getBinding().codeInput.getText());
                    Slug slug = Slug.SUBMIT_INTENT;
                    ComponentType componentType = ComponentType.BUTTON;
                    DeviceType deviceType = DeviceType.MOBILE;
                    String merchantType = AnalyticsEvent.MerchantType.TOOL.getType();
                    List properties = CollectionsKt.listOf(new EventProperty.InviteCode(invitationCode));
                    AnalyticsEvent.Click event = new AnalyticsEvent.Click(slug, componentType, deviceType, "CC Register Invitation Code", merchantType, "BravoLio register invitation code", "TOOL", properties);
                    AnalyticsService analyticsService = indicationCodeFragment.analyticsService;
                    // analyticsService is a late-initialised property, so reading it before it is
                    // set throws UninitializedPropertyAccessException. In that case the click is
                    // not tracked and the screen does not close.
                    if (analyticsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                        throw null;
                    }
                    analyticsService.track(event);
                    indicationCodeFragment.close();
                } else if (state2 instanceof RegistrationState.Closed) {
                    indicationCodeFragment.close();
                } else if (state2 instanceof RegistrationState.SuccessOnGetRegisteredCode) {
                    String code = ((RegistrationState.SuccessOnGetRegisteredCode) state2).code;
                    InvitationCodeBinding binding2 = indicationCodeFragment.getBinding();
                    // A blank code, empty or only whitespace, leaves the input editable. A
                    // non-blank one such as "AB12" is written into the input, which is then locked
                    // along with the confirm button. Loading stops in both cases.
                    if (!StringsKt.isBlank(code)) {
                        TextInputEditText codeInput = binding2.codeInput;
                        codeInput.setText(code);
                        codeInput.setEnabled(false);
                        ViewExtensionsKt.disable(binding2.confirmButton);
                    }
                    indicationCodeFragment.stopLoading();
                } else if (state2 instanceof RegistrationState.Failed) {
                    indicationCodeFragment.stopLoading();
                } else if (state2 instanceof RegistrationState.Empty) {
                    // Empty hands handleAction a loader built on the invite view model; nothing
                    // else on screen changes.
                    indicationCodeFragment.handleAction(new IndicationCodeLoader(inviteFriendsViewModel));
                } else if (state2 instanceof RegistrationState.Idle) {
                    // Idle and Loading run the same steps: loading stops and the code field shows
                    // the same error text.
                    InvitationCodeBinding binding3 = indicationCodeFragment.getBinding();
                    indicationCodeFragment.stopLoading();
                    binding3.codeInputLayout.setError(indicationCodeFragment.getString(2132018039));
                } else if (state2 instanceof RegistrationState.Loading) {
                    InvitationCodeBinding binding4 = indicationCodeFragment.getBinding();
                    indicationCodeFragment.stopLoading();
                    binding4.codeInputLayout.setError(indicationCodeFragment.getString(2132018039));
                } else {
                    // Any RegistrationState subtype not matched above throws
                    // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                    if (!(state2 instanceof RegistrationState.Cancelled)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Cancelled delegates to handleAction with a provider that wraps this
                    // fragment.
                    indicationCodeFragment.handleAction(new FragmentArgumentProvider(10, indicationCodeFragment));
                }
                return Unit.INSTANCE;
            default:
                BottomSheetDialogFragment it4 = (BottomSheetDialogFragment) obj;
                ServiceOrProductDetailsFragment detailsFragment = (ServiceOrProductDetailsFragment) fragment;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                Uri uri = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                Intrinsics.checkNotNullParameter(it4, "it");
                // The sheet closes first, and the link opens after that.
                it4.dismiss();
                // Any Throwable from getActivity, toString or openUrl is caught. The failure
                // object built in the catch is discarded, so the callback still returns Unit and
                // the error is not passed on.
                try {
                    FragmentActivity activity2 = detailsFragment.getActivity();
                    if (activity2 != null) {
                        String url = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                        ContextUtils.openUrl(activity2, url);
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
