/*
 * Passes observer updates to one of three fragments, chosen by the kind given at construction.
 * Kind 0 drives an address form, kind 1 drives an address options screen, and any other value only
 * toggles a login invite submit button. The stored fragment is cast to the type its kind expects,
 * so a fragment paired with the wrong kind throws ClassCastException on the first update. Each
 * branch inspects the concrete state subtype and then updates views, shows a warning dialog or
 * navigates. A state subtype that no branch handles ends in NoWhenBranchMatchedException instead
 * of being ignored.
 */
package teldetia;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.reflect.KProperty;

import app.address.PostalAddress;
import app.cart.actions.ActivityFragmentCallback;
import app.cart.address.BottomSheetCallbackAction;
import app.cart.address.BottomSheetDismissAction;
import app.providers2.FactoryDispatcher;
import app.ui.ViewExtensionsKt;
import app.ui.binding4.WalletAddressFragmentBinding;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks.DeferredProvider;
import app.ui.callbacks.ScreenCallback;
import app.ui.callbacks2.CallbackDispatcher3;
import app.ui.callbacks2.CartLambda;
import app.ui.callbacks2.DialogCallbackLambda;
import callbacks.DialogActionHandler;
import events.ScopedProvider;
import addressform.AddressFormState;
import addressoptions.AddressState;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.extensions.EditTextExtensionsKt;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.models.CreditCardAddition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FragmentStateObserver implements Observer {
    /**
     * Fixed at construction; it picks the switch branch in onChanged and so decides both the
     * expected type of the update value and the fragment class the stored fragment is cast to.
     */
    public final int kind;
    public final Fragment fragment;


    public FragmentStateObserver(Fragment fragment2, int kind) {
        this.kind = kind;
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                AddressFormState addressFormState = (AddressFormState) obj;
                KProperty<Object>[] delegatedProperties = AddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AddressFragment addressFragment = (AddressFragment) fragment;
                // An error state re-enables submit, clears the fields, hides the spinner and shows
                // a string-resource message on the input layout; the Empty and Idle states below
                // leave the screen as it is.
                if (addressFormState instanceof AddressFormState.ErrorState) {
                    WalletAddressFragmentBinding binding = addressFragment.getBinding();
                    binding.submitButton.setEnabled(true);
                    addressFragment.clearFields();
                    ViewExtensionsKt.hide(binding.loadingView);
                    binding.inputLayout.setError(addressFragment.getString(2132017732));
                } else if (addressFormState instanceof AddressFormState.Empty) {
                } else {
                    if (addressFormState instanceof AddressFormState.Reset) {
                        addressFragment.clearFields();
                    } else if (addressFormState instanceof AddressFormState.Submitting) {
                        // While submitting, the submit button is disabled and the loading view is
                        // shown, and the ErrorState and Loaded branches later re-enable the button
                        // and hide the view.
                        WalletAddressFragmentBinding binding = addressFragment.getBinding();
                        addressFragment.clearFields();
                        binding.submitButton.setEnabled(false);
                        ViewExtensionsKt.show(binding.loadingView);
                    } else if (addressFormState instanceof AddressFormState.Idle) {
                    } else {
                        if (addressFormState instanceof AddressFormState.Loaded) {
                            PostalAddress postalAddress = ((AddressFormState.Loaded) addressFormState).postalAddress;
                            WalletAddressFragmentBinding binding = addressFragment.getBinding();
                            // The loaded address is stored on the fragment before any view is
                            // filled, and a null address fails this check before the fragment or
                            // its views change.
                            Intrinsics.checkNotNullParameter(postalAddress, "<set-?>");
                            addressFragment.postalAddress = postalAddress;
                            ViewExtensionsKt.hide(binding.loadingView);
                            binding.inputLayout.setError(null);
                            ViewExtensionsKt.show(binding.changeButton);
                            binding.submitButton.setEnabled(true);
                            binding.addressInput.setText(postalAddress.address);
                            TextInputEditText textInputEditText = binding.addressInput;
                            // Focus depends on what setText just wrote. An empty address string
                            // leaves focus on the address input so it can be typed, and a
                            // non-empty one moves focus to the number input. The keyboard is shown
                            // in both cases.
                            if (EditTextExtensionsKt.getTextOrEmpty(textInputEditText).length() == 0) {
                                textInputEditText.requestFocus();
                                NavControllerFinder.showKeyboard(textInputEditText);
                            } else {
                                TextInputEditText textInputEditText2 = binding.numberInput;
                                textInputEditText2.requestFocus();
                                NavControllerFinder.showKeyboard(textInputEditText2);
                            }
                            MaterialButton materialButton = binding.changeButton;
                            ViewExtensionsKt.show(materialButton);
                            ViewExtensionsKt.show(binding.addressInfo);
                            binding.neighborhoodInput.setText(postalAddress.neighborhood);
                            binding.stateInput.setText(postalAddress.stateName);
                            binding.cityInput.setText(postalAddress.city);
                        } else if (addressFormState instanceof AddressFormState.ConfirmDiscard) {
                            // The form views stay hidden while the discard warning is up; the
                            // Navigating and Hidden states make them visible again.
                            ViewExtensionsKt.hide(addressFragment.getBinding().views);
                            // LazyKt.lazy computes its value once and returns that same instance
                            // afterwards, so the three getValue calls set the primary action and
                            // the secondary text and action on one warning and then show it.
                            Lazy lazyWarning = LazyKt.lazy(new DeferredProvider(26, addressFragment));
                            ((CartWarning) lazyWarning.getValue()).setPrimaryAction(addressFragment.getString(2132018398), new CartLambda(14, addressFragment));
                            CartWarning warning = (CartWarning) lazyWarning.getValue();
                            warning.secondaryText = addressFragment.getString(2132018384);
                            warning.secondaryAction = new DialogCallbackLambda(12);
                            ((CartWarning) lazyWarning.getValue()).showWarning(addressFragment.requireActivity().getSupportFragmentManager(), (String) null);
                        } else if (addressFormState instanceof AddressFormState.Completed) {
                            AddressFormState.Completed completed = (AddressFormState.Completed) addressFormState;
                            // With shouldSubmit set, the address form and two flags read from the
                            // host activity's intent go to the card info screen. Each flag is
                            // false when its extra is absent, and with no activity or no intent
                            // nothing happens. Without shouldSubmit the screen simply pops back.
                            if (completed.shouldSubmit) {
                                Activity activity = addressFragment.getActivity();
                                if (activity != null) {
                                    Intent intent = activity.getIntent();
                                    if (intent != null) {
                                        NavControllerFinder.findNavController(addressFragment).navigate(new FromAddressToCardInfo(new CreditCardAddition(completed.address.toAddressForm(), intent.getBooleanExtra("keys.addCreditCard.asResult", false), intent.getBooleanExtra("keys.addCreditCard.isAldavo", false))));
                                    }
                                }
                            } else {
                                NavControllerFinder.findNavController(addressFragment).popBackStack();
                            }
                        } else if (addressFormState instanceof AddressFormState.Navigating) {
                            ViewExtensionsKt.show(addressFragment.getBinding().views);
                            // The second argument true makes the pop inclusive, so
                            // walletAddressFragment itself is removed along with every destination
                            // above it.
                            NavControllerFinder.findNavController(addressFragment).popBackStack(R.id.walletAddressFragment, true);
                        } else if (addressFormState instanceof AddressFormState.Hidden) {
                            ViewExtensionsKt.show(addressFragment.getBinding().views);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return;
            case 1:
                AddressState addressState = (AddressState) obj;
                KProperty<Object>[] bindingProperties = AddressOptionsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AddressOptionsFragment addressOptionsFragment = (AddressOptionsFragment) fragment;
                // Loading only shows the spinner. Failure, Conflict and Discard each hide it and
                // then show their own warning, each with its own texts and actions, built the same
                // lazy way as in the address form branch.
                if (addressState instanceof AddressState.Loading) {
                    ViewExtensionsKt.show(addressOptionsFragment.getBinding().loadingView);
                } else if (addressState instanceof AddressState.Failure) {
                    ViewExtensionsKt.hide(addressOptionsFragment.getBinding().loadingView);
                    Lazy lazyWarning = LazyKt.lazy(new FactoryDispatcher(8, addressOptionsFragment));
                    ((CartWarning) lazyWarning.getValue()).setPrimaryAction(addressOptionsFragment.getString(2132017724), new BottomSheetCallbackAction(7));
                    CartWarning warning = (CartWarning) lazyWarning.getValue();
                    warning.secondaryText = addressOptionsFragment.getString(2132017226);
                    warning.secondaryAction = new CallbackDispatcher3(25, addressOptionsFragment);
                    ((CartWarning) lazyWarning.getValue()).showWarning(addressOptionsFragment.requireActivity().getSupportFragmentManager(), (String) null);
                } else if (addressState instanceof AddressState.Conflict) {
                    ViewExtensionsKt.hide(addressOptionsFragment.getBinding().loadingView);
                    Lazy lazyWarning = LazyKt.lazy(new ActivityFragmentCallback(2, addressOptionsFragment));
                    ((CartWarning) lazyWarning.getValue()).setPrimaryAction(addressOptionsFragment.getString(2132017224), new ScreenCallback(24, addressOptionsFragment));
                    CartWarning warning = (CartWarning) lazyWarning.getValue();
                    warning.secondaryText = addressOptionsFragment.getString(2132020359);
                    warning.secondaryAction = new DialogActionHandler(8);
                    ((CartWarning) lazyWarning.getValue()).showWarning(addressOptionsFragment.requireActivity().getSupportFragmentManager(), (String) null);
                } else if (addressState instanceof AddressState.Discard) {
                    ViewExtensionsKt.hide(addressOptionsFragment.getBinding().loadingView);
                    Lazy lazyWarning = LazyKt.lazy(new ScopedProvider(7, addressOptionsFragment));
                    ((CartWarning) lazyWarning.getValue()).setPrimaryAction(addressOptionsFragment.getString(2132018398), new CallbackDispatcher(22, addressOptionsFragment));
                    CartWarning warning = (CartWarning) lazyWarning.getValue();
                    warning.secondaryText = addressOptionsFragment.getString(2132018384);
                    warning.secondaryAction = new BottomSheetDismissAction(5);
                    ((CartWarning) lazyWarning.getValue()).showWarning(addressOptionsFragment.requireActivity().getSupportFragmentManager(), (String) null);
                } else if (addressState instanceof AddressState.Done) {
                    // Done leaves the options screen by popping it off the navigation back stack.
                    NavControllerFinder.findNavController(addressOptionsFragment).popBackStack();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] inviteProperties = LoginInviteFormFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginInviteFormFragment loginInviteFormFragment = (LoginInviteFormFragment) fragment;
                // A null update fails here with an exception. Otherwise true disables submit and
                // false enables it, so the button tracks the inverse of the observed flag.
                Intrinsics.checkNotNull(bool);
                loginInviteFormFragment.getBinding().submitButton.setEnabled(!bool.booleanValue());
                return;
        }
    }
}
