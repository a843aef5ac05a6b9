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

/**
 * One class serves several callbacks, and the id fixed at construction picks the branch. Ids below
 * 0 or above 9 take the default branch, which handles obj the same way as case 2.
 */
public final class ActionLambda implements Eq.l_2 {
    // Selects which body of i() runs.
    public final int id;

    public ActionLambda(int i) {
        this.id = i;
    }

    /**
     * obj is cast to the type its branch expects. Passing another type for the chosen id throws
     * ClassCastException before any other step runs.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.id) {
            case 0:
                List list = (List) obj;
                BenefitsFilterBottomSheet.Companion companion = BenefitsFilterBottomSheet.Companion;
                Fq.i_2.f(list, "it");
                return sq.e_2.a;
            case 1:
                View view = (View) obj;
                Lq.f_2<Object>[] properties = RestaurantMenuFragment.delegatedProperties;
                Fq.i_2.f(view, "button");
                // A new directions object, built with false, is created on every call and not
                // cached.
                FromRestaurantMenuToFoodCartDirections directions = new FromRestaurantMenuToFoodCartDirections(false);
                androidx.navigation.c_2.a(view).o(directions);
                return sq.e_2.a;
            case 2:
                com.google.android.material.bottomsheet.c_2 sheet = (com.google.android.material.bottomsheet.c_2) obj;
                Fq.i_2.f(sheet, "it");
                sheet.T0();
                return sq.e_2.a;
            // Cases 0 and 3 to 7 do nothing with obj beyond the cast and the Fq.i_2.f call.
            case 3:
                Fq.i_2.f((BaseItem) obj, "it");
                return sq.e_2.a;
            case 4:
                Fq.i_2.f((EntryData.Entry) obj, "it");
                return sq.e_2.a;
            case 5:
                com.google.android.material.bottomsheet.c_2 sheet2 = (com.google.android.material.bottomsheet.c_2) obj;
                Lq.f_2<Object>[] properties2 = CartPaymentFailureWarning.delegatedProperties;
                Fq.i_2.f(sheet2, "it");
                return sq.e_2.a;
            case 6:
                Fq.i_2.f((BaseItem) obj, "it");
                return sq.e_2.a;
            case 7:
                Fq.i_2.f((String) obj, "it");
                return sq.e_2.a;
            case 8:
                // Unlike every other branch, this one returns a value taken from its argument, the
                // view's dependsOn field, rather than sq.e_2.a.
                DebitPendingView debitPendingView = (DebitPendingView) obj;
                Fq.i_2.f(debitPendingView, "it");
                return debitPendingView.dependsOn;
            case 9:
                com.google.android.material.bottomsheet.c_2 sheet3 = (com.google.android.material.bottomsheet.c_2) obj;
                Lq.f_2<Object>[] properties3 = LoginUserEmailFragment.delegatedProperties;
                Fq.i_2.f(sheet3, "dialog");
                // Only this branch calls S0. Case 2 and default call T0, so ids 2 and 9 and the
                // default branch are not interchangeable.
                sheet3.S0();
                return sq.e_2.a;
            default:
                com.google.android.material.bottomsheet.c_2 sheet4 = (com.google.android.material.bottomsheet.c_2) obj;
                Lq.f_2<Object>[] properties4 = TagCameraFragment.delegatedProperties;
                Fq.i_2.f(sheet4, "dialog");
                sheet4.T0();
                return sq.e_2.a;
        }
    }
}
