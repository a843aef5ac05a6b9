/*
 * Runs one screen's reaction to a callback, chosen by the kind number given at construction:
 * invoke casts the target and the incoming value to the types that kind expects, acts, and returns
 * Unit. The bottom-sheet kinds (3, 13, 21 and 23) dismiss the sheet they receive and then open
 * chat, go back, or show the card number step. Kind 4 binds the home screen's contextual card
 * image and passes its load callbacks to CartActionLambda kind 4 and SwitchSupplier 8. Kind 9 and
 * every unlisted kind hand off to two private helpers that branch on a payment state or a car
 * registration action. A value or target of the wrong type for its kind fails at the first cast.
 */
package app.cart.providers.own;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.SavedStateHandle;
import app.home.data.ContextualCard;
import app.ui.callbacks.SwitchSupplier;
import com.zaldetra.cart.mobile.databinding.FragmentDashboardBinding;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import kotlin.text.StringsKt;
import ui.ClickHandler;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.chat.session2.ChatLauncher;
import app.dialog.DialogExtensionsKt;
import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;

import carregistration.action.CarRegistrationAction;
import cart.chat.CartChatExtensionKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import user3.User;
import warning.WarningDialogsKt;

/**
 * The app's own LambdaDispatcher: only the kinds its callers create (3, 4, 9, 13, 21, 23, and any other
 * value for the car registration actions), written against the current screens. Kind numbers
 * match app.cart.providers.LambdaDispatcher.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Picks the branch in invoke; a number with no case of its own, such as a mistyped one, goes
     * to the car registration branch and fails there on the cast, not silently.
     */
    public final int kind;
    /**
     * Its required type depends on kind: for example a RegisterCpfFragment for kind 3, a
     * DashboardFragment for kind 4 and an AldavoCarRegistrationFragment for the default branch.
     */
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3: {
                // CPF register alert: the support chat opens with an empty user.
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                RegisterCpfFragment fragment = (RegisterCpfFragment) target;
                // A null sheet is rejected here, before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                // A null launcher means the property was never set; the Kotlin helper throws
                // UninitializedPropertyAccessException naming "cartChat", and the following throw
                // null is never reached.
                ChatLauncher chatLauncher = fragment.resourceProvider;
                if (chatLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                // Every text field is blank, the two nullable fields are null, both lists are the
                // shared EmptyList and the flag is FALSE.
                CartChatExtensionKt.openChat(fragment, chatLauncher, new User("", "", "", "", "", "", "", "", "", null, null, emptyList, emptyList, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 13: {
                // Subscribe failure warning "done": back on this graph, else on the parent's.
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                SubscribeFragment fragment = (SubscribeFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // popBackStack returns false when this graph has nothing left to pop; only then is
                // the parent's controller tried, and a null parent controller leaves the screen
                // where it is.
                if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                    NavController controller = FragmentUtils.findParentNavController(fragment);
                    if (controller != null) {
                        controller.popBackStack();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
                // The value must be a PaymentState and the target the payment processing fragment,
                // or the casts throw.
                onPaymentState((payment.state.PaymentState) value, (com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment) target);
                return Unit.INSTANCE;
            case 21: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                CouponInfoFragment fragment = (CouponInfoFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // With inclusive set to false, every entry above that destination is popped and
                // the destination itself stays; the sheet is dismissed only after the navigation
                // call.
                NavHostFragment.findNavController(fragment).popBackStack(2131362121, false);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                // Home's contextual card (DashboardViewModel.contextualCard): its image, whose tap
                // follows the card's link; a null card hides the image and its container.
                ContextualCard card = (ContextualCard) value;
                DashboardFragment fragment = (DashboardFragment) target;
                FragmentDashboardBinding binding = fragment.getBinding();
                AppCompatImageView imageView = binding.cardImage;
                if (card != null) {
                    String imageUrl = card.imageUrl;
                    // The contains check is case-sensitive (ignoreCase is false): "" and
                    // "img/null" hide the image, "img/a.png" and "img/NULL" show it.
                    imageView.setVisibility(imageUrl.length() > 0 && !StringsKt.contains(imageUrl, "null", false) ? View.VISIBLE : View.GONE);
                    // This ClickHandler is the imported ui.ClickHandler, not the one in this
                    // package; action 2 receives both the fragment and the card.
                    imageView.setOnClickListener(new ClickHandler(2, fragment, card));
                    // The first callback, CartActionLambda kind 4, makes binding.ivClose visible.
                    ViewExtensionsKt.loadImageWithCallbacks(imageView, imageUrl, new CartActionLambda(4, binding), new SwitchSupplier(8, binding), 8);
                } else {
                    // A null card hides both the image and its container, so no earlier card stays
                    // on screen.
                    imageView.setVisibility(View.GONE);
                    binding.cardContainer.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                CreditCardFragment fragment = (CreditCardFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // The number step is shown before the sheet is dismissed.
                fragment.showNumberStep();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default:
                // Every kind not listed above lands here.
                onCarRegistrationAction((CarRegistrationAction) value, (AldavoCarRegistrationFragment) target);
                return Unit.INSTANCE;
        }
    }

    // The payment processing screen's states (kind 9): a success fills the status views, an error
    // shows the error panel, a card or checkout change goes on as its state says.
    private static void onPaymentState(payment.state.PaymentState state, com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment fragment) {
        // Refreshing is checked first, so it never reaches the other state branches.
        if (state instanceof payment.state.PaymentState.Refreshing) {
            // Refreshing returns right away, so the binding, card row and context are not read for
            // it.
            fragment.showDefaultStatus();
            return;
        }
        // These three are shared by the branches below; card is the payment provider row inside
        // the payment detail.
        app.aldavo.AldavoPaymentDeps deps = fragment.themeHelper;
        com.zaldetra.cart.legal.aldavo.databinding.DetailCardBinding binding = fragment.viewBinding;
        com.zaldetra.cart.legal.aldavo.components.CardActionItemView card = binding.paymentDetail.paymentProviderOptions;
        if (state instanceof payment.state.PaymentState.SuccessProcessingPayment) {
            payment.state.PaymentState.SuccessProcessingPayment success = (payment.state.PaymentState.SuccessProcessingPayment) state;
            // The status container and second image are shown before the flags are checked, so the
            // analysisPending branch shows the image and then hides it again.
            ViewExtensionsKt.show(binding.statusContainer);
            android.widget.ImageView secondImageView = binding.secondImageView;
            ViewExtensionsKt.show(secondImageView);
            // The barcode case wins over analysisPending. When neither flag is set, the header and
            // status texts are left as they were.
            if (success.isBarcodeEmitted) {
                secondImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(deps.getContext(), 2131231302));
                binding.secondTextView.setText(fragment.getString(2132020601));
                binding.dividerView.setBackgroundTintList(android.content.res.ColorStateList.valueOf(app.ui2.ThemeResolverKt.resolveThemeColor(deps.getContext(), com.zaldetra.cart.R.attr.cartColorPrimary)));
                ViewExtensionsKt.hide(binding.titleView);
                ViewExtensionsKt.hide(binding.actionButton);
                binding.iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(deps.getContext(), 2131231991));
            } else if (success.analysisPending) {
                ViewExtensionsKt.hide(secondImageView);
                binding.secondTextView.setText(fragment.getString(2132020596));
                binding.titleView.setText(fragment.getString(2132020595));
                binding.dividerView.setBackgroundTintList(android.content.res.ColorStateList.valueOf(app.ui2.ThemeResolverKt.resolveThemeColor(deps.getContext(), com.zaldetra.cart.R.attr.legalStatusAwaitingPaymentColor)));
                ViewExtensionsKt.show(binding.titleView);
                android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(deps.getContext(), 2131231996);
                // Drawable alpha runs from 0 to 255, so 14 is about 5% opacity; a null drawable is
                // passed to the icon view unchanged.
                if (drawable != null) drawable.setAlpha(14);
                binding.iconView.setImageDrawable(drawable);
            }
            com.zaldetra.cart.legal.aldavo.databinding.AldavoPaymentDetailBinding details = binding.paymentDetail;
            // Only the receipt stays visible; the actions and cancel panels are hidden for every
            // successful payment, whichever flag was set.
            ViewExtensionsKt.hide(details.actionsView);
            ViewExtensionsKt.show(details.receiptView);
            ViewExtensionsKt.hide(details.cancelView);
            // The summary, detail and card rows are left with no action after a payment succeeds.
            details.instructionItem.setEndDrawable2(null);
            details.goToWalletItem.setEndDrawable2(null);
            card.setActionIcon12(null);
            card.setOnClickListener(null);
        } else if (state instanceof payment.state.PaymentState.ErrorProcessingPayment || state instanceof payment.state.PaymentState.ErrorProcessingPaymentNoConnection) {
            // Both error states go to the same showError call, which receives the state itself.
            fragment.showError(state);
        } else if (state instanceof payment.state.PaymentState.Dismissed) {
            // A dismissed card picker resets the card row to an unknown brand.
            card.setCreditCardBrand(com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand.UNKNOWN);
            card.setDescription(fragment.getString(2132020498));
            // The description text and its colour are both reset, so a previous card's last four
            // digits do not remain.
            card.setDescriptionTextColor(android.content.res.ColorStateList.valueOf(deps.getContext().getColor(2131100102)));
        } else if (state instanceof payment.state.PaymentState.ShoppingCartViewingRequired) {
            // Both navigation arguments to the cart are null.
            NavHostFragment.findNavController(fragment).navigate(new app.aldavo.AldavoPaymentProcessingToCartAction(null, null));
        } else if (state instanceof payment.state.PaymentState.SuccessFetchingCreditCard) {
            app.dialog3.UserCreditCardView fetched = ((payment.state.PaymentState.SuccessFetchingCreditCard) state).card;
            card.setCreditCardBrand(fetched.brand);
            // The last four digits are passed as the format argument of the description string.
            card.setDescription(fragment.getString(2132020497, fetched.lastFourDigits));
            card.setDescriptionTextColor(android.content.res.ColorStateList.valueOf(deps.getContext().getColor(2131100884)));
            // The payment starts here only when the navigation arguments ask for a forced start.
            if (fragment.getForcePaymentStart()) {
                fragment.getProcessingViewModel().performPayment();
            }
        } else if (state instanceof payment.state.PaymentState.SuccessUpdatingCreditCard) {
            // Same self-navigation as PaymentDispatchRequired, with the second flag false here and
            // true there; both carry the state's checkout and true as the third flag.
            NavHostFragment.findNavController(fragment).navigate(new app.aldavo.ActionAldavoPaymentProcessingSelf(((payment.state.PaymentState.SuccessUpdatingCreditCard) state).checkout, false, true));
        } else if (state instanceof payment.state.PaymentState.PaymentDispatchRequired) {
            NavHostFragment.findNavController(fragment).navigate(new app.aldavo.ActionAldavoPaymentProcessingSelf(((payment.state.PaymentState.PaymentDispatchRequired) state).checkout, true, true));
        } else if (state instanceof payment.state.PaymentState.CreditCardRegistrationRequired) {
            // ObjectSupplier 7 goes to the wallet dialog together with the state's
            // asCreditCardAddition flag.
            fragment.walletFlowManager.showWalletDialog(new app.ui.dispatch.ObjectSupplier(7), ((payment.state.PaymentState.CreditCardRegistrationRequired) state).asCreditCardAddition);
        }
    }

    // Finish only shows the progress bar; every other action hides it before its dialog or
    // navigation.
    private static void onCarRegistrationAction(CarRegistrationAction action, AldavoCarRegistrationFragment fragment) {
        // The progress bar is reached through secondContainer and cast; if that binding field
        // holds another view type, every action fails here.
        LegalContentLoadingProgressBar progressBar = (LegalContentLoadingProgressBar) fragment.getBinding().secondContainer;
        if (action instanceof CarRegistrationAction.Finish) {
            ViewExtensionsKt.show(progressBar);
        } else if (action instanceof CarRegistrationAction.Cancel || action instanceof CarRegistrationAction.Continue
                || action instanceof CarRegistrationAction.Retry) {
            // One error dialog: try the registration again, or leave.
            ViewExtensionsKt.hide(progressBar);
            // Cancel, Continue and Retry all open this same dialog with empty text; one callback
            // finishes through the navigator and the other pops the back stack.
            DialogExtensionsKt.showDialog(() -> {
                fragment.getNavigator().finish();
                return Unit.INSTANCE;
            }, () -> {
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }, fragment, "");
        } else if (action instanceof CarRegistrationAction.Skip) {
            ViewExtensionsKt.hide(progressBar);
            // Skip shows a confirm warning with empty text whose confirm action finishes through
            // the navigator.
            WarningDialogsKt.showConfirmWarningDefaults(() -> {
                fragment.getNavigator().finish();
                return Unit.INSTANCE;
            }, fragment, "");
        } else if (action instanceof CarRegistrationAction.Close) {
            ViewExtensionsKt.hide(progressBar);
            // Title, message and icon come from string and drawable resources; the bar is green.
            CartWarning.Builder builder = new CartWarning.Builder();
            builder.title = fragment.getString(2132020482);
            builder.message = fragment.getString(2132020481);
            builder.iconRes = 2131231302;
            builder.setBarColor(CartWarning.BarColor.GREEN);
            CartWarning warning = builder.build();
            // The Close warning has only a primary action: leave the saved registration.
            warning.setPrimaryAction(fragment.getString(2132020480), shown -> {
                shown.dismiss();
                fragment.navigateAfterSave(true);
                return Unit.INSTANCE;
            });
            // Shown on the parent fragment manager with a null tag.
            warning.show(fragment.getParentFragmentManager(), (String) null);
        } else if (action instanceof CarRegistrationAction.BackUpdateData) {
            // The nickname goes back to the previous entry's saved state, if there is one.
            NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
            // With no previous entry the nickname is not passed back, but the screen is still
            // popped.
            if (entry != null) {
                SavedStateHandle savedState = entry.getSavedStateHandle();
                savedState.set("car.nickname", ((CarRegistrationAction.BackUpdateData) action).carRegistration.nickname);
            }
            NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            // A CarRegistrationAction subtype with no branch above throws, so each new subtype
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
