/*
 * Starts a cart chat from a Fragment: openChat null-checks its arguments, then calls startChat
 * with the user and a ChatOptionsStateHandler built from the same three objects.
 */
package cart.chat;

import kotlin.jvm.internal.Intrinsics;

import chat.CartChat;

import user3.User;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler;

import kotlin.collections.EmptyList;

public final class CartChatExtensionKt {
    public static final void openChat(Fragment fragment, CartChat cartChat, User user) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(cartChat, "cartChat");
        Intrinsics.checkNotNullParameter(user, "user");
        cartChat.startChat(user, new ChatOptionsStateHandler(fragment, cartChat, user));
    }

    // Opens the chat with an empty user.
    public static void openChatDefault(Fragment fragment, CartChat cartChat) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // openChat still null-checks the fragment and cartChat passed here.
        openChat(fragment, cartChat, new User("", "", "", "", "", "", "", "", "", null, null, emptyList, emptyList, Boolean.FALSE));
    }
}
