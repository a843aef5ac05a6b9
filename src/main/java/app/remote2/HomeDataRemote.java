package app.remote2;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Modelo de dados remoto da tela inicial (Home).
 * <p>
 * Reúne os cartões contextuais, os contextos do usuário e a mensagem in-app.
 */
public final class HomeDataRemote {
    /**
     * Lista de cartões contextuais a serem exibidos na tela inicial.
     */
    @SerializedName("cards")
    private List<ContextualCardRemote> cards;

    /**
     * Informações do usuário organizadas por contexto.
     */
    @SerializedName("userContext")
    private List<UserContextRemote> userContext;

    /**
     * Mensagem in-app a ser exibida (opcional).
     */
    @SerializedName("inAppMessaging")
    private InAppMessagingRemote inAppMessaging;

    /**
     * Returns the field's own list, not a copy, so changes made through it alter this object.
     */
    public final List<ContextualCardRemote> getCards() {
        return this.cards;
    }

    public final InAppMessagingRemote getInAppMessaging() {
        return this.inAppMessaging;
    }

    public final List<UserContextRemote> getUserContext() {
        return this.userContext;
    }

    /**
     * List equality is element-wise, so the result depends on the element types' equals and on
     * element order.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeDataRemote)) {
            return false;
        }
        final HomeDataRemote homeDataRemote2 = (HomeDataRemote) other;
        return Intrinsics.areEqual(this.cards, homeDataRemote2.cards) && Intrinsics.areEqual(this.userContext, homeDataRemote2.userContext) && Intrinsics.areEqual(this.inAppMessaging, homeDataRemote2.inAppMessaging);
    }

    /**
     * Uses the same three fields as equals. A missing inAppMessaging contributes 0.
     */
    public int hashCode() {
        return (this.inAppMessaging == null ? 0 : this.inAppMessaging.hashCode()) + HashCombiner.combineHash(this.userContext, this.cards.hashCode() * 31, 31);
    }

    public String toString() {
        final List list = this.cards;
        final List list2 = this.userContext;
        final InAppMessagingRemote inAppMessagingRemote = this.inAppMessaging;
        final StringBuilder str = new StringBuilder("HomeDataRemote(cards=");
        str.append(list);
        str.append(", userContext=");
        str.append(list2);
        str.append(", inAppMessaging=");
        str.append(inAppMessagingRemote);
        str.append(")");
        return str.toString();
    }
}
