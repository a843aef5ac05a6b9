/*
 * Groups the home screen's data as one value: the in-app messaging state, the list of contextual
 * cards and the list of user context records, compared and hashed together.
 */
package app.home.data;


import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class HomeUiData {
    public final ArrayList<ContextualCard> contextualCards;
    public final InAppMessagingState inAppMessaging;
    public final ArrayList<UserContext> userContext;

    public HomeUiData(InAppMessagingState inAppMessagingState, ArrayList<ContextualCard> contextualCards, ArrayList<UserContext> userContext) {
        this.inAppMessaging = inAppMessagingState;
        this.contextualCards = contextualCards;
        this.userContext = userContext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiData)) {
            return false;
        }
        HomeUiData homeUiData = (HomeUiData) obj;
        // equals dereferences all three fields, so none may be null. The lists match only when
        // they hold equal elements in the same order.
        if (this.inAppMessaging.equals(homeUiData.inAppMessaging) && this.contextualCards.equals(homeUiData.contextualCards) && this.userContext.equals(homeUiData.userContext)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses a 31-multiplier fold. If the messaging, cards and context hashes are 1, 2 and 3,
        // the result is (1*31 + 2)*31 + 3 = 1026.
        return this.userContext.hashCode() + ((this.contextualCards.hashCode() + (this.inAppMessaging.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeUiData(inAppMessaging=");
        sb.append(this.inAppMessaging);
        sb.append(", contextualCards=");
        sb.append(this.contextualCards);
        sb.append(", userContext=");
        return NavArgsHelper.appendAndBuild(sb, this.userContext, ")");
    }
}
