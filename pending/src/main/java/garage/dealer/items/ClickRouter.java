/*
 * Routes a View click to one of eleven owners, which may be a list item, a holder or a screen
 * fragment. Each instance pairs an integer with a target object; onClick switches on the integer,
 * casts the target to the type that branch expects and runs that owner's action. The actions
 * include navigating, opening a map or chat, asking for camera permission, showing a bottom sheet
 * or sending a recovery email. The two final fields set at construction are the only state, so one
 * listener class serves many unrelated views.
 */
package garage.dealer.items;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics4.AnalyticsService;
import app.cart.actions.CartActionListener;
import app.cart.actions.ItemHolder;
import app.chat.session2.ChatLauncher;
import app.di.modules.own.CommonUtils2;
import app.maps.MapUris;
import app.navigation.FragmentNavigation;
import app.navigation3.FromAddressListToNewAddress;
import app.payment.success.FromSuccessPaymentToDashboardAction;
import androidx.core.content.ContextCompat;
import app.navigation.NavControllerFinder;
import app.ui.ContextUtils;
import app.wallet.actions.FragmentAction;

import cart.chat.CartChatExtensionKt;

import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.payment.success.TagUsageInfoBottomSheet;
import com.zaldetra.cart.toll.bravolio.payment.success.mobile.BravoLioSuccessPaymentFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;

import login2.LoginEmailSelectorFragmentArgs;

import pump.navigation.ToPumpQrCodeAction;

// Shared click listener; kind selects which owner the click is routed to.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 9 have their own cases, and every other value,
     * whether negative or above 9, falls to the login email selector branch.
     */
    public final int kind;
    /**
     * The owner the click acts on. Its runtime type must match the cast in the branch that kind
     * chooses, or onClick throws ClassCastException before any action runs.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched kind and target pair only fails when the view is
     * clicked.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is ignored; each branch takes what it needs from the target, such as nav
     * args, context or injected services. Every branch returns right after its action, so exactly
     * one runs per click.
     */
    @Override
    public final void onClick(View view) {
        int action = this.kind;
        Object obj = this.target;
        switch (action) {
            case 0:
                SelectableItem selectableItem = (SelectableItem) obj;
                selectableItem.onClick.invoke();
                return;
            case 1:
                AddressListFragment addressListFragment = (AddressListFragment) obj;
                // Both flags are copied from the fragment's nav args to the new-address action, so
                // the next screen learns whether the list was opened from payment or from the
                // profile.
                boolean fromPayment = addressListFragment.getNavArgs().fromPayment;
                boolean fromProfile = addressListFragment.getNavArgs().fromProfile;
                FromAddressListToNewAddress toNewAddress = new FromAddressListToNewAddress(true, (String) null, fromPayment, fromProfile);
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(addressListFragment), toNewAddress);
                return;
            case 2:
                ItemHolder itemHolder = (ItemHolder) obj;
                CartActionListener listener = itemHolder.listener;
                // A holder without a listener turns the click into a no-op.
                if (listener != null) {
                    listener.onAction();
                }
                return;
            case 3:
                WalletHistoryFragment walletHistoryFragment = (WalletHistoryFragment) obj;
                walletHistoryFragment.historyAdapter.retry();
                return;
            case 4:
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) obj;
                DeviceLocation location = couponInfoFragment.getNavArgs().coupon.location;
                // A coupon without a location does nothing. Otherwise the map URI is built from
                // the location plus the partner name and opened with the fragment's context;
                // requireContext throws if the fragment is not attached.
                if (location != null) {
                    Uri uri = MapUris.fromLocation(location, couponInfoFragment.getNavArgs().coupon.getPartner().name);
                    Context context = couponInfoFragment.requireContext();
                    ContextUtils.openUri(context, uri);
                }
                return;
            case 5:
                FragmentNavigation.from((CarDashboardFragment) obj).navigateBack();
                return;
            case 6:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) obj;
                // A result of 0 is PERMISSION_GRANTED. With camera access, the click navigates to
                // the QR code destination with the item from nav args. Without it, the fragment
                // requests the permission with request code 3000, which its permission-result
                // callback receives, and this click does not navigate.
                if (ContextCompat.checkSelfPermission(pumpCodeFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    BaseItem item = pumpCodeFragment.getNavArgs().item;
                    ToPumpQrCodeAction toPumpQrCode = new ToPumpQrCodeAction(item);
                    NavControllerFinder.findNavController(pumpCodeFragment).navigate(toPumpQrCode);
                } else {
                    pumpCodeFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 3000);
                }
                return;
            case 7:
                // Pops the password screen off the back stack instead of navigating to a named
                // destination.
                NavControllerFinder.findNavController((PasswordFragment) obj).popBackStack();
                return;
            case 8:
                Fragment fragment = (BravoLioSuccessPaymentFragment) obj;
                // The dashboard action is not navigated here. It is wrapped, together with the
                // fragment, in a FragmentAction that is passed to the bottom sheet.
                FromSuccessPaymentToDashboardAction toDashboard = new FromSuccessPaymentToDashboardAction(false);
                // The sheet is shown on the activity's FragmentManager under the tag
                // TagUseBottomSheet, not on the fragment's child manager.
                new TagUsageInfoBottomSheet(new FragmentAction(1, fragment, toDashboard))
                        .show(fragment.requireActivity().getSupportFragmentManager(), "TagUseBottomSheet");
                return;
            case 9:
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) obj;
                AnalyticsService log = loginEmailFragment.log;
                // The help click is tracked before openChat runs, so the event is already sent
                // when the chat opens.
                log.track(new AnalyticsEvent.Click(Slug.TOGGLE_VIEW_OPEN, ComponentType.BUTTON, DeviceType.MOBILE,
                        "Insert Email", null, "Help Needed Button Click", null, 208));
                ChatLauncher cartChat = loginEmailFragment.cartChat;
                CartChatExtensionKt.openChat(loginEmailFragment, cartChat);
                return;
            default:
                LoginEmailSelectorFragment selectorFragment = (LoginEmailSelectorFragment) obj;
                AccountRecoveryEmails recoveryEmails = selectorFragment.recoveryEmails;
                // A selection is required. When recovery emails are set, the view model sends them
                // with the recovery method from the nav args; when none are set, the fragment
                // shows its empty-selection error and nothing is sent.
                if (recoveryEmails != null) {
                    selectorFragment.getViewModel().sendRecoveryEmail(recoveryEmails,
                            ((LoginEmailSelectorFragmentArgs) selectorFragment.args.getValue()).accountRecoveryMethod);
                } else {
                    selectorFragment.showEmptySelectionError();
                }
                return;
        }
    }
}
