/*
 * Holds a saved card as read from JSON through Gson field names and maps it to the domain
 * UserCreditCard, reducing the two token strings to a list of token types. equals, hashCode and
 * toString cover all nine fields, including address and both tokens, while the mapping drops
 * address. The JSON key id feeds cardId.
 */
package wallet.models;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;



import com.zaldetra.cart.wallet.main.data.models.CreditCardTokenType;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.google.gson.annotations.SerializedName;

import data.creditcard.remote.AddressRemote;


import java.util.ArrayList;

public final class FavoriteCreditCardResponse {
    @SerializedName("address")
    private AddressRemote address;
    @SerializedName("id")
    private String cardId;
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
    @SerializedName("cardTokenAldavo")
    private String cardTokenAldavo;
    @SerializedName("cardToken")
    private String cardToken;

    public final UserCreditCard toUserCreditCard() {
        String cardId = this.cardId;
        String lastFourDigits = this.lastFourDigits;
        String cardBrand = this.cardBrand;
        String cardType = this.cardType;
        // Only nickname is defaulted to ""; cardId, lastFourDigits, cardBrand and cardType are
        // passed on as they are, null included.
        boolean favorite = this.favorite;
        String nickname = this.nickname;
        if (nickname == null) {
            nickname = "";
        }
        // Token types record only which tokens are present, ALDAVO before CIELO. A card with
        // neither token gives an empty list, and one with both gives two entries. The token
        // strings themselves are not passed on.
        ArrayList tokenTypes = new ArrayList();
        if (this.cardTokenAldavo != null) {
            tokenTypes.add(CreditCardTokenType.ALDAVO);
        }
        if (this.cardToken != null) {
            tokenTypes.add(CreditCardTokenType.CIELO);
        }
        // UserCreditCard takes brand, type and last four digits before favorite, nickname and id,
        // an order unlike the field order here, so swapping two String arguments would still
        // compile.
        return new UserCreditCard(cardBrand, cardType, lastFourDigits, favorite, nickname, cardId, tokenTypes);
    }

    public final String toString() {
        AddressRemote address = this.address;
        String cardId = this.cardId;
        String lastFourDigits = this.lastFourDigits;
        String cardBrand = this.cardBrand;
        String cardType = this.cardType;
        boolean favorite = this.favorite;
        String nickname = this.nickname;
        String cardTokenAldavo = this.cardTokenAldavo;
        String cardToken = this.cardToken;
        // Every field is written in declaration order, both token strings included; the middle
        // pieces go through NavArgsHelper.appendFields and the last through appendAndBuild.
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteCreditCardResponse(address=");
        sb.append(address);
        sb.append(", id=");
        sb.append(cardId);
        sb.append(", lastFourDigits=");
        NavArgsHelper.appendFields(sb, lastFourDigits, ", cardBrand=", cardBrand, ", cardType=");
        sb.append(cardType);
        sb.append(", favorite=");
        sb.append(favorite);
        sb.append(", nickname=");
        NavArgsHelper.appendFields(sb, nickname, ", cardTokenAldavo=", cardTokenAldavo, ", cardToken=");
        return NavArgsHelper.appendAndBuild(sb, cardToken, ")");
    }

    public final int hashCode() {
        // address.hashCode() is called directly, so address must be non-null here, while the next
        // five fields are folded in through HashCombiner.combine with 31.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.address.hashCode() * 31, 31, this.cardId), 31, this.lastFourDigits), 31, this.cardBrand), 31, this.cardType), 31, this.favorite);
        String nickname = this.nickname;
        int tokenHash = 0;
        // The last three fields each add their hash, or 0 when null, then multiply by 31; with all
        // three null the result is the combined value times 961, wrapping on int overflow as Java
        // arithmetic does.
        int hashCode = (hash + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String cardTokenAldavo = this.cardTokenAldavo;
        int hashCode2 = (hashCode + (cardTokenAldavo == null ? 0 : cardTokenAldavo.hashCode())) * 31;
        String cardToken = this.cardToken;
        if (cardToken != null) {
            tokenHash = cardToken.hashCode();
        }
        return hashCode2 + tokenHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCreditCardResponse)) {
            return false;
        }
        FavoriteCreditCardResponse favoriteCreditCardResponse = (FavoriteCreditCardResponse) obj;
        // Fields are compared in the same order hashCode uses, stopping at the first difference;
        // two null addresses compare equal here.
        if (!Intrinsics.areEqual(this.address, favoriteCreditCardResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardId, favoriteCreditCardResponse.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, favoriteCreditCardResponse.lastFourDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, favoriteCreditCardResponse.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, favoriteCreditCardResponse.cardType)) {
            return false;
        }
        // favorite is a primitive, so it is compared with != rather than Intrinsics.areEqual.
        if (this.favorite != favoriteCreditCardResponse.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, favoriteCreditCardResponse.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardTokenAldavo, favoriteCreditCardResponse.cardTokenAldavo)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardToken, favoriteCreditCardResponse.cardToken);
    }
}
