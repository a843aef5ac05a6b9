/*
 * Renders each UserAddressState onto a BravoLioAddressFragment's views, and on register or update
 * results navigates away or shows errors. As a Function1 it casts its argument, dispatches to a
 * private overload and returns Unit, so it can be passed where a Kotlin lambda is expected. The
 * postal-code states drive the loading indicator and input enablement. AddressLoaded stores the
 * fetched address in the fragment, and RegisterSuccess later needs it for the city code when it
 * builds an AddressForm from the current field texts. Any other state subclass throws
 * NoWhenBranchMatchedException.
 */
package com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile;

import app.ui.callbacks.DialogCallback;


import databinding.ConectCarAddressBinding;

import kotlin.jvm.functions.Function1;

import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;
import helpers.AddressListHelpers;

import app.ui.ViewExtensionsKt;

import app.cart.forms.FromAddressToRouteSelector;
import app.cart.forms.FromAddressToDordaRelDetails;

import kotlin.reflect.KProperty;

import androidx.navigation.NavDirections;

import app.ui.dispatch.FragmentActionLambda;

import app.ui.callbacks2.own.FragmentCallbackDispatcher;

import app.analytics3.AnalyticsContract;

import state.UserAddressState;

import app.address.PostalAddress;

import android.widget.TextView;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.extensions.own.EditTextExtensionsKt;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserAddressStateRenderer implements Function1 {
    public final BravoLioAddressFragment fragment;

    public UserAddressStateRenderer(BravoLioAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything that is not a UserAddressState fails this cast with ClassCastException.
        invoke((UserAddressState) obj);
        return Unit.INSTANCE;
    }

    private void invoke(UserAddressState userAddressState) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Locks the postal-code input and shows the loading indicator; AddressLoaded and
        // PostalCodeFailed are the only branches that enable it again and hide the indicator.
        if (userAddressState instanceof UserAddressState.PostalCodeValid) {
            BravoLioAddressFragment bravoLioAddressFragment = fragment;
            ConectCarAddressBinding binding = bravoLioAddressFragment.getBinding();
            fragment.clearFields();
            binding.postalCodeInput.setEnabled(false);
            ViewExtensionsKt.show(binding.loadingIndicator);
            return;
        }
        // Only clears fields; the postal-code input and the loading indicator are left as they
        // were.
        if (userAddressState instanceof UserAddressState.InvalidPostalCode) {
            fragment.clearFields();
            return;
        }
        if (userAddressState instanceof UserAddressState.PostalCodeFailed) {
            BravoLioAddressFragment bravoLioAddressFragment2 = fragment;
            ConectCarAddressBinding binding = bravoLioAddressFragment2.getBinding();
            binding.postalCodeInput.setEnabled(true);
            fragment.clearFields();
            ViewExtensionsKt.hide(binding.loadingIndicator);
            // The error text comes from a string resource and stays on the layout until other code
            // clears it.
            String string = bravoLioAddressFragment2.getString(2132017732);
            binding.postalCodeLayout.setError(string);
            return;
        }
        if (userAddressState instanceof UserAddressState.AddressLoaded) {
            BravoLioAddressFragment bravoLioAddressFragment3 = fragment;
            UserAddressState.AddressLoaded loaded = (UserAddressState.AddressLoaded) userAddressState;
            PostalAddress address = loaded.address;
            ConectCarAddressBinding binding = bravoLioAddressFragment3.getBinding();
            Intrinsics.checkNotNullParameter(address, "<set-?>");
            // Stored before any view work; RegisterSuccess throws
            // UninitializedPropertyAccessException if no AddressLoaded state reached this renderer
            // first.
            bravoLioAddressFragment3.postalAddress = address;
            ViewExtensionsKt.hide(binding.loadingIndicator);
            ViewExtensionsKt.show(binding.submitButton);
            binding.postalCodeInput.setEnabled(true);
            TextInputEditText textInputEditText = binding.streetInput;
            textInputEditText.setText(address.address);
            // Focus goes to the first field the user must still fill: an empty looked-up street
            // focuses streetInput, while a street such as "Rua A" moves focus to numberInput.
            if (EditTextExtensionsKt.getTextOrEmpty(textInputEditText).length() == 0) {
                textInputEditText.requestFocus();
                NavControllerFinder.showKeyboard(textInputEditText);
            } else {
                TextInputEditText textInputEditText2 = binding.numberInput;
                textInputEditText2.requestFocus();
                NavControllerFinder.showKeyboard(textInputEditText2);
            }
            ViewExtensionsKt.show(binding.formContent);
            binding.neighborhoodInput.setText(address.neighborhood);
            TextView textView = binding.stateInput;
            String state = address.stateName;
            textView.setText(state);
            boolean isEmpty = state.length() == 0;
            // The state field stays editable only when the lookup returned no state name: ""
            // enables it, while a filled name locks it. The city field below follows the same
            // rule.
            binding.stateLayout.setEnabled(isEmpty);
            TextView textView2 = binding.cityInput;
            String city = address.city;
            textView2.setText(city);
            boolean isEmpty2 = city.length() == 0;
            binding.cityLayout.setEnabled(isEmpty2);
            return;
        }
        if (userAddressState instanceof UserAddressState.Valid) {
            fragment.getBinding().submitButton.setEnabled(true);
            return;
        }
        if (userAddressState instanceof UserAddressState.Invalid) {
            fragment.getBinding().submitButton.setEnabled(false);
            return;
        }
        // The progress view shown here is hidden again by RegisterSuccess, RegisterFailed and
        // UpdateAddressFailed; UpdateAddressSuccess pops the screen without hiding it.
        if (userAddressState instanceof UserAddressState.Loading) {
            ViewExtensionsKt.show(fragment.getBinding().progressView);
            return;
        }
        if (userAddressState instanceof UserAddressState.RegisterSuccess) {
            ConectCarAddressBinding binding = fragment.getBinding();
            AnalyticsContract analyticsContract = fragment.analytics;
            // The fragment's analytics property must have been set before a RegisterSuccess state
            // arrives; otherwise this throws.
            if (analyticsContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
            }
            AddressListHelpers.logScreen(analyticsContract, DeviceType.MOBILE, binding.getClass().getSimpleName());
            ViewExtensionsKt.hide(binding.progressView);
            String textOrEmpty = EditTextExtensionsKt.getTextOrEmpty(binding.cityInput);
            String textOrEmpty2 = EditTextExtensionsKt.getTextOrEmpty(binding.streetInput);
            TextInputEditText stateInput = binding.stateInput;
            // The state code is looked up from the visible state text, and the same text is read
            // again as stateName, so both describe what the field shows at submit time.
            String stateCode = StatesEnum.Companion.getStateCodeByName(EditTextExtensionsKt.getTextOrEmpty(stateInput));
            String postalCode = EditTextExtensionsKt.getTextOrEmpty(binding.postalCodeInput);
            String number = EditTextExtensionsKt.getTextOrEmpty(binding.numberInput);
            String complement = EditTextExtensionsKt.getTextOrEmpty(binding.complementInput);
            String neighborhood = EditTextExtensionsKt.getTextOrEmpty(binding.neighborhoodInput);
            PostalAddress postalAddress = fragment.postalAddress;
            if (postalAddress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("postalAddress");
                throw null;
            }
            String stateName = EditTextExtensionsKt.getTextOrEmpty(stateInput);
            // addressId is null, and cityCode comes from the stored lookup result rather than from
            // a field, so editing the city text changes city but not cityCode.
            AddressForm form = new AddressForm(null, textOrEmpty2, number, postalCode, stateCode, stateName,
                    complement, textOrEmpty, postalAddress.cityCode, neighborhood);
            NavDirections directions;
            // The dordaRel argument picks the destination. alreadyUser is forwarded only on the
            // route-selector path.
            if (fragment.getArgs().fromDordaRelFlow) {
                directions = new FromAddressToDordaRelDetails(form);
            } else {
                directions = new FromAddressToRouteSelector(fragment.getArgs().alreadyUser, form);
            }
            NavControllerFinder.findNavController(fragment).navigate(directions);
            return;
        }
        if (userAddressState instanceof UserAddressState.RegisterFailed) {
            ViewExtensionsKt.hide(fragment.getBinding().progressView);
            fragment.renderErrorOnSavingUser();
            return;
        }
        if (userAddressState instanceof UserAddressState.UpdateAddressFailed) {
            ViewExtensionsKt.hide(fragment.getBinding().progressView);
            BravoLioAddressFragment bravoLioAddressFragment4 = fragment;
            // A new Lazy is made on each pass through this branch, so the three getValue calls
            // return one CartWarning: it is configured with primary and secondary actions and then
            // shown once.
            Lazy warning = LazyKt.lazy(new FragmentActionLambda(10, bravoLioAddressFragment4));
            CartWarning primaryWarning = (CartWarning) warning.getValue();
            String string2 = bravoLioAddressFragment4.getString(2132018398);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            primaryWarning.setPrimaryAction(string2, new FragmentCallbackDispatcher(7, bravoLioAddressFragment4));
            CartWarning secondaryWarning = (CartWarning) warning.getValue();
            String string3 = bravoLioAddressFragment4.getString(2132018384);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            DialogCallback dialogCallback = new DialogCallback(4);
            secondaryWarning.secondaryButtonText = string3;
            secondaryWarning.secondaryAction = dialogCallback;
            ((CartWarning) warning.getValue()).show(bravoLioAddressFragment4.requireActivity().getSupportFragmentManager(), null);
            return;
        }
        // UpdateAddressSuccess is the only state left; any other subclass ends here with an
        // exception.
        if (!(userAddressState instanceof UserAddressState.UpdateAddressSuccess)) {
            throw new NoWhenBranchMatchedException();
        }
        // With inclusive set to true, the destination with this id is popped along with everything
        // above it.
        NavControllerFinder.findNavController(fragment).popBackStack(2131362531, true);
    }
}
