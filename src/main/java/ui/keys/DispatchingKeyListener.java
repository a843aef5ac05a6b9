/*
 * Shares one View.OnKeyListener class between two screens: kind picks the behaviour and owner
 * holds the object it acts on. Kind 0 expects owner to be a CreditCardPolicyBottomSheet; any other
 * kind expects a PumpCodeFragmentBinding, and a mismatched owner fails with ClassCastException on
 * the first key event.
 */
package ui.keys;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.ui.binding2.PumpCodeFragmentBinding;

import android.view.KeyEvent;
import android.view.View;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;

public final class DispatchingKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object owner;

    public DispatchingKeyListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            // back key closes the credit card policy sheet
            case 0: {
                final CreditCardPolicyBottomSheet sheet = (CreditCardPolicyBottomSheet) owner;

                CreditCardPolicyBottomSheet.Companion companion = CreditCardPolicyBottomSheet.Companion;

                Intrinsics.checkNotNullParameter(sheet, "this$0");

                // Back is consumed on both down and up so nothing else handles it, but closing
                // runs only on ACTION_UP, so one press closes the sheet once.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // navigatedBack is set before onClose runs, so the close handler already
                        // sees it.
                        sheet.navigatedBack = true;
                        sheet.onClose.invoke();
                    }
                    return true;
                }

                return false;
            }

            // any key hides the pump code error text
            default: {
                final PumpCodeFragmentBinding binding = (PumpCodeFragmentBinding) owner;

                Intrinsics.checkNotNullParameter(binding, "$this_with");

                View errorText = binding.warningText;
                Intrinsics.checkNotNullExpressionValue(errorText, "errorText");

                // INVISIBLE, so the error text keeps its space and the layout does not
                // shift.
                errorText.setVisibility(View.INVISIBLE);

                // Returning false leaves the key to normal handling, so typing still reaches the
                // view.
                return false;
            }
        }
    }
}
