package app.cart.ui;

import Eq.Function1;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.domain.models.SubItemResume;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.google.android.material.bottomsheet.c_2;

import Fq.Intrinsics;
import Lq.KProperty;
import sq.Unit;
import app.qr.state.QrResult;

// Several small callbacks merged into one class; kind selects the body.
public final class ActionHandler implements Function1 {
    /**
     * Fixed at construction; it picks which branch of invoke runs for every call on this instance.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The value's runtime type must match the type the chosen branch casts to, or the cast throws
     * ClassCastException. Every branch returns Unit.INSTANCE except kind 7, which returns a
     * String.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.f((ProductItemView) value, "it");
                return Unit.INSTANCE;
            case 1:
                c_2 dialog = (c_2) value;
                Intrinsics.f(dialog, "dialog");
                dialog.T0();
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 4 receive a FoodBottomSheet and dismiss it, while kinds 1, 3 and 8
                // receive a c_2 instead.
                FoodBottomSheet foodBottomSheet = (FoodBottomSheet) value;
                KProperty<Object>[] checkinProperties = OrderCheckinFragment.bindingProperties;
                Intrinsics.f(foodBottomSheet, "it");
                foodBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 3:
                c_2 checkinDialog = (c_2) value;
                KProperty<Object>[] checkinProperties2 = OrderCheckinFragment.bindingProperties;
                Intrinsics.f(checkinDialog, "it");
                checkinDialog.T0();
                return Unit.INSTANCE;
            case 4:
                FoodBottomSheet foodBottomSheet2 = (FoodBottomSheet) value;
                KProperty<Object>[] cartProperties = FoodCartFragment.delegatedProperties;
                Intrinsics.f(foodBottomSheet2, "dialog");
                foodBottomSheet2.dismiss();
                return Unit.INSTANCE;
            case 5:
                O0.c_2 historyItem = (O0.c_2) value;
                KProperty<Object>[] historyProperties = HistoryFragment.delegatedProperties;
                Intrinsics.f(historyItem, "it");
                return Unit.INSTANCE;
            case 6:
                CarAlertFragment carAlertFragment = (CarAlertFragment) value;
                KProperty<Object>[] carAlertProperties = CarAlertFragment.delegatedProperties;
                Intrinsics.f(carAlertFragment, "it");
                return Unit.INSTANCE;
            case 7:
                SubItemResume subItemResume = (SubItemResume) value;
                Intrinsics.f(subItemResume, "subItem");
                // Builds a summary from quantity and name; quantity 2 with name "Salad" gives "2x
                // Salad".
                return subItemResume.quantity + "x " + subItemResume.name;
            case 8:
                c_2 loginDialog = (c_2) value;
                KProperty<Object>[] loginProperties = LoginUserEmailFragment.bindingProperties;
                Intrinsics.f(loginDialog, "dialog");
                loginDialog.S0();
                return Unit.INSTANCE;
            // Every kind outside 0 to 8, negative values included, lands here and expects a
            // QrResult.
            default:
                Intrinsics.f((QrResult) value, "it");
                return Unit.INSTANCE;
        }
    }
}
