/*
 * Routes clicks from several unrelated views through one listener. The id given at construction
 * picks a branch in onClick, and the two stored objects are cast to what that branch needs, such
 * as a list adapter and its item, or a fragment and a model. Most branches null-check the cast
 * objects and then forward the click to a callback or a fragment method. The invite branch also
 * launches a share chooser and logs an analytics event, and the tag number branch pushes a new
 * state into the view model's LiveData.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.analytics4.AnalyticsService;
import app.analytics6.EventProperty;
import app.invitation.model.InvitationCode;
import restaurants.RestaurantListAdapter;
import app.timeslot.HourUiModel;
import app.timeslot.adapter.TimeSlotHolder;

import ui.binding2.TagNumberBinding;
import viewbinding.ConstraintRadioTextHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;
import com.zaldetra.cart.garage.component.GarageCarCardView;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction.TagNumberState;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;

import java.util.List;
import kotlin.reflect.KProperty;

// One click listener shared by several screens; id selects the behaviour.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 4 have their own cases, and any other value runs the
     * restaurant-list branch.
     */
    public final int id;
    /**
     * What first and second mean differs per id, and a mismatch shows up as a ClassCastException
     * only when the view is clicked.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(final int id, final Object first, final Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        final Object second = this.second;
        final Object first = this.first;
        switch (this.id) {
            default: {
                final RestaurantListAdapter adapter = (RestaurantListAdapter) first;
                // Each checkNotNullParameter throws if the stored object is null, so a listener
                // built with a missing object fails on click rather than at construction.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                final RestaurantItemView restaurant = (RestaurantItemView) second;
                Intrinsics.checkNotNullParameter(restaurant, "$restaurant");
                adapter.onRestaurantClick.invoke(restaurant);
                return;
            }
            case 4: {
                final KProperty<Object>[] delegatedProperties = CarBaseMapFragment.$$delegatedProperties;
                final CarBaseMapFragment mapFragment = (CarBaseMapFragment) first;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.onItemClick((BaseItem) second);
                return;
            }
            case 3: {
                final ConstraintRadioTextHolder binding = (ConstraintRadioTextHolder) first;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                final TimeSlotHolder holder = (TimeSlotHolder) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final CompoundButton radioButton = binding.radioButton;
                // The button is flipped by hand and its new state read back, so a click on a
                // checked slot unchecks it and takes the deselect path instead of calling
                // onSelect.
                radioButton.setChecked(!radioButton.isChecked());
                final boolean checked = radioButton.isChecked();
                final HourUiModel hour = holder.hour;
                if (checked) {
                    holder.onSelect.invoke(hour);
                }
                else {
                    holder.onDeselect.i(hour);
                }
                return;
            }
            case 2: {
                final KProperty<Object>[] delegatedProperties2 = InviteFriendsFragment.$$delegatedProperties;
                final InviteFriendsFragment inviteFragment = (InviteFriendsFragment) first;
                Intrinsics.checkNotNullParameter(inviteFragment, "this$0");
                // The invitation code fills the single format argument of the share message string
                // resource.
                final Object[] formatArgs = new Object[1];
                final InvitationCode entries = (InvitationCode) second;
                Intrinsics.checkNotNullParameter(entries, "$entries");
                final String code = entries.code;
                formatArgs[0] = code;
                final String string = inviteFragment.getString(2132019087, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", string);
                final Context activity = inviteFragment.getActivity();
                String string2;
                // A detached fragment yields a null chooser title instead of calling getString on
                // a missing activity.
                if (activity != null) {
                    string2 = activity.getString(2132020101);
                }
                else {
                    string2 = null;
                }
                // The chooser opens before the event is logged, so a missing analyticsService
                // still shares the code but then throws from this click.
                inviteFragment.startActivity(Intent.createChooser(intent, string2));
                final Slug share = Slug.SHARE;
                final ComponentType button = ComponentType.BUTTON;
                final DeviceType mobile = DeviceType.MOBILE;
                final String string3 = "CC Share Invitation Code";
                final String type = AnalyticsEvent.MerchantType.TOOL.getType();
                final String s = "BravoLio share invitation code";
                final String s2 = "TOOL";
                // The click event carries the invite code as an EventProperty.InviteCode.
                final List eventProperties = M2.b_2.v(new EventProperty.InviteCode(code));
                final AnalyticsEvent.Click click = new AnalyticsEvent.Click(share, button, mobile, string3, type, s, s2, eventProperties);
                final AnalyticsService analyticsService = inviteFragment.analyticsService;
                if (analyticsService != null) {
                    analyticsService.track(click);
                    return;
                }
                // analyticsService is a late-initialized field. Reading it before it is set throws
                // an uninitialized-property exception here, and the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                throw null;
            }
            case 1: {
                final int stable = GarageCarCardView.$stable;
                final Function1 onSeeDetailsClick = (Function1) first;
                Intrinsics.checkNotNullParameter(onSeeDetailsClick, "$onSeeDetailsClick");
                final GarageCarCardView cardView = (GarageCarCardView) second;
                Intrinsics.checkNotNullParameter(cardView, "this$0");
                // The callback receives the card's car, not the view itself.
                onSeeDetailsClick.invoke(cardView.car);
                return;
            }
            case 0: {
                final KProperty<Object>[] delegatedProperties3 = TagNumberFragment.$$delegatedProperties;
                final TagNumberBinding tagNumberBinding = (TagNumberBinding) first;
                final TagNumberFragment tagNumberFragment = (TagNumberFragment) second;
                Intrinsics.checkNotNullParameter(tagNumberFragment, "this$0");
                // Only whether the typed tag number is empty matters. Any text moves to
                // TO_CHECKING_TAG, which StateObserver's tag number branch handles by starting an
                // availability check. Empty input moves to TO_DETAILS, which that branch handles
                // by navigating straight to order details.
                final int length = String.valueOf(tagNumberBinding.input.getText()).length();
                final MutableLiveData state = ((TagNumberViewModel) tagNumberFragment.viewModel$delegate.getValue()).state;
                if (length > 0) {
                    state.setValue(TagNumberState.TO_CHECKING_TAG);
                }
                else {
                    state.setValue(TagNumberState.TO_DETAILS);
                }
                return;
            }
        }
    }
}
