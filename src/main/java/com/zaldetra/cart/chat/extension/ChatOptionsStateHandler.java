/*
 * Reacts to a Boolean result for one fragment, chat and user. True opens the chat, but only while
 * the fragment is not being removed and still has a view. False shows a yellow bottom-sheet
 * warning whose two buttons both just dismiss the sheet. The two public methods at the end feed
 * values straight into invoke, so every path shares the same logic.
 */
package com.zaldetra.cart.chat.extension;




import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import chat.CartChat;

import user3.User;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.CartWarning;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatOptionsStateHandler implements Function1 {

    public final Fragment fragment;
    public final CartChat cartChat;
    public final User user;

    public ChatOptionsStateHandler(Fragment fragment, CartChat cartChat, User user) {
        this.fragment = fragment;
        this.cartChat = cartChat;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing throw if the value is not a Boolean or is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "$this_showChatOptions");
        CartChat cartChat = this.cartChat;
        Intrinsics.checkNotNullParameter(cartChat, "$cartChat");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "$user");
        if (booleanValue) {
            // When the fragment is already being removed or its view is gone, a true result is
            // dropped silently rather than opening the chat.
            if (!fragment.isRemoving() && fragment.getView() != null) {
                FragmentExtensionsKt.openChat(fragment, cartChat, user);
            }
        } else {
            String string = fragment.getString(2132019037);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = fragment.getString(2132019518);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Both button callbacks only dismiss the sheet, so neither choice opens the chat or
            // retries the check.
            FragmentUtils.showBottomSheetAlert(fragment, string, string2, CartWarning.BarColor.YELLOW, 2131231287, fragment.getString(2132020069), fragment.getString(2132019517), sheet -> { sheet.dismiss(); return Unit.INSTANCE; }, sheet -> { sheet.dismiss(); return Unit.INSTANCE; }, null, null, null, null, false, null, 32512);
        }
        return Unit.INSTANCE;
    }

    /** A new availability value: true opens the chat, false shows the warning. */
    public final void update(Boolean agentsAvailable) {
        // A null value fails in invoke's unboxing, not here.
        invoke(agentsAvailable);
    }

    /** Availability result of the chat: available opens the chat, otherwise the warning shows. */
    public final void setAgentsAvailable(boolean agentsAvailable) {
        invoke(Boolean.valueOf(agentsAvailable));
    }
}
