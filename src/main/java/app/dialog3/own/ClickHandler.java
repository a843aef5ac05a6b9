package app.dialog3.own;

import app.bravolio.failnav.FromFailPaymentToDashboardAction;

import app.ui.garage.CarViewHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyHowToPayCarDialog;
import app.di.modules.own.CommonUtils2;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailPaymentFragment;

/**
 * The kinds of app.dialog3.ClickHandler the quantity stepper, the car PIX payment's "how to pay",
 * the garage car list and the toll payment failure screen use; target must be the type that branch
 * casts to.
 */
public final class ClickHandler implements View.OnClickListener {

    // Selects which of the shared click behaviours below this listener runs.
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 3:
                MinusPlusView minusPlusView = (MinusPlusView) target;
                Intrinsics.checkNotNullParameter(minusPlusView, "this$0");
                minusPlusView.showAddButton();
                minusPlusView.onMinusListener.getClass();
                Unit unit = Unit.INSTANCE;
                minusPlusView.changeValue(1);
                return;
            case 5:
                PixPaymentCarFragment pixFragment = (PixPaymentCarFragment) target;
                Intrinsics.checkNotNullParameter(pixFragment, "this$0");
                // A new dialog instance is created on each click.
                CommonUtils2.requireShellNavigator(pixFragment).showDialog(new SupplyHowToPayCarDialog(), null);
                return;
            case 6:
                CarViewHolder holder = (CarViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position is read at click time; RecyclerView reports NO_POSITION (-1) for a
                // holder that is not bound.
                holder.eventHandler.invoke(Integer.valueOf(holder.getAdapterPosition()));
                return;
            case 7:
                // The tag order's payment failure: its second button leaves for the toll dashboard.
                com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment deliveryFragment =
                        (com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment) target;
                NavHostFragment.findNavController(deliveryFragment).navigate(new dordarel.FromDordaRelFailureToDashboard(false));
                return;
            case 9:
                BravoLioFailPaymentFragment failFragment = (BravoLioFailPaymentFragment) target;
                Intrinsics.checkNotNullParameter(failFragment, "this$0");
                NavHostFragment.findNavController(failFragment).navigate(new FromFailPaymentToDashboardAction(false));
                return;
            default:
                return;
        }
    }
}
