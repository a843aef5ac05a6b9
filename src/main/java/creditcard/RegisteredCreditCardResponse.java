package creditcard;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;




import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RegisteredCreditCardResponse {
    @SerializedName("cardBrand")
    private String cardBrand;
    @SerializedName("cardType")
    private String cardType;
    /**
     * A primitive, so a reply without the favorite key leaves it false.
     */
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("id")
    private String id;
    @SerializedName("lastFourDigits")
    private String lastFourDigits;
    @SerializedName("nickname")
    private String nickname;

    /**
     * Passes the six read values in the order id, lastFourDigits, cardBrand, cardType, favorite,
     * nickname, then fills the remaining constructor slots with null and empty strings, so nothing
     * beyond these six values comes from the response.
     */
    public final RegisteredCreditCard toDomain() {
        return new RegisteredCreditCard(this.id, this.lastFourDigits, this.cardBrand, this.cardType, this.favorite, this.nickname, null, "", "", "", "", null);
    }

    /**
     * Compares id first, then the card details, favorite and nickname; all string checks are
     * null-safe.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredCreditCardResponse)) {
            return false;
        }
        RegisteredCreditCardResponse registeredCreditCardResponse = (RegisteredCreditCardResponse) obj;
        if (!Intrinsics.areEqual(this.id, registeredCreditCardResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, registeredCreditCardResponse.lastFourDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, registeredCreditCardResponse.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, registeredCreditCardResponse.cardType)) {
            return false;
        }
        if (this.favorite != registeredCreditCardResponse.favorite) {
            return false;
        }
        return Intrinsics.areEqual(this.nickname, registeredCreditCardResponse.nickname);
    }

    /**
     * Starts from id's hash (0 when null), folds in lastFourDigits, cardBrand, cardType and
     * favorite through HashCombiner, and adds nickname's hash (0 when null) last; these are the
     * same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return (this.nickname == null ? 0 : this.nickname.hashCode()) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.lastFourDigits), 31, this.cardBrand), 31, this.cardType), 31, this.favorite);
    }

    /**
     * Prints the fields in the same order as equals.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String lastFourDigits = this.lastFourDigits;
        String cardBrand = this.cardBrand;
        String cardType = this.cardType;
        boolean favorite = this.favorite;
        String nickname = this.nickname;
        StringBuilder sb = NavArgsHelper.startBuilder("RegisterCreditCardResponse(id=", id, ", lastFourDigits=", lastFourDigits, ", cardBrand=");
        NavArgsHelper.appendFields(sb, cardBrand, ", cardType=", cardType, ", favorite=");
        sb.append(favorite);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(")");
        return sb.toString();
    }
}
