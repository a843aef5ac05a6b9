package app.ui.details;

import Eq.l_2;

import Fq.i_2;

import Lq.f_2;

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

import kotlin.b_2;
import kotlin.collections.EmptyList;

import sq.e_2;

import user3.User;

/**
 * Behaviour depends on kind. Kind 0 needs a PlanDetailsFragment and a Uri argument. Any other kind
 * needs a CartWarning fragment and a FuelStationMapFragment argument. A mismatch throws
 * ClassCastException.
 */
public final class ActionHandler implements l_2 {
    public final int kind;
    public final Fragment fragment;
    public final Object argument;

    public ActionHandler(int kind, Fragment fragment, Object argument) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object i(Object arg) {
        Object obj = this.argument;
        Fragment fragment = this.fragment;

        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) arg;

                f_2<Object>[] delegatedProperties = PlanDetailsFragment.$$delegatedProperties;
                PlanDetailsFragment planFragment = (PlanDetailsFragment) fragment;

                i_2.f(planFragment, "this$0");
                i_2.f(uri, "$uri");
                i_2.f(dialog, "it");

                // The dialog's T0 runs before the URL is opened, so it still runs when no activity
                // is attached.
                dialog.T0();
                // Any failure while opening the URL is handed to b_2.a instead of propagating, so
                // the handler still returns normally.
                try {
                    FragmentActivity activity = planFragment.getActivity();
                    if (activity != null) {
                        String uriString = uri.toString();
                        i_2.e(uriString, "toString(...)");
                        ContextUtils.openUrl(activity, uriString);
                    }
                } catch (Throwable e) {
                    b_2.a(e);
                }

                return e_2.a;
            }
            default: {
                CartWarning sheet = (CartWarning) fragment;
                FuelStationMapFragment fragmentRef = (FuelStationMapFragment) obj;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) arg;

                int i = FuelStationMapFragment.DEFAULT_INDEX;
                i_2.f(fragmentRef, "this$0");
                i_2.f(dialog, "it");

                // T0 is called on the CartWarning held in the field, not on the dialog argument.
                sheet.T0();
                ChatLauncher chat = fragmentRef.mapSettings;
                if (chat != null) {
                    // The sender is built from constant values, so it is the same on every call.
                    User sender = new User("", "", "", "", "", "", "", "", "", null, null, EmptyList.a, EmptyList.a, Boolean.FALSE);

                    CartChatExtensionKt.openChat(fragmentRef, chat, sender);
                } else {
                    // With no chat launcher the call cannot return normally: `throw null` raises
                    // NullPointerException if i_2.l returns.
                    i_2.l("cartChat");
                    throw null;
                }

                return e_2.a;
            }
        }
    }
}
