package app.ui.callbacks2.own;



import android.view.View;


import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;



import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.ClickDispatcher (same kinds,
 * same constructor shape): kinds 22 and 24, the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value,
     * negative ones included, goes to the CartWarning branch.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to; a mismatch throws
     * ClassCastException on click, not at construction.
     */
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the switch because case 22 assigns it inside its if condition.
        String restaurantId;
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 22:
                com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment = (com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(dalviLioAuthPaymentFragment, "this$0");
                android.os.Bundle arguments = dalviLioAuthPaymentFragment.getArguments();
                // Missing arguments and a missing restaurantId both lead to the check with an empty string.
                if (arguments == null || (restaurantId = arguments.getString("restaurantId")) == null) {
                    restaurantId = "";
                }
                // The merged case's authorize is the view model's checkPayment.
                dalviLioAuthPaymentFragment.getViewModel().checkPayment(restaurantId);
                return;
            case 24:
                SubscribeFragment subscribeFragment = (SubscribeFragment) obj;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                subscribeFragment.validateFields();
                return;
        }
    }
}
