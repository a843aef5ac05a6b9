/*
 * Function1 callback for bottom-sheet buttons. invoke casts its argument to
 * BottomSheetDialogFragment, runs $onTryAgainClick, then calls dismiss, and type only decides
 * which branch does this. Type 2 and the default branch also read a companion object or property
 * array of other fragments along the way.
 */
package app.ui;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Every type runs the callback before dismiss; types 0 and 1 are identical.
 */
public final class AddressDialogAction implements Function1 {
    public final Function0<Unit> $onTryAgainClick;
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:{
                // An argument that is not a BottomSheetDialogFragment throws ClassCastException
                // before the callback runs, in every branch.
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                this.$onTryAgainClick.invoke();
                // dismiss follows the callback, so a callback that throws leaves the sheet open.
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 1:{
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj;
                this.$onTryAgainClick.invoke();
                sheet.dismiss();
                return Unit.INSTANCE;
            }

            case 2: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
                Function0 function0 = $onTryAgainClick;
                // Only type 2 accepts a null callback, skipping it but still calling dismiss; the other
                // types need a non-null one.
                if (function0 != null)
                {
                    function0.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                KProperty[] properties = AddressListFragment.delegatedProperties;
                $onTryAgainClick.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * type picks the branch in invoke: 0, 1 and 2 are explicit, and any other value takes the
     * default branch.
     */
    public AddressDialogAction(int i, Function0<Unit> function0) {
        this.type = i;
        this.$onTryAgainClick = function0;
    }
}
