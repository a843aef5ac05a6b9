/*
 * Implements single-argument Kotlin callbacks whose body is chosen by the kind fixed at
 * construction. Most kinds null-check the argument and return Unit, several also dismiss a bottom
 * sheet, and kind 7 returns formatted text instead. Each kind casts the argument to its own
 * expected type, so passing another type throws ClassCastException.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function1;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.domain.models.SubItemResume;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.qr.state.QrResult;

// Several small callbacks merged into one class; kind selects the body.
public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 8 have their own branch; anything else takes the default, which expects a
     * QrResult.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 5, 6 and the default only check that the argument is non-null and
                // return Unit; that check is their only effect.
                Intrinsics.checkNotNullParameter((ProductItemView) value, "it");
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                // A null argument makes this check throw a NullPointerException that names the
                // given label; the same holds for every other branch.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 4 receive a FoodBottomSheet and dismiss it, while kinds 1, 3 and 8
                // receive a BottomSheetDialogFragment instead.
                FoodBottomSheet foodBottomSheet = (FoodBottomSheet) value;
                Intrinsics.checkNotNullParameter(foodBottomSheet, "it");
                foodBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 3:
                BottomSheetDialogFragment checkinDialog = (BottomSheetDialogFragment) value;
                Intrinsics.checkNotNullParameter(checkinDialog, "it");
                checkinDialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                FoodBottomSheet foodBottomSheet2 = (FoodBottomSheet) value;
                Intrinsics.checkNotNullParameter(foodBottomSheet2, "dialog");
                foodBottomSheet2.dismiss();
                return Unit.INSTANCE;
            case 5:
                androidx.paging.CombinedLoadStates historyItem = (androidx.paging.CombinedLoadStates) value;
                Intrinsics.checkNotNullParameter(historyItem, "it");
                return Unit.INSTANCE;
            case 6:
                CarAlertFragment carAlertFragment = (CarAlertFragment) value;
                Intrinsics.checkNotNullParameter(carAlertFragment, "it");
                return Unit.INSTANCE;
            case 7:
                SubItemResume subItemResume = (SubItemResume) value;
                Intrinsics.checkNotNullParameter(subItemResume, "subItem");
                // For a sub-item with quantity 2 and name Cola this returns "2x Cola". It is a
                // String, not Unit, so callers of this kind use the returned text.
                return subItemResume.quantity + "x " + subItemResume.name;
            case 8:
                BottomSheetDialogFragment loginDialog = (BottomSheetDialogFragment) value;
                Intrinsics.checkNotNullParameter(loginDialog, "dialog");
                // Unlike the plain dismiss in kinds 1 to 4, this call does not fail when the
                // fragment manager has already saved its state.
                loginDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((QrResult) value, "it");
                return Unit.INSTANCE;
        }
    }
}
