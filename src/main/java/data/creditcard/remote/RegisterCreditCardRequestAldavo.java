/*
 * Gson request body for registering a card from its raw details: number, cvv, holder, expiration
 * date, brand and type, plus an address id, an optional address, a nickname and a device
 * fingerprint. The constructor takes its parameters in a different order from the alphabetical
 * field declarations. equals, hashCode and toString follow the constructor order, with favorite
 * placed after expirationDate. favorite has no parameter, yet it is still serialized, compared and
 * hashed.
 */
package data.creditcard.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;




import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RegisterCreditCardRequestAldavo {
    /**
     * Carried beside addressId; address may be null, while addressId, a primitive int, always
     * holds a number.
     */
    @SerializedName("address")
    private final AddressRemote address;
    @SerializedName("addressId")
    private final int addressId;
    @SerializedName("cardBrand")
    private final String cardBrand;
    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("cardType")
    private final String cardType;
    @SerializedName("cvv")
    private final String cvv;
    @SerializedName("deviceFingerPrint")
    private final String deviceFingerPrint;
    @SerializedName("expirationDate")
    private final String expirationDate;
    @SerializedName("favorite")
    private final boolean favorite;
    @SerializedName("holder")
    private final String holder;
    @SerializedName("nickname")
    private final String nickname;

    /**
     * cardType, deviceFingerPrint and address are not passed to Intrinsics.checkNotNullParameter. Parameter order
     * differs from field order, and cardNumber, cvv, holder and expirationDate are adjacent
     * strings, so keep call sites aligned with this list.
     */
    public RegisterCreditCardRequestAldavo(String cardBrand, String cardType, int addressId, String nickname, String deviceFingerPrint, String cardNumber, String cvv, String holder, String expirationDate, AddressRemote address) {
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.addressId = addressId;
        this.nickname = nickname;
        this.deviceFingerPrint = deviceFingerPrint;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.holder = holder;
        this.expirationDate = expirationDate;
        // Cards registered through this request are never marked as favorite.
        this.favorite = false;
        this.address = address;
    }

    /**
     * Returns false at the first differing field; Intrinsics.areEqual counts two nulls as equal,
     * so a null cardType, deviceFingerPrint or address on both sides still matches.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterCreditCardRequestAldavo)) {
            return false;
        }
        RegisterCreditCardRequestAldavo registerCreditCardRequestAldavo = (RegisterCreditCardRequestAldavo) other;
        if (!Intrinsics.areEqual(this.cardBrand, registerCreditCardRequestAldavo.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, registerCreditCardRequestAldavo.cardType)) {
            return false;
        }
        if (this.addressId != registerCreditCardRequestAldavo.addressId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, registerCreditCardRequestAldavo.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceFingerPrint, registerCreditCardRequestAldavo.deviceFingerPrint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, registerCreditCardRequestAldavo.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvv, registerCreditCardRequestAldavo.cvv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holder, registerCreditCardRequestAldavo.holder)) {
            return false;
        }
        // favorite is false in every instance, so its comparison never decides the result.
        if (Intrinsics.areEqual(this.expirationDate, registerCreditCardRequestAldavo.expirationDate) && this.favorite == registerCreditCardRequestAldavo.favorite && Intrinsics.areEqual(this.address, registerCreditCardRequestAldavo.address)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // cardBrand is dereferenced directly, so this relies on the constructor's check; cardType,
        // which is not checked, is only passed to HashCombiner.combine.
        int result = HashCombiner.combine(this.cardBrand.hashCode() * 31, 31, this.cardType);
        // addressId enters through combineHash with arguments value, accumulator, 31, the reverse
        // of combine's order.
        int withNickname = HashCombiner.combine(HashCombiner.combineHash(this.addressId, result, 31), 31, this.nickname);
        int addressHash = 0;
        String fingerPrint = this.deviceFingerPrint;
        // The fingerprint's hash, or 0, is added and the sum is multiplied by 31 before the chain
        // from cardNumber to favorite; cardNumber and cvv are hashed from their real values even
        // though toString masks them.
        int withFavorite = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((withNickname + (fingerPrint == null ? 0 : fingerPrint.hashCode())) * 31, 31, this.cardNumber), 31, this.cvv), 31, this.holder), 31, this.expirationDate), 31, this.favorite);
        AddressRemote address = this.address;
        if (address != null) {
            addressHash = address.hashCode();
        }
        // A null address adds 0, as in AddCreditCardRequest.
        return withFavorite + addressHash;
    }

    public final String toString() {
        String cardBrand = this.cardBrand;
        String cardType = this.cardType;
        int addressId = this.addressId;
        String nickname = this.nickname;
        String deviceFingerPrint = this.deviceFingerPrint;
        // The masks are local constants; this method never reads the stored cardNumber or cvv.
        String cardNumber = "****";
        String cvv = "***";
        String holder = this.holder;
        String expirationDate = this.expirationDate;
        boolean favorite = this.favorite;
        AddressRemote address = this.address;
        // The text lists every field in constructor order, with cardNumber and cvv masked.
        StringBuilder builder = NavArgsHelper.startBuilder("RegisterCreditCardRequestAldavo(cardBrand=", cardBrand, ", cardType=", cardType, ", addressId=");
        builder.append(addressId);
        builder.append(", nickname=");
        builder.append(nickname);
        builder.append(", deviceFingerPrint=");
        NavArgsHelper.appendFields(builder, deviceFingerPrint, ", cardNumber=", cardNumber, ", cvv=");
        NavArgsHelper.appendFields(builder, cvv, ", holder=", holder, ", expirationDate=");
        builder.append(expirationDate);
        builder.append(", favorite=");
        builder.append(favorite);
        builder.append(", address=");
        // address prints through AddressRemote.toString, or as the text null when it is absent.
        builder.append(address);
        builder.append(")");
        return builder.toString();
    }
}
