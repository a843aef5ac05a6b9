/*
 * Shows a yellow CartWarning built from fixed string and icon resources, with protocol as its
 * detail line, on the activity's support FragmentManager with a null tag. showCartWarning lays out
 * the buttons according to whether primaryAction is null. showCartWarningDefault is a mask-driven
 * entry point that always passes an empty protocol.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.components.CartWarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartWarningKt {
    public static final void showCartWarning(FragmentActivity activity, Function0<Unit> primaryAction, Function0<Unit> onCancelClicked, String protocol)
    {
        CartWarning.Builder builder = new CartWarning.Builder();
        String string = activity.getString(2132018333);
        builder.title = string;
        String string2 = activity.getString(2132018332);
        builder.message = string2;
        builder.iconRes = 2131231287;
        builder.detail = protocol;
        builder.setBarColor(CartWarning.BarColor.YELLOW);
        // The actions are attached to the built CartWarning, not to the builder, so they are set
        // after build() returns.
        CartWarning build = builder.build();
        // With a primary action the cancel action moves to the secondary button
        if (primaryAction != null)
        {
            String string3 = activity.getString(2132020232);
            // The primary button calls dismiss before its callback, while the cancel handlers in both
            // branches run the callback first.
            build.setPrimaryAction(string3, sheet -> { sheet.dismiss(); primaryAction.invoke(); return Unit.INSTANCE; });
            String string4 = activity.getString(2132019566);

            // onCancelClicked is invoked without a null check, so it must be non-null in both
            // branches.
            Function1<CartWarning, Unit> cancelAction = sheet -> { onCancelClicked.invoke(); sheet.dismiss(); return Unit.INSTANCE; };
            build.secondaryButtonText = string4;
            build.secondaryAction = cancelAction;
        } else {
            String string3 = activity.getString(2132019566);

            build.setPrimaryAction(string3, sheet -> { onCancelClicked.invoke(); sheet.dismiss(); return Unit.INSTANCE; });
        }
        build.show(activity.getSupportFragmentManager(),null);
    }

    // Bit 2 of the mask selects the default cancel action
    public static void showCartWarningDefault(FragmentActivity activity, Function0 primaryAction, Function0 onCancelClicked, int i) {
        if ((i & 2) != 0) {
            // With this bit clear, the caller's onCancelClicked passes through unchanged and must
            // then be non-null. For example, mask 2 or 3 replaces it with a no-op, while mask 0 or
            // 1 keeps it.
            onCancelClicked = () -> Unit.INSTANCE;
        }
        showCartWarning(activity, primaryAction, onCancelClicked, "");
    }
}
