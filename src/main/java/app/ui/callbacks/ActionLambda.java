/*
 * Implements a Kotlin one-argument function whose behavior is fixed by the id passed at
 * construction, choosing among ten numbered branches plus a default. invoke casts its argument to
 * the type its branch expects and null-checks it. It then navigates from a view to the food cart,
 * dismisses a bottom sheet, reads a DebitPendingView's dependsOn, or does nothing. Every branch
 * except 8 returns Unit.INSTANCE. The only state is the final id, so one instance can be invoked
 * any number of times.
 */
package app.ui.callbacks;

import android.view.View;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment;
import com.zaldetra.cart.wallet.CartPaymentFailureWarning;

import java.util.List;

import app.cart.entries.EntryData;
import app.cart.ui.FromRestaurantMenuToFoodCartDirections;
import androidx.navigation.Navigation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {
    // Selects which body of i() runs.
    public final int id;

    /**
     * Any int is accepted. An id outside 0..9 reaches the default branch, so such an instance must
     * only be given a BottomSheetDialogFragment.
     */
    public ActionLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts before it null-checks, so an argument of the wrong type throws
        // ClassCastException. A null passes the cast and is then rejected by
        // checkNotNullParameter, which reports the parameter name that branch gives.
        switch (this.id) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "button");
                // The NavController is looked up from the clicked view, so the view must sit
                // inside a navigation host before this branch runs.
                FromRestaurantMenuToFoodCartDirections directions = new FromRestaurantMenuToFoodCartDirections(false);
                Navigation.findNavController(view).navigate(directions);
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                return Unit.INSTANCE;
            // Cases 0 and 3 to 7 do nothing with obj beyond the cast and the Intrinsics.checkNotNullParameter call.
            case 3:
                Intrinsics.checkNotNullParameter((BaseItem) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((EntryData) obj, "it");
                return Unit.INSTANCE;
            case 5:
                BottomSheetDialogFragment sheet2 = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(sheet2, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((BaseItem) obj, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 8:
                // Unlike every other branch, this one returns a value taken from its argument, the
                // view's dependsOn field, rather than Unit.INSTANCE.
                DebitPendingView debitPendingView = (DebitPendingView) obj;
                Intrinsics.checkNotNullParameter(debitPendingView, "it");
                return debitPendingView.dependsOn;
            case 9:
                BottomSheetDialogFragment sheet3 = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(sheet3, "dialog");
                // Only this branch calls dismissAllowingStateLoss. Case 2 and default call dismiss, so ids 2 and 9 and the
                // default branch are not interchangeable.
                sheet3.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                BottomSheetDialogFragment sheet4 = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(sheet4, "dialog");
                // Unlike dismissAllowingStateLoss in case 9, dismiss throws IllegalStateException
                // if the hosting fragment manager has already saved its state.
                sheet4.dismiss();
                return Unit.INSTANCE;
        }
    }
}
