package app.dialog;

import functions.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.warning.CartWarningDialogs;

/**
 * The "<this>" label in the null checks marks the fragment as the receiver these helpers act on.
 */
public final class DialogExtensionsKt {
    /**
     * Only the fragment and protocol are checked here, so either listener may be passed as null.
     */
    public static final void showDialog(NoArgFunction positiveClickListener, NoArgFunction negativeClickListener, Fragment fragment, String protocol) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        CartWarningDialogs.showPositiveWarning(positiveClickListener, negativeClickListener, fragment, protocol);
    }

    /**
     * Unlike showDialog, this requires a non-null negative listener; the positive one is still
     * unchecked.
     */
    public static final void showDialogWithNegativeClick(NoArgFunction positiveClickListener, NoArgFunction negativeClickListener, Fragment fragment, String protocol) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(negativeClickListener, "negativeClickListener");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        CartWarningDialogs.showConfirmWarning(positiveClickListener, negativeClickListener, fragment, protocol);
    }
}
