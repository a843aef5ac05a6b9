/*
 * Reacts to each AddressState emitted to this observer by updating the address-options fragment. A
 * loading state shows the spinner, the three dialog states hide it and show a CartWarning with two
 * buttons, and success leaves the screen. The binding and fragment are supplied once at
 * construction and read on every change. Each dialog branch follows the same order: it builds the
 * warning through a Kotlin lazy delegate, sets the primary action, assigns the secondary text and
 * action, then shows the warning on the activity's support fragment manager. Any other value, null
 * included, ends in NoWhenBranchMatchedException.
 */
package app.cart.address;

import app.ui.callbacks.own.CallbackDispatcher;

import app.ui.callbacks.ScreenCallback;

import app.ui.callbacks.SwitchSupplier;

import actions.WarningFactory;

import app.cart.providers.FragmentActionLambda;

import handlers.FragmentClickHandler;

import callbacks.DialogActionHandler;

import ui.binding2.UserAddressOptionsBinding;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavControllerFinder;

import app.ui.ViewExtensionsKt;

import kotlin.reflect.KProperty;

import androidx.lifecycle.Observer;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;

import kotlin.LazyKt;

import kotlin.NoWhenBranchMatchedException;

import state.AddressState;

import kotlin.Lazy;

public final class AddressStateObserver implements Observer {

    /**
     * Only the Loading branch uses this field; the other branches reach the view through
     * fragment.getBinding().
     */
    public final UserAddressOptionsBinding binding;
    public final UserAddressOptionsFragment fragment;

    public AddressStateObserver(UserAddressOptionsBinding userAddressOptionsBinding, UserAddressOptionsFragment userAddressOptionsFragment) {
        this.binding = userAddressOptionsBinding;
        this.fragment = userAddressOptionsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast runs first, so a value that is not an AddressState throws ClassCastException
        // before any branch runs.
        AddressState addressState = (AddressState) obj;
        UserAddressOptionsBinding userAddressOptionsBinding = this.binding;
        Intrinsics.checkNotNullParameter(userAddressOptionsBinding, "$this_with");
        UserAddressOptionsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading returns right after showing the view and leaves any open warning as it is.
        if (addressState instanceof AddressState.Loading) {
            ViewExtensionsKt.show(userAddressOptionsBinding.loadingView);
            return;
        }
        if (addressState instanceof AddressState.Error) {
            ViewExtensionsKt.hide(this$0.getBinding().loadingView);
            // Kotlin's lazy caches its first result, so each getValue below returns the same
            // CartWarning and every setting lands on the one dialog that is shown.
            Lazy cartWarning$delegate = LazyKt.lazy(new SwitchSupplier(11, this$0));
            CartWarning primaryWarning = (CartWarning) cartWarning$delegate.getValue();
            String primaryText = this$0.getString(2132017724);
            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
            // BottomSheetCallbackAction variant 0 null-checks the dialog it receives and dismisses
            // it.
            primaryWarning.setPrimaryAction(primaryText, new BottomSheetCallbackAction(0));
            CartWarning cartWarning = (CartWarning) cartWarning$delegate.getValue();
            String secondaryText = this$0.getString(2132017226);
            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
            FragmentClickHandler handleOnClick = new FragmentClickHandler(9, this$0);
            cartWarning.secondaryButtonText = secondaryText;
            cartWarning.secondaryAction = handleOnClick;
            ((CartWarning) cartWarning$delegate.getValue()).show(this$0.requireActivity().getSupportFragmentManager(), null);
            return;
        }
        if (addressState instanceof AddressState.ShowWarning) {
            UserAddressOptionsBinding binding = this$0.getBinding();
            ViewExtensionsKt.hide(this$0.getBinding().loadingView);
            // Unlike the other branches, this supplier also receives the fragment's current
            // binding.
            Lazy cartWarning$delegate = LazyKt.lazy(new FragmentActionLambda(1, this$0, binding));
            CartWarning primaryWarning = (CartWarning) cartWarning$delegate.getValue();
            String primaryText = this$0.getString(2132017224);
            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
            primaryWarning.setPrimaryAction(primaryText, new CallbackDispatcher(7, this$0));
            CartWarning cartWarning = (CartWarning) cartWarning$delegate.getValue();
            String secondaryText = this$0.getString(2132020359);
            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
            // Variant 0 of BottomSheetDismissAction calls dismiss on the dialog it receives.
            BottomSheetDismissAction handleOnClick = new BottomSheetDismissAction(0);
            cartWarning.secondaryButtonText = secondaryText;
            cartWarning.secondaryAction = handleOnClick;
            ((CartWarning) cartWarning$delegate.getValue()).show(this$0.requireActivity().getSupportFragmentManager(), null);
            return;
        }
        // ShowConfirmation is handled after this block, so only Success reaches the pop; anything
        // else, including null, throws.
        if (!(addressState instanceof AddressState.ShowConfirmation)) {
            if (!(addressState instanceof AddressState.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Success shows no dialog and pops the current destination off the back stack of the
            // navigation controller found for the fragment.
            NavControllerFinder.findNavController(this$0).popBackStack();
            return;
        }
        // Only ShowConfirmation reaches this point; it hides the spinner before showing the
        // confirmation warning.
        ViewExtensionsKt.hide(this$0.getBinding().loadingView);
        Lazy cartWarning$delegate = LazyKt.lazy(new WarningFactory(10, this$0));
        CartWarning primaryWarning = (CartWarning) cartWarning$delegate.getValue();
        String primaryText = this$0.getString(2132018398);
        Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
        primaryWarning.setPrimaryAction(primaryText, new ScreenCallback(9, this$0));
        CartWarning cartWarning = (CartWarning) cartWarning$delegate.getValue();
        String secondaryText = this$0.getString(2132018384);
        Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
        DialogActionHandler handleOnClick = new DialogActionHandler(2);
        cartWarning.secondaryButtonText = secondaryText;
        cartWarning.secondaryAction = handleOnClick;
        ((CartWarning) cartWarning$delegate.getValue()).show(this$0.requireActivity().getSupportFragmentManager(), null);
    }
}
