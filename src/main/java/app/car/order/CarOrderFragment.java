/*
 * Runs a restaurant-picking map screen for the car UI and turns its events into dialogs shown
 * through the restaurant navigator. Picking an item, and returning from an audio order, both end
 * in showItemDialog$default, which resolves a seller ID and a name and opens the item dialog.
 * Dependencies are injected in onAttach and must be present by onCreate, which hands
 * restaurantsInteractor to setPendingState. Permission, location, recording and send failures each
 * open an alert; two of these choose phone or car instructions by device type. The remaining
 * overrides supply title and button text and flags to the base map.
 */
package app.car.order;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.food.FoodNavigationKt;
import app.dispatch.CallbackDispatcher;
import app.media.LazyProvider;
import injection.FragmentNavigation;
import app.providers2.own.FactoryDispatcher;
import app.ui.ContextUtils;
import app.common.CommonUtils2;
import car.food.navigation.RestaurantNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zaldetra.cart.audio.model.AudioData;
import com.zaldetra.cart.audio.ui.AudioRecorderCarDialog;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.restaurant.domain.RestaurantsInteractor;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;

import kotlin.collections.EmptyList;

public final class CarOrderFragment extends CarBaseMapFragment implements AudioRecorderCarDialog.AudioRecorderCallbacks {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set by injection in onAttach. Both analytics calls in onPrimaryActionClick throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public AnalyticsContract analyticsLog;
    public RestaurantsInteractor restaurantsInteractor;
    /**
     * Returned by isVoiceChatAvailable, so voice chat is always reported as available.
     */
    public final boolean supportsAudio = true;

    /**
     * Each bit of i replaces one argument with a default: bit 1 clears baseItem, bit 2 sets str to
     * empty, and bit 4 sets z to false. Example: onPrimaryActionClick passes 6, which keeps
     * baseItem and uses an empty fallback ID and false. onAudioSent passes 1, which drops baseItem
     * but keeps the restaurant ID and true.
     */
    public static void showItemDialog$default(CarOrderFragment carOrderFragment, BaseItem baseItem, String str, boolean z, int i) {
        String name = null;
        if ((i & 1) != 0) {
            baseItem = null;
        }
        if ((i & 2) != 0) {
            str = "";
        }
        boolean z2 = (i & 4) != 0 ? false : z;
        carOrderFragment.getClass();
        RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(carOrderFragment);
        String sellerId;
        // The item's sellerId wins. str is used only when there is no item or the item has no
        // seller ID, and str may itself be empty. A missing name is sent as an empty string.
        if (baseItem == null || (sellerId = baseItem.sellerId) == null) {
            sellerId = str;
        }
        if (baseItem != null) {
            name = baseItem.name;
        }
        RestaurantNavigator.DialogHelper.showItem(navigator, sellerId, name == null ? "" : name, false, z2, 12);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection must happen here, before onCreate, because onCreate reads
        // restaurantsInteractor and throws if it is unset.
        FragmentNavigation.getComponent(this).inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RestaurantsInteractor restaurantsInteractor = this.restaurantsInteractor;
        if (restaurantsInteractor != null) {
            setPendingState(restaurantsInteractor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("restaurantsInteractor");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is read and then removed from the arguments. A later onViewCreated with the
        // same arguments therefore takes the normal path instead of reopening the item dialog.
        Bundle arguments = getArguments();
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("is_from_audio_order", false);
        }
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.remove("is_from_audio_order");
        }
        if (z) {
            Bundle bundle3 = getArguments();
            String string = bundle3 != null ? bundle3.getString("restaurantId") : null;
            // Coming from an audio order, the item dialog opens for the restaurantId argument, or
            // for an empty ID when that argument is absent. In this path the base class's
            // onViewCreated is not called.
            showItemDialog$default(this, null, string == null ? "" : string, true, 1);
        } else {
            super.onViewCreated(view, bundle);
        }
    }

    @Override
    public final void onHeaderClicked() {
        // Tapping the header closes the restaurant flow through the navigator.
        FoodNavigationKt.restaurantNavigator(this).close();
    }

    @Override
    public final void onLocationDisabled() {
        showRetryDialog();
    }

    @Override
    public final void onMicrophonePermissionDenied() {
        showInfoDialog();
    }

