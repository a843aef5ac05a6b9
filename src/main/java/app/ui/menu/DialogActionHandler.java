/*
 * Implements a single-argument Kotlin function whose behaviour is fixed by the handlerId passed at
 * construction. invoke switches on that id, casts the argument to the type that branch expects,
 * null-checks it and usually returns Unit. Cases 1, 5 and 6 also dismiss the given bottom sheet.
 * Case 11 and the default branch return a field of the argument instead of Unit. MenuItemAdapter
 * uses id 0 as its default onItemClick.
 */
package app.ui.menu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.zaldetra.cart.components.bottomsheet.ListBottomSheet;
import com.zaldetra.cart.food.foodcore.components.button.ButtonDoubleLabel;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.FormState;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.cart.entries.EntryData;
import app.timeslot.LorlaTiaDetailsItem;
import com.zaldetra.cart.wallet.main.mobile.models.CreditCardModel;

import kotlin.Unit;

/**
 * Single-argument callbacks; the behaviour is chosen by the id given at construction.
 */
public final class DialogActionHandler implements Function1 {
    /**
     * handlerId picks the branch in invoke. Ids 0 to 13 have their own case, and any other value
     * falls to the default branch, which expects a LorlaTiaDetailsItem.
     */
    public final int handlerId;

    /**
     * Any int is accepted. An id outside 0 to 13 does not fail here: it reaches the default branch
     * on the first invoke, which needs a LorlaTiaDetailsItem argument.
     */
    public DialogActionHandler(int handlerId) {
        this.handlerId = handlerId;
    }

    @Override
    public final Object invoke(Object p1){
        // The caller must pass the type that matches handlerId. A different type throws
        // ClassCastException at the cast, and a null throws at the Kotlin null check, or at
        // unboxing in the Integer cases.
        switch (handlerId) {
            case 0:
                // With id 0 the call only checks that the BaseItem is non-null and returns Unit,
                // so as a callback it does nothing.
                Intrinsics.checkNotNullParameter((BaseItem) p1, "it");
                return Unit.INSTANCE;
            case 1: {
                BottomSheetDialogFragment bottomSheetDialogFragment = (BottomSheetDialogFragment) p1;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "it");
                // dismiss() closes the sheet that was passed in, so one handler instance can close
                // whichever sheet invokes it.
                bottomSheetDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                CreditCardModel creditCardModel = (CreditCardModel) p1;
                Intrinsics.checkNotNullParameter(creditCardModel, "it");
                return Unit.INSTANCE;
            }
            case 3: {
                CreditCardPolicyBottomSheet creditCardPolicyBottomSheet = (CreditCardPolicyBottomSheet) p1;
                CreditCardPolicyBottomSheet.Companion companion = CreditCardPolicyBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(creditCardPolicyBottomSheet, "it");
                return Unit.INSTANCE;
            }
            case 4: {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) p1;
                // The name passed to the check appears only in the exception message; the callback
                // itself does nothing else.
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                return Unit.INSTANCE;
            }
            case 5: {
                BottomSheetDialogFragment bottomSheetDialogFragment2 = (BottomSheetDialogFragment) p1;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment2, "it");
                bottomSheetDialogFragment2.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                BottomSheetDialogFragment bottomSheetDialogFragment3 = (BottomSheetDialogFragment) p1;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment3, "it");
                bottomSheetDialogFragment3.dismiss();
                return Unit.INSTANCE;
            }
            // Unboxing the Integer is the only work here, so a null argument throws
            // NullPointerException and any number yields Unit. Case 13 behaves the same way.
            case 7: {
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            }
            case 8: {
                EntryData.UnsupportedEntryData unsupportedEntryData = (EntryData.UnsupportedEntryData) p1;
                Intrinsics.checkNotNullParameter(unsupportedEntryData, "it");
                return Unit.INSTANCE;
            }
            case 9: {
                View view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "it");
                return Unit.INSTANCE;
            }
            case 10: {
                PaymentTypeEnum paymentTypeEnum = (PaymentTypeEnum) p1;
                ListBottomSheet.Companion companion = ListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(paymentTypeEnum, "it");
                return Unit.INSTANCE;
            }
            case 11: {
                DebitPendingView debitPendingView = (DebitPendingView) p1;
                Intrinsics.checkNotNullParameter(debitPendingView, "it");
                // Unlike most branches, this returns the argument's dependsOn value, so the caller
                // receives data rather than Unit.
                return debitPendingView.dependsOn;
            }
            case 12: {
                FormState formState = (FormState) p1;
                Intrinsics.checkNotNullParameter(formState, "it");
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) p1).intValue();
                return Unit.INSTANCE;
            }
            default: {
                // Every id without its own case lands here, for example 14 or -1, and returns the
                // item's text.
                LorlaTiaDetailsItem lorlaTiaDetailsItem = (LorlaTiaDetailsItem) p1;
                Intrinsics.checkNotNullParameter(lorlaTiaDetailsItem, "it");
                return lorlaTiaDetailsItem.text;
            }
        }
    }
}
