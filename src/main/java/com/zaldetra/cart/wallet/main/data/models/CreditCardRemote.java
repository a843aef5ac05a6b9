package com.zaldetra.cart.wallet.main.data.models;

import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CreditCardRemote {
    @SerializedName("id")
    private String id;
    @SerializedName("lastFourDigits")
    private String lastFourDigits;
    @SerializedName("cardBrand")
    private String cardBrand;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("availableTokens")
    private List<String> availableTokens;

    public final UserCreditCard toDomain() {
        String nickname = this.nickname == null ? "" : this.nickname;
        List<String> tokens = availableTokens == null ? Collections.<String>emptyList() : availableTokens;
        // Sized to the token count, since each token adds exactly one entry.
        ArrayList<CreditCardTokenType> tokenTypes = new ArrayList<>(tokens.size());
        // Locale.ROOT keeps the name match independent of the device language.
        for (String token : tokens) {
            // token names are matched regardless of case
            String upperCase = token.toUpperCase(Locale.ROOT);
            // Every token yields one entry, unknown names included: ["cielo", "Aldavo", "x"] gives
            // [CIELO, ALDAVO, UNKNOWN].
            tokenTypes.add(upperCase.equals("CIELO") ? CreditCardTokenType.CIELO
                    : upperCase.equals("ALDAVO") ? CreditCardTokenType.ALDAVO : CreditCardTokenType.UNKNOWN);
        }
        // Other fields pass through unchanged and stay null if the JSON lacked them; the argument
        // order (brand, type, last four, favorite, nickname, id, tokens) differs from the field
        // order.
        return new UserCreditCard(cardBrand, cardType, lastFourDigits, favorite, nickname, id, tokenTypes);
    }

    @Override
    public final int hashCode() {
        int result = (id.hashCode() * 31 + lastFourDigits.hashCode()) * 31;
        result = (result + cardBrand.hashCode()) * 31;
        result = (result + cardType.hashCode()) * 31;
        result = (result + Boolean.hashCode(favorite)) * 31;
        // nickname and availableTokens hash as 0 when null, in line with Objects.equals in equals
        // treating two nulls as equal.
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        return result + (availableTokens != null ? availableTokens.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreditCardRemote(id=").append(id).append(", lastFourDigits=")
                .append(lastFourDigits).append(", cardBrand=").append(cardBrand).append(", cardType=")
                .append(cardType).append(", favorite=").append(favorite).append(", nickname=").append(nickname)
                .append(", availableTokens=").append(availableTokens).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardRemote)) {
            return false;
        }
        CreditCardRemote remote = (CreditCardRemote) o;
        if (!Objects.equals(id, remote.id)) {
            return false;
        }
        if (!Objects.equals(lastFourDigits, remote.lastFourDigits)) {
            return false;
        }
        if (!Objects.equals(cardBrand, remote.cardBrand)) {
            return false;
        }
        if (!Objects.equals(cardType, remote.cardType)) {
            return false;
        }
        if (favorite != remote.favorite) {
            return false;
        }
        if (!Objects.equals(nickname, remote.nickname)) {
            return false;
        }
        if (!Objects.equals(availableTokens, remote.availableTokens)) {
            return false;
        }
        return true;
    }
}
