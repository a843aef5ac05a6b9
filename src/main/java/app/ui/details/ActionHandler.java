/*
 * Runs one of two bottom-sheet callbacks chosen by kind, using the fragment and argument fixed at
 * construction together with the dialog passed to invoke. Kind 0 closes the dialog and opens the
 * stored Uri in the plan fragment's activity. Every other kind closes the warning sheet and opens
 * chat from the fuel station map fragment with a blank sender. Both paths return Unit.INSTANCE.
 */
package app.ui.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.session2.ChatLauncher;
import app.ui.ContextUtils;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment;
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cart.chat.CartChatExtensionKt;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import user3.User;
import kotlin.ResultKt;

public final class ActionHandler implements Function1 {
    /**
     * Only 0 selects the URL path; any other value, not just 1, takes the chat path.
     */
    public final int kind;
    public final Fragment fragment;
    /**
     * Its type depends on kind: a Uri for kind 0 and a FuelStationMapFragment otherwise, so a
     * mismatch fails with ClassCastException in invoke.
     */
    public final Object argument;

    public ActionHandler(int kind, Fragment fragment, Object argument) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        Object obj = this.argument;
        Fragment fragment = this.fragment;

        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) arg;

                PlanDetailsFragment planFragment = (PlanDetailsFragment) fragment;

                // These checks throw before anything is dismissed if the fragment, the Uri or the
                // dialog is null.
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Intrinsics.checkNotNullParameter(uri, "$uri");
                Intrinsics.checkNotNullParameter(dialog, "it");

                // The dialog's dismiss runs before the URL is opened, so it still runs when no activity
                // is attached.
                dialog.dismiss();
                // Any failure while opening the URL is handed to ResultKt.createFailure instead of propagating, so
                // the handler still returns normally.
                try {
                    FragmentActivity activity = planFragment.getActivity();
                    // With no attached activity the URL is skipped without error, and the handler
                    // still returns Unit.INSTANCE.
                    if (activity != null) {
                        String uriString = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                        ContextUtils.openUrl(activity, uriString);
                    }
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }

                return Unit.INSTANCE;
            }
            default: {
                CartWarning sheet = (CartWarning) fragment;
                FuelStationMapFragment fragmentRef = (FuelStationMapFragment) obj;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) arg;

                int i = FuelStationMapFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentRef, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "it");

                // dismiss is called on the CartWarning held in the field, not on the dialog argument.
                sheet.dismiss();
                ChatLauncher chat = fragmentRef.cartChat;
                if (chat != null) {
                    // The sender is built from empty strings, two nulls, two empty lists and
                    // false, not from any signed-in user.
                    User sender = new User("", "", "", "", "", "", "", "", "", null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, Boolean.FALSE);

                    // Reached only when cartChat is set; passes the map fragment together with the
                    // launcher and the blank sender.
                    CartChatExtensionKt.openChat(fragmentRef, chat, sender);
                } else {
                    // With no chat launcher the call cannot return normally: `throw null` raises
                    // NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns.
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
