/*
 * Acts as a Kotlin no-argument callback. With kind 0 it clears the benefits list's chosen
 * categories and closes the filter sheet. Any other kind detaches a text watcher from an EditText.
 */
package app.ui.callbacks;

import android.widget.EditText;

import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.extensions.TextInputWatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerCallback implements Function0 {

    public final int kind;

    /**
     * Holds a BenefitsListFragment for kind 0 or an EditText for any other kind.
     */
    public final Object owner;

    /**
     * Holds the bottom sheet for kind 0 or the TextInputWatcher to remove for any other kind.
     */
    public final Object extra;

    public ListenerCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                BenefitsListFragment this$0 = (BenefitsListFragment) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BottomSheetDialogFragment bottomSheet = (HostedFragmentBottomSheet) extra;
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                // Passing the empty list clears the chosen categories before dismiss is called on the
                // sheet.
                this$0.getViewModel().updateCategories(EmptyList.INSTANCE);
                bottomSheet.dismiss();
                return unit;
            // Every kind other than 0 detaches the captured watcher, so that watcher stops
            // receiving text changes from the field.
            default:
                ((EditText) owner).removeTextChangedListener((TextInputWatcher) extra);
                return unit;
        }
    }
}