    @Override
    public final void onPermissionDenied() {
        RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(this);
        String string = getString(R.string.permission_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.permission_dialog_body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        CarAlertFragment.Type type = CarAlertFragment.Type.WARNING;
        String string3 = getString(R.string.map_open_settings);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        RestaurantNavigator.DialogHelper.showAlert(navigator, string, string2, string3, null, new CallbackDispatcher(7, this), type, false, 424);
    }

    @Override
    public final void onPrimaryActionClick(BaseItem baseItem) {
        // The dialog is requested before the analytics calls, so a missing analyticsLog throws
        // only after the dialog has been asked for.
        showItemDialog$default(this, baseItem, null, false, 6);
        AnalyticsService analyticsService = this.analyticsLog;
        if (analyticsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        // The Firebase event is chosen from the item's storePartner and sent with no parameters. A
        // click is then logged with the item name and this class's simple name as the screen.
        analyticsService.logFirebase(CommonUtils2.restaurantOpenEvent(baseItem.storePartner), EmptyList.INSTANCE);
        AnalyticsContract analyticsContract = this.analyticsLog;
        if (analyticsContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        DeviceType deviceType = DeviceType.AUTOMOTIVE;
        ComponentType componentType = ComponentType.BUTTON;
        String screenName = CarOrderFragment.class.getSimpleName();
        CommonUtils2.logClick(analyticsContract, deviceType, componentType, baseItem.name, screenName);
    }

    @Override
    public final void onRecordingFailed() {
        RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(this);
        String string = getString(R.string.mic_dialog_title_simulator);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.mic_dialog_body_simulator);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(R.string.map_ok);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        CarAlertFragment.Type type = CarAlertFragment.Type.WARNING;
        // Recording failure and send failure open the same kind of warning alert, with an OK
        // button and no action object; only the strings differ.
        RestaurantNavigator.DialogHelper.showAlert(navigator, string, string2, string3, null, null, type, false, 440);
    }

    @Override
    public final void onRefresh() {
        // This fragment is registered as the recorder's callbacks before the dialog is shown. A
        // sent recording comes back through onAudioSent.
        AudioRecorderCarDialog callbacks = new AudioRecorderCarDialog();
        callbacks.setCallbacks(this);
        FoodNavigationKt.restaurantNavigator(this).showFragment(callbacks, null);
    }

    @Override
    public final void onSecondaryActionClick(BaseItem baseItem) {
    }

    @Override
    public final void onSendFailed() {
        RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(this);
        String string = getString(R.string.service_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.service_dialog_body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(R.string.map_ok);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        CarAlertFragment.Type type = CarAlertFragment.Type.WARNING;
        RestaurantNavigator.DialogHelper.showAlert(navigator, string, string2, string3, null, null, type, false, 440);
    }

    public final void showInfoDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The phone instructions are the default. They are swapped for the car text when
        // ContextUtils.isAutomotive reports an automotive context.
        int i = R.string.map_ask_for_location_permissions_instructions_phone;
        if (ContextUtils.isAutomotive(requireContext)) {
            i = R.string.map_ask_for_location_permissions_instructions_car;
        }
        RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(this);
        String string = getString(R.string.shell_show_pump_nudge_permission_denialtitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(i);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(R.string.map_open_settings);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        CarAlertFragment.Type type = CarAlertFragment.Type.INFO;
        LazyProvider warnContributors = new LazyProvider(11, this);
        RestaurantNavigator.DialogHelper.showAlert(navigator, string, string2, string3, null, warnContributors, type, false, 424);
    }

    public final void showRetryDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Same device-type choice as showInfoDialog, using the GPS strings. The alert here
        // receives a FactoryDispatcher bound to this fragment instead of a LazyProvider.
        int i = R.string.gps_settings_instructions_phone;
        if (ContextUtils.isAutomotive(requireContext)) {
            i = R.string.gps_settings_instructions;
        }
        RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(this);
        String string = getString(R.string.gps_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(i);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(R.string.gps_settings_cta);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        CarAlertFragment.Type type = CarAlertFragment.Type.INFO;
        FactoryDispatcher warnContributors = new FactoryDispatcher(3, this);
        RestaurantNavigator.DialogHelper.showAlert(navigator, string, string2, string3, null, warnContributors, type, false, 424);
    }

    @Override
    public final boolean isVoiceChatAvailable() {
        return this.supportsAudio;
    }

    @Override
    public final String getSecondaryButtonText() {
        return "";
    }

    @Override
    public final void onStoreSelected() {
    }

    @Override
    public final String getTitleText() {
        String string = getString(R.string.car_main_search_restaurant);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getPrimaryButtonText() {
        String string = getString(R.string.shell_select);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.zaldetra.cart.audio.ui.AudioRecorderCarDialog.AudioRecorderCallbacks
    public final void onAudioSent(AudioData audio) {
        Intrinsics.checkNotNullParameter(audio, "data");
        // Mask 1 drops the item, so the restaurant ID from the audio data becomes the seller ID.
        // The dialog opens with an empty name and the flag set to true.
        showItemDialog$default(this, null, audio.restaurantId, true, 1);
    }
}
