package com.zaldetra.cart.chat.extension;

import app.ui.callbacks2.CallbackDispatcher3;

import app.di.modules.CommonUtils2;

import app.ui.listeners.ActionHandler;

import Eq.l_2;

import Fq.i_2;

import app.ui.FragmentUtils;

import chat.CartChat;

import user3.User;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.CartWarning;

import sq.e_2;

/**
 * Reacts to a Boolean. True opens the chat, and false shows a yellow bottom-sheet warning instead.
 */
public final class ChatOptionsStateHandler implements l_2 {

    public final Fragment fragment;
    public final CartChat cartChat;
    public final User user;

    public ChatOptionsStateHandler(Fragment fragment, CartChat cartChat, User user) {
        this.fragment = fragment;
        this.cartChat = cartChat;
        this.user = user;
    }

    @Override
    public final Object i(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Fragment fragment = this.fragment;
        i_2.f(fragment, "$this_showChatOptions");
        CartChat cartChat = this.cartChat;
        i_2.f(cartChat, "$cartChat");
        User user = this.user;
        i_2.f(user, "$user");
        if (booleanValue) {
            // Chat is launched only while the fragment is not being removed and still has a view.
            // Otherwise the true value is dropped silently. The launch runs in the scope returned
            // by CommonUtils2.getLifecycleScope.
            if (!fragment.isRemoving() && fragment.getView() != null) {
                kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(fragment), null, null, new FragmentExtensionsKt$openChat$1(fragment, cartChat, user, null), 3);
            }
        } else {
            String string = fragment.getString(2132019037);
            i_2.e(string, "getString(...)");
            String string2 = fragment.getString(2132019518);
            i_2.e(string2, "getString(...)");
            FragmentUtils.showBottomSheetAlert$default(fragment, string, string2, CartWarning.BarColor.YELLOW, 2131231287, fragment.getString(2132020069), fragment.getString(2132019517), new CallbackDispatcher3(13, fragment), new ActionHandler(4), null, null, null, null, false, null, 32512);
        }
        return e_2.a;
    }
}
