/*
 * Serves as one click listener for five unrelated screens, with `kind` choosing the handler and
 * `target` and `argument` holding the two objects that handler captured. Kind 0 shows a progress
 * holder and launches Google sign-in. Kind 1 posts a loading or error event depending on whether a
 * map card is visible, and kind 2 moves the map camera to a position. Kind 3 passes a service item
 * to its listener, and every other kind passes an attachment option to a quantity callback. Which
 * concrete types `target` and `argument` must be depends entirely on `kind`, so the constructor
 * arguments must match the kind chosen.
 */
package app.ui.callbacks3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import maputil.CameraAnimator;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldetra.cart.food.model.AttachmentOption;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.model.LatLng;

import mapbinding.CarMapBinding;

import app.binding.ButtonGridBinding;

import app.cart.state.CartEvent;

import app.map.ui.MapClusterController;

import googlemap.MapHandle;

import garage.schedule.ScheduleCarServicesAdapter;

import garage.schedule.ServiceListItem;

import app.attachments.ui.AttachmentOptionAdapter;

import app.signin.GoogleSignInApiClient;

import gmsapi.ApiDefinition;

import signinutil.SignInIntentFactory;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * The handler's second captured object, cast per kind; in kind 0 it is the fragment, while in
     * kinds 1 to 4 it is the item or binding.
     */
    public final Object argument;
    /**
     * The handler's first captured object, cast per kind; in kind 0 it is the binding, while
     * elsewhere it is the fragment or adapter.
     */
    public final Object target;
    /**
     * Values 0 to 3 select their own handler; 4 and every other value go to the attachment
     * handler.
     */
    public final int kind;

    public DispatchingClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.argument;
        Object receiver = this.target;
        // kind selects which captured click handler this listener stands for
        switch (this.kind) {
            case 0: {
                KProperty<Object>[] loginProperties = SocialLoginStartFragment.delegatedProperties;
                ButtonGridBinding binding = (ButtonGridBinding) receiver;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                SocialLoginStartFragment fragment = (SocialLoginStartFragment) arg;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View container = binding.container;
                Intrinsics.checkNotNullExpressionValue(container, "progressBarHolder");
                // Visibility 0 is View.VISIBLE, so the progress holder shows while the sign-in
                // activity starts.
                container.setVisibility(0);
                GoogleSignInApiClient client = fragment.googleSignInClient;
                if (client == null) {
                    // An unset sign-in client throws before any intent is built.
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                int mode = client.getSignInMode();
                // The mode is shifted to a zero-based index. For example, mode 3 gives 2 and takes
                // the fallback intent, mode 4 gives 3 and takes the plain intent, and modes 1, 2
                // and 5 onward get the no-implementation action.
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                ApiDefinition.Options apiOptions = client.apiOptions;
                Context context = client.context;
                Intent intent;
                // The sign-in mode picks the fallback, the plain or the no-implementation intent
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
                        Object[] logArgs = new Object[0];
                        SignInIntentFactory.LOGGER.debug("getNoImplementationSignInIntent()", logArgs);
                        intent = SignInIntentFactory.create(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntentFactory.create(context, (GoogleSignInOptions) apiOptions);
                    }
                } else {
                    GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
                    Object[] logArgs = new Object[0];
                    SignInIntentFactory.LOGGER.debug("getFallbackSignInIntent()", logArgs);
                    intent = SignInIntentFactory.create(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The sign-in result returns to the fragment's activity-result handling under
                // request code 9001.
                fragment.startActivityForResult(intent, 9001);
                return;
            }
            case 1: {
                KProperty<Object>[] carMapProperties = CarBaseMapFragment.delegatedProperties;
                CarBaseMapFragment fragment = (CarBaseMapFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CarMapBinding binding = (CarMapBinding) arg;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                BaseMapViewModel model = fragment.getViewModel();
                View selectedCard = binding.selectedCardConstraintLayout;
                Intrinsics.checkNotNullExpressionValue(selectedCard, "selectedCardConstraintLayout");
                // A visible selected card posts Loading; a hidden or gone card posts Error.
                if (selectedCard.getVisibility() == 0) {
                    model.postEvent(CartEvent.Loading.INSTANCE);
                } else {
                    model.postEvent(CartEvent.Error.INSTANCE);
                }
                return;
            }
            case 2: {
                KProperty<Object>[] mobileMapProperties = MobileBaseMapFragment.propertyDelegates;
                MobileBaseMapFragment fragment = (MobileBaseMapFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LatLng position = (LatLng) arg;
                MapClusterController manager = fragment.baseMapManager;
                // Both the map manager and its map must already be initialised; either missing
                // throws an uninitialized-property exception.
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseMapManager");
                    throw null;
                }
                MapHandle map = manager.map;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // The camera moves to the captured position at the fragment's current zoom.
                CameraAnimator.moveCamera(map, position, fragment.cameraZoom);
                return;
            }
            case 3: {
                ScheduleCarServicesAdapter adapter = (ScheduleCarServicesAdapter) receiver;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ServiceListItem.ServiceItem data = (ServiceListItem.ServiceItem) arg;
                Intrinsics.checkNotNullParameter(data, "$data");
                // The clicked row's service item is handed to the adapter's listener unchanged.
                adapter.serviceListener.invoke(data);
                return;
            }
            default: {
                AttachmentOptionAdapter adapter = (AttachmentOptionAdapter) receiver;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AttachmentOption option = (AttachmentOption) arg;
                Intrinsics.checkNotNullParameter(option, "$attachmentOption");
                // The captured option goes to the adapter's quantity callback on each click.
                adapter.onQuantityChanged.invoke(option);
                return;
            }
        }
    }
}
