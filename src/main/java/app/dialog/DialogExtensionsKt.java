/*
 * Thin helpers that show a red or yellow warning dialog from a fragment, forwarding the click
 * callbacks and the protocol text to CartWarningDialogs after checking required arguments.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.warning.CartWarningDialogs;

public final class DialogExtensionsKt {
    /**
     * Only the fragment and protocol are null-checked; either click listener may be null when it
     * reaches the dialog.
     */
    public static final void showDialog(Function0 positiveClickListener, Function0 negativeClickListener, Fragment fragment, String protocol) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        CartWarningDialogs.showRedWarning(positiveClickListener, negativeClickListener, fragment, protocol);
    }

    /**
     * Differs from showDialog by requiring a negative listener and by showing the yellow warning.
     */
    public static final void showDialogWithNegativeClick(Function0 positiveClickListener, Function0 negativeClickListener, Fragment fragment, String protocol) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(negativeClickListener, "negativeClickListener");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        CartWarningDialogs.showYellowWarning(positiveClickListener, negativeClickListener, fragment, protocol);
    }
}
