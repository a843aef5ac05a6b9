/*
 * Hosts the car ordering screens as child fragments in one container and implements OrderNavigator
 * so those screens can move between check-in, canceling, payment and alerts. onViewCreated picks
 * the first screen from its arguments. Later moves use replaceChildFragment, which records
 * back-stack entries, or showFragment, which overlays without one. Child screens that are
 * ToggleListeners get defaultObserver, while other screens switch on the parent's toggle stored in
 * navigationObserver. Moves that leave the flow, such as opening a restaurant menu or popping the
 * outer stack, go through a parent CartHostFragment and do nothing under any other parent.
 */
package car.food.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.cart.host.CartHostFragment;
import app.cart.providers.FragmentSupplierLambda;
import app.toggle2.BooleanToggle;
import app.toggle2.ToggleListener;
import app.ui.DialogActionHandler;
import app.ui.dispatch.ActionDispatcher;
import app.wallet.actions.DialogButtonAction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.car.CarOrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentFragment;

import cart.injection.FragmentVisitor;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarOrderFlowFragment extends Fragment implements OrderNavigator, ViewModelOwner, ToggleListener {
    /**
     * Set by onChanged, which onAttach calls with a CartHostFragment parent's toggle. It is null
     * under any other parent, which is why each setChecked call is guarded by a null check.
     */
    public BooleanToggle navigationObserver;
    /**
     * One toggle shared by every child screen that is itself a ToggleListener.
     */
    public final BooleanToggle defaultObserver = new BooleanToggle(new ActionDispatcher(11, this));
    /**
     * Built on first use; getViewModel casts the value to FragmentVisitor, so a value of any other
     * type throws ClassCastException.
     */
    public final Lazy viewModel = LazyKt.lazy(new FragmentSupplierLambda(21, this));

    public CarOrderFlowFragment() {
        // Content layout id that the base Fragment inflates; it must hold the fragment_container
        // view that every transaction here targets.
        super(2131558489);
    }

    /**
     * Replaces the shown screen and adds a back-stack entry under tag. The toggle is handed over
     * before the transaction, and commit only queues the change, so the new screen appears on a
     * later pass.
     */
    public final void replaceChildFragment(Fragment fragment, String tag) {
        ToggleListener toggleListener;
        boolean isToggleListener = fragment instanceof ToggleListener;
        if (isToggleListener) {
            toggleListener = (ToggleListener) fragment;
        } else {
            toggleListener = null;
        }
        if (toggleListener != null) {
            toggleListener.onChanged(this.defaultObserver);
        } else {
            BooleanToggle booleanToggle = this.navigationObserver;
            if (booleanToggle != null) {
                booleanToggle.setChecked(true);
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public final void goBack() {
        // Two or more entries pop back to the prior screen. With one entry (the first screen) or
        // zero (after the payment start, which skips the back stack), the parent manager pops this
        // whole flow instead of leaving an empty container.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void showFragment(DialogFragment fragment, Bundle bundle) {
        // A null bundle leaves the fragment's existing arguments; showAlert passes null because it
        // sets the alert's fields directly.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // add overlays the current screen rather than replacing it, and no back-stack entry is
        // made, so goBack's count ignores it.
        transaction.add(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public final void showAlert(String title, String message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type, String errorCode) {
        // title, message and primaryButtonText are unchecked and may be null; the other reference
        // parameters throw here on null, before any fragment exists.
        Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        Intrinsics.checkNotNullParameter(primaryButtonAction, "primaryButtonAction");
        Intrinsics.checkNotNullParameter(secondaryButtonAction, "secondaryButtonAction");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = title;
        carAlertFragment.message = message;
        carAlertFragment.setPrimaryButton(primaryButtonText, new DialogButtonAction(1, primaryButtonAction));
        carAlertFragment.setSecondaryButton(secondaryButtonText, new DialogActionHandler(1, secondaryButtonAction));
        carAlertFragment.type = type;
        carAlertFragment.setErrorCodeText(errorCode);
        showFragment(carAlertFragment, null);
    }

    @Override
    public final void onAttach(Context context) {
        CartHostFragment cartHostFragment;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Initializes the lazy view model.
        getViewModel();
        // Only a CartHostFragment parent supplies a toggle; otherwise navigationObserver stays
        // null.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof CartHostFragment) {
            cartHostFragment = (CartHostFragment) parentFragment;
        } else {
            cartHostFragment = null;
        }
        if (cartHostFragment != null) {
            onChanged(cartHostFragment.backPressObserver);
        }
    }

    @Override
    public final void onChanged(BooleanToggle observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A later call replaces the stored toggle, and each call switches it on.
        this.navigationObserver = observer;
        observer.setChecked(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A filled container means the child manager has restored its screens, as after
        // recreation; returning here keeps a second start screen from being stacked on top.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        Bundle arguments = getArguments();
        // A missing key or any value other than Boolean.TRUE counts as false. This branch wins
        // even when the payment or menu keys are also set.
        boolean isOrderNotification = arguments != null ? Intrinsics.areEqual(arguments.get("IS_ORDER_NOTIFICATION"), Boolean.TRUE) : false;
        if (isOrderNotification) {
            Bundle orderArguments = getArguments();
            if (orderArguments != null) {
                String orderId = orderArguments.getString("orderId");
                // Without orderId nothing is shown, yet the return below still skips the payment
                // and menu branches, leaving the container empty.
                if (orderId != null) {
                    String restaurantId = null;
                    Bundle restaurantArguments = getArguments();
                    if (restaurantArguments != null) {
                        restaurantId = restaurantArguments.getString("restaurantId");
                    }
                    Bundle notificationArguments = getArguments();
                    // This is already true inside this branch, so the check-in screen always gets
                    // true.
                    boolean fromNotification = notificationArguments != null ? Intrinsics.areEqual(notificationArguments.get("IS_ORDER_NOTIFICATION"), Boolean.TRUE) : false;
                    CarCheckinFragment carCheckinFragment = new CarCheckinFragment();
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair("orderId", orderId);
                    pairs[1] = new Pair("restaurantId", restaurantId != null ? restaurantId : "");
                    pairs[2] = new Pair("IS_ORDER_NOTIFICATION", Boolean.valueOf(fromNotification));
                    carCheckinFragment.setArguments(BundleKt.bundleOf(pairs));
                    replaceChildFragment(carCheckinFragment, CarCheckinFragment.class.getName());
                }
            }
            return;
        }
        Bundle paymentArguments = getArguments();
        if (paymentArguments != null && paymentArguments.getBoolean("navigateToPaymentProcess")) {
            Bundle restaurantArguments = getArguments();
            String restaurant = restaurantArguments != null ? restaurantArguments.getString("restaurant") : null;
            if (restaurant == null) {
                restaurant = "";
            }
            Bundle restaurantIdArguments = getArguments();
            String restaurantId = restaurantIdArguments != null ? restaurantIdArguments.getString("restaurantId") : null;
            if (restaurantId == null) {
                restaurantId = "";
            }
            Bundle imageArguments = getArguments();
            String restaurantImageUrl = imageArguments != null ? imageArguments.getString("restaurantImageUrl") : null;
            if (restaurantImageUrl == null) {
                restaurantImageUrl = "";
            }
            Fragment carProcessingPaymentFragment = new CarProcessingPaymentFragment();
            carProcessingPaymentFragment.setArguments(BundleKt.bundleOf(new Pair("restaurant", restaurant), new Pair("restaurantImageUrl", restaurantImageUrl), new Pair("restaurantId", restaurantId)));
            ToggleListener toggleListener;
            if (carProcessingPaymentFragment instanceof ToggleListener) {
                toggleListener = (ToggleListener) carProcessingPaymentFragment;
            } else {
                toggleListener = null;
            }
            if (toggleListener != null) {
                toggleListener.onChanged(this.defaultObserver);
            } else {
                BooleanToggle booleanToggle = this.navigationObserver;
                if (booleanToggle != null) {
                    booleanToggle.setChecked(true);
                }
            }
            // The payment screen is not added to the back stack.
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // With no entry recorded, the back-stack count stays at zero, so goBack from this
            // screen pops the whole flow.
            transaction.replace(R.id.fragment_container, carProcessingPaymentFragment, null);
            transaction.commit();
            return;
        }
        Bundle restaurantArguments = getArguments();
        String restaurantName = restaurantArguments != null ? restaurantArguments.getString("restaurant") : null;
        if (restaurantName == null) {
            restaurantName = "";
        }
        Bundle restaurantIdArguments = getArguments();
        String restaurantId = restaurantIdArguments != null ? restaurantIdArguments.getString("restaurantId") : null;
        if (restaurantId == null) {
            restaurantId = "";
        }
        boolean isOrderSuggestionFlow = false;
        Bundle suggestionArguments = getArguments();
        if (suggestionArguments != null) {
            isOrderSuggestionFlow = suggestionArguments.getBoolean("isOrderSuggestionFlow");
        }
        // Both values must be non-empty, and a missing key becomes "" above. For example, a name
        // without an id opens nothing and the container stays empty.
        if (restaurantName.length() != 0 && restaurantId.length() != 0) {
            openRestaurantMenu(restaurantId, restaurantName, isOrderSuggestionFlow);
        }
    }

    @Override
    public final FragmentVisitor getViewModel() {
        return (FragmentVisitor) this.viewModel.getValue();
    }

    @Override
    public final void navigateBack() {
        // Pops the parent's own child stack, then popParentBackStack pops the stack holding a
        // CartHostFragment parent, so two levels unwind; both pops are queued and run later.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                childFragmentManager.popBackStack();
            }
        }
        popParentBackStack();
    }

    @Override
    public final void openCheckin(OrderResumeView orderResumeView) {
        CarCheckinFragment carCheckinFragment = new CarCheckinFragment();
        // bundleOf throws if the value's type cannot be stored in a Bundle.
        carCheckinFragment.setArguments(BundleKt.bundleOf(new Pair("order", orderResumeView)));
        replaceChildFragment(carCheckinFragment, CarCheckinFragment.class.getName());
    }

    @Override
    public final void openOrderCanceling(OrderResumeView orderResumeView) {
        Intrinsics.checkNotNullParameter(orderResumeView, "orderResumeView");
        CarOrderCancelingFragment carOrderCancelingFragment = new CarOrderCancelingFragment();
        carOrderCancelingFragment.setArguments(BundleKt.bundleOf(new Pair("order", orderResumeView)));
        replaceChildFragment(carOrderCancelingFragment, CarOrderCancelingFragment.class.getName());
    }

    @Override
    public final void popParentBackStack() {
        CartHostFragment cartHostFragment;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof CartHostFragment) {
            cartHostFragment = (CartHostFragment) parentFragment;
        } else {
            cartHostFragment = null;
        }
        // Pops the manager that holds the CartHostFragment, so the whole cart host leaves, not
        // just this flow.
        if (cartHostFragment != null) {
            FragmentManager parentFragmentManager = cartHostFragment.getParentFragmentManager();
            if (parentFragmentManager != null) {
                parentFragmentManager.popBackStack();
            }
        }
    }

    @Override
    public final void openRestaurantMenu(String restaurantId, String restaurantName, boolean orderSuggestionFlow) {
        CartHostFragment cartHostFragment;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof CartHostFragment) {
            cartHostFragment = (CartHostFragment) parentFragment;
        } else {
            cartHostFragment = null;
        }
        if (cartHostFragment != null) {
            // The CartHostFragment serves as the RestaurantNavigator. Mask 8 leaves bit 4 clear,
            // so orderSuggestionFlow passes through, and the helper always sends false as the
            // fourth argument.
            RestaurantNavigator.DialogHelper.openRestaurantMenuWithDefaults(cartHostFragment, restaurantId, restaurantName, orderSuggestionFlow, 8);
        }
    }
}
