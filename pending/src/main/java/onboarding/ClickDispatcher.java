/*
 * Routes a click to one of eight screen actions picked by kind, using two objects captured at
 * construction. Each branch casts owner and payload to the types that branch expects, checks the
 * required ones for null, then calls into a fragment, activity, adapter, view holder or callback.
 * The branches cover onboarding buttons, plan links that are either external or in-app, cart item
 * exclusion, the car map legend, address editing, opening chat from the login email screen,
 * parking directions and choosing an account recovery email. If kind does not match the objects
 * passed, the cast in that branch throws ClassCastException.
 */
package onboarding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.address2.AddressListItem;
import mapbinding.CarMapBinding;
import binding.LoginUserEmailBinding;
import app.ui.details.ActionHandler;
import app.ui.details.CallbackHandler;
import app.ui.details.PlanDetailsViewModel;
import app.ui.viewholder.ItemClickViewHolder;

import address.list.AddressListAdapter;

import com.zaldetra.cart.R;
import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.deeplink.Deeplink;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;

import cart.onboarding.OnboardingData;

import payment.cart.ui.CartItemViewHolder;
import parking.ParkingItemView;
import accountrecovery.ui.AccountRecoveryAdapter;

import user3.User;

import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.text.StringsKt;

// Shared click listener; kind selects which screen's action runs.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The values 0 to 6 have their own cases, and any other value
     * falls to the account recovery branch.
     */
    public final int kind;
    /**
     * The first captured object. In most branches it is the screen or adapter that acts, but in
     * case 1 it is the link string.
     */
    public final Object owner;
    public final Object payload;

    public ClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Both objects are read once into locals, and every branch then works only on these.
        final Object p = this.payload;
        final Object o = this.owner;
        switch (kind) {
            case 0: {
                OnboardingActivity activity = (OnboardingActivity) o;
                // Case 0 passes the action of the onboarding data's button to the activity's
                // effect handler.
                int resultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OnboardingData onboardingData = (OnboardingData) p;
                Intrinsics.checkNotNullParameter(onboardingData, "$onboardingData");
                activity.handleEffect(onboardingData.button.action);
                return;
            }
            // Case 1 has owner and payload in the reverse order: payload is the fragment and owner
            // is the link. A null link runs neither path, so nothing happens.
            case 1: {
                PlanDetailsFragment fragment = (PlanDetailsFragment) p;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = (String) o;
                Uri uri = null;
                if (url != null && StringsKt.contains(url, "http", false)) {
                    Uri externalUri = Uri.parse(url);
                    CartWarning.Builder builder = new CartWarning.Builder();
                    String string = fragment.getString(R.string.quaderen_plan_leave_app_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    builder.title = string;
                    String string2 = fragment.getString(R.string.quaderen_plan_leave_app_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    builder.message = string2;
                    builder.setBarColor(CartWarning.BarColor.YELLOW);
                    builder.iconRes = R.drawable.ic_new_link;

                    final CartWarning warning = builder.build();

                    String string3 = fragment.getString(R.string.open_and_download);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // The primary button hands the fragment and the parsed external uri to
                    // ActionHandler kind 0, which leaves the actual opening to that handler.
                    warning.setPrimaryAction(string3, new ActionHandler(0, fragment, externalUri));
                    String string4 = fragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    CallbackHandler callbackHandler = new CallbackHandler(0);
                    warning.secondaryButtonText = string4;
                    warning.secondaryAction = callbackHandler;

                    // The warning is shown through the host activity's fragment manager.
                    // requireActivity throws if the fragment is not attached.
                    warning.show(fragment.requireActivity().getSupportFragmentManager(), null);
                } else {
                    final PlanDetailsViewModel viewModel = (PlanDetailsViewModel) fragment.viewModel.getValue();
                    if (url != null) {
                        uri = Uri.parse(url);
                    }
                    if (uri != null) {
                        List<Deeplink> entries = Deeplink.ALL_ROUTES;
                        Deeplink deeplink = Deeplink.DeeplinkParser.parse(uri);
                        // A known route is stored and home is reopened to follow it, closing once
                        // it has. An unknown route does nothing.
                        if (deeplink != null) {
                            viewModel.userRepository.setDeepLink(deeplink);
                            fragment.startActivity(new Intent(fragment.requireContext(), HomeActivity.class).putExtra("close_after_resolve_deep_link", true));
                        }
                    }
                }
                return;
            }
            // Case 2 reports the clicked row's current adapter position to the exclude listener,
            // exactly as getAdapterPosition returns it.
            case 2: {
                Function1 listener = (Function1) o;
                Intrinsics.checkNotNullParameter(listener, "$onExcludeClickListener");
                RecyclerView.ViewHolder holder = (CartItemViewHolder) p;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                listener.invoke(holder.getAdapterPosition());
                return;
            }
            case 3: {
                CarMapBinding binding = (CarMapBinding) o;
                CarBaseMapFragment fragment = (CarBaseMapFragment) p;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The legend text is set before the side panel is refreshed.
                binding.legend.setText(fragment.getLegend());
                fragment.updateSidePanel();
                return;
            }
            // Case 4 forwards the address item to the adapter listener's edit callback.
            case 4: {
                AddressListAdapter adapter = (AddressListAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AddressListItem addressListItem = (AddressListItem) p;
                adapter.listener.onAddressEdit(addressListItem);
                return;
            }
            case 5: {
                LoginUserEmailFragment fragment = (LoginUserEmailFragment) p;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((LoginUserEmailBinding) o).container.setVisibility(0);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The chat is opened with a User whose string fields are all empty, two fields
                // null, both lists empty and the flag false.
                fragment.cartChat.openChat(fragment.requireActivity(), new User("", "", "", "", "", "", "", "", "", null, null, emptyList, emptyList, Boolean.FALSE));
                return;
            }
            // Case 6 sends the parking entry to the holder's directions callback.
            case 6: {
                ItemClickViewHolder holder = (ItemClickViewHolder) o;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ParkingItemView parking = (ParkingItemView) p;
                Intrinsics.checkNotNullParameter(parking, "$parking");
                holder.onDirectionsItemClicked.invoke(parking);
                return;
            }
            // Every kind outside 0 to 6 reports the selected recovery email item to the adapter's
            // listener.
            default: {
                AccountRecoveryAdapter adapter = (AccountRecoveryAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AccountRecoveryEmails item = (AccountRecoveryEmails) p;
                adapter.listener.onEmailSelected(item);
            }
        }
    }
}
