package chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler;

import cart.chat.CartChatExtensionKt;
import kotlin.Unit;
import user3.User;

/**
 * The live chat as the screens reach it: open the chat window for a user, or first ask
 * whether agents are online (the handler gets true to open it, false to show the "no agents"
 * warning). app.chat.session2.ChatLauncher is the implementation over the Salesforce chat SDK.
 */
public interface CartChat {

    Unit openChat(FragmentActivity activity, User user);

    void checkAvailability(User user, ChatOptionsStateHandler optionsStateHandler);

    /** Asks for agents first: the handler opens the chat when some are online. */
    default void startChat(User user, ChatOptionsStateHandler optionsStateHandler) {
        checkAvailability(user, optionsStateHandler);
    }

    /** Opens the chat window at once. */
    default void launch(FragmentActivity activity, User user) {
        openChat(activity, user);
    }

    /** From a screen that has no signed-in user at hand: the availability check, then the chat. */
    default void startChatAndOpenActivity(Fragment fragment) {
        CartChatExtensionKt.openChatDefault(fragment, this);
    }
}
