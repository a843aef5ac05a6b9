package app.ui.details;

import Eq.l_2;

import Fq.i_2;

import Lq.f_2;

import app.timeslot.LorlaTiaDetailsItem;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import sq.e_2;

/**
 * Each kind expects its own argument type, and a wrong type throws ClassCastException. Kinds 4 and
 * 7 return data taken from the argument. All other kinds return e_2.a.
 */
public final class CallbackHandler implements l_2 {
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                f_2<Object>[] delegatedProperties = PlanDetailsFragment.$$delegatedProperties;
                i_2.f(sheet, "it");

                sheet.T0();
                return e_2.a;
            }
            case 1: {
                ((Integer) arg).intValue();
                return e_2.a;
            }
            case 2: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;

                i_2.f(sheet, "it");
                sheet.T0();
                return e_2.a;
            }
            case 3: {
                // The item is not used beyond the i_2.f call.
                BaseItem it = (BaseItem) arg;
                i_2.f(it, "it");
                return e_2.a;
            }
            case 4: {
                DebitPendingView debit = (DebitPendingView) arg;

                i_2.f(debit, "debit");
                // Callers using kind 4 get the debit's distinct field back, not e_2.a.
                return debit.distinct;
            }
            case 5: {
                FoodBottomSheet dialog = (FoodBottomSheet) arg;

                f_2<Object>[] delegatedProperties = MenuItemDetailsFragment.$$delegatedProperties;
                i_2.f(dialog, "dialog");

                // A FoodBottomSheet is closed with dismiss(), unlike the other sheet kinds, which
                // call T0.
                dialog.dismiss();
                return e_2.a;
            }
            case 6: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                f_2<Object>[] delegatedProperties = CouponInfoFragment.$$delegatedProperties;
                i_2.f(sheet, "it");

                sheet.T0();
                return e_2.a;
            }
            case 7: {
                LorlaTiaDetailsItem item = (LorlaTiaDetailsItem) arg;

                f_2<Object>[] delegatedProperties = CarLorlaTiaDetailsFragment.$$delegatedProperties;
                i_2.f(item, "it");

                // Callers using kind 7 get the item's text back.
                return item.text;
            }
            case 8: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                i_2.f(sheet, "it");

                sheet.T0();
                return e_2.a;
            }
            // Every kind outside 0–8, negatives included, lands here and expects a
            // BottomSheetDialogFragment.
            default: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;

                f_2<Object>[] delegatedProperties = LoginEmailFragment.$$delegatedProperties;
                i_2.f(sheet, "it");

                sheet.T0();
                return e_2.a;
            }
        }
    }
}
