/*
 * Maps a single input to a result for several screens, with the fixed `kind` choosing the branch.
 * Most branches cast the input to a `BottomSheetDialogFragment`, null-check it, dismiss it and
 * return `Unit.INSTANCE`. Some branches only cast and null-check their input, then return Unit
 * without acting on it. Three branches return a value derived from the input instead: a
 * concatenated string, a view's `distinct` field or an item's text. Each branch is a separate
 * callback; none shares state with another.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.cart.entries.CommonUiEntryAction;

import app.cart.model.CartBoxSubItem;

import app.timeslot.LorlaTiaDetailsItem;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.ShoppingCartResumeView;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.listtypeoffuels.ListTypeOfFuelBottomSheet;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Single-argument callbacks shared by several screens; {@code kind} selects which one runs. */
public final class ActionHandler implements Function1 {
    /**
     * Set once in the constructor and read on every `invoke`. Values 0 to 16 have their own
     * branches, and any other value falls to the default branch, which dismisses a sheet.
     */
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    /**
     * Each branch casts `input` to the type it expects, so passing the wrong type throws
     * `ClassCastException`. Every branch except 10 also runs a Kotlin null check on the input and
     * throws on null.
     */
    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (this.kind) {
            case 0: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                // Returning `Unit.INSTANCE` lets Kotlin callers treat this as a lambda returning
                // `Unit`.
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            // The hose is only null-checked. The `Companion` read has no visible effect, and the
            // branch returns `Unit`.
            case 2: {
                Hose hose = (Hose) input;
                ListTypeOfFuelBottomSheet.Companion companion = ListTypeOfFuelBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(hose, "it");
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            case 5: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) input;
                // The `$this$addCallback` name in the check is Kotlin's receiver form, so this
                // branch is used as a lambda with an `OnBackPressedCallback` receiver. It returns
                // `Unit` without acting.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                result = Unit.INSTANCE;
                return result;
            }
            case 7: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            case 8: {
                View view = (View) input;
                // The view is only null-checked. Nothing is done with it.
                Intrinsics.checkNotNullParameter(view, "it");
                result = Unit.INSTANCE;
                return result;
            }
            case 9:
                // The entry action is only null-checked. No other step follows.
                Intrinsics.checkNotNullParameter((CommonUiEntryAction) input, "it");
                result = Unit.INSTANCE;
                return result;
            case 10: {
                ((Boolean) input).booleanValue();
                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
                result = Unit.INSTANCE;
                return result;
            }
            case 11: {
                CartBoxSubItem item = (CartBoxSubItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                // Joins name and id with no separator. For example, name "Box" and id "7" give
                // "Box7".
                return item.name + item.id;
            }
            // Unlike the other bottom-sheet branches, this one does not call dismiss on the sheet.
            case 12: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                // Returns `Unit` without touching the sheet, so the sheet stays shown.
                result = Unit.INSTANCE;
                return result;
            }
            case 13: {
                DebitPendingView view = (DebitPendingView) input;
                Intrinsics.checkNotNullParameter(view, "it");
                // Maps the view to its `distinct` field rather than to `Unit`.
                return view.distinct;
            }
            case 14: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            case 15: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
            case 16: {
                LorlaTiaDetailsItem item = (LorlaTiaDetailsItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                // Returns the item's text as the mapped value.
                return item.text;
            }
            default: {
                // Reached for any `kind` outside 0 to 16. It behaves like the other dismissing
                // branches.
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) input;
                Intrinsics.checkNotNullParameter(sheet, "it");
                sheet.dismiss();
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
