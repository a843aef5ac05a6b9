/*
 * Gson request body for registering a card, carrying BIN-query and verify-card codes and messages,
 * token, BIN and last four digits, issuer data, foreign and prepaid flags, address id, nickname
 * and device fingerprint. It is an immutable value; equals, hashCode and toString each visit all
 * eighteen fields in constructor order, which differs from the alphabetical declarations. There is
 * no raw card number or cvv field, and toString masks nothing, so cardToken and cardBin appear in
 * the text as given.
 */
package data.creditcard.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;





import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RegisterCreditCardRequest {
    /**
     * A primitive int, so every request serializes a number here, unlike the nullable Integer id
     * in AddressRemote.
     */
    @SerializedName("addressId")
    private final int addressId;
    @SerializedName("binQueryReturnCode")
    private final String binQueryReturnCode;
    @SerializedName("binQueryReturnMessage")
    private final String binQueryReturnMessage;
    @SerializedName("brand")
    private final String brand;
    @SerializedName("cardBin")
    private final String cardBin;
    @SerializedName("cardBrand")
    private final String cardBrand;
    @SerializedName("cardLast4Digits")
    private final String cardLast4Digits;
    @SerializedName("cardToken")
    private final String cardToken;
    @SerializedName("cardType")
    private final String cardType;
    /**
     * The only nullable reference field; equals and hashCode both handle its null case.
     */
    @SerializedName("deviceFingerPrint")
    private final String deviceFingerPrint;
    /**
     * foreignCard and prepaid are primitives, so both always serialize as true or false.
     */
    @SerializedName("foreignCard")
    private final boolean foreignCard;
    @SerializedName("issuer")
    private final String issuer;
    @SerializedName("issuerCode")
    private final String issuerCode;
    @SerializedName("nickname")
    private final String nickname;
    @SerializedName("prepaid")
    private final boolean prepaid;
    @SerializedName("verifyCardReturnCode")
    private final String verifyCardReturnCode;
    @SerializedName("verifyCardReturnMessage")
    private final String verifyCardReturnMessage;
    /**
     * A numeric status, kept separate from the string return code and message beside it.
     */
    @SerializedName("verifyCardStatus")
    private final int verifyCardStatus;

    /**
     * There are eighteen positional parameters with long runs of adjacent strings, such as brand
     * and cardBrand, or cardBin, cardLast4Digits and cardToken. A swap compiles silently, so match
     * argument order to this list. deviceFingerPrint is the only reference parameter not passed to
     * Intrinsics.checkNotNullParameter.
     */
    public RegisterCreditCardRequest(boolean foreignCard, String binQueryReturnCode, String binQueryReturnMessage, String brand, String cardBrand, int verifyCardStatus, String verifyCardReturnCode, String verifyCardReturnMessage, String cardBin, String cardLast4Digits, String cardToken, String cardType, String issuer, String issuerCode, boolean prepaid, int addressId, String nickname, String deviceFingerPrint) {
        Intrinsics.checkNotNullParameter(binQueryReturnCode, "binQueryReturnCode");
        Intrinsics.checkNotNullParameter(binQueryReturnMessage, "binQueryReturnMessage");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(verifyCardReturnCode, "verifyCardReturnCode");
        Intrinsics.checkNotNullParameter(verifyCardReturnMessage, "verifyCardReturnMessage");
        Intrinsics.checkNotNullParameter(cardBin, "cardBin");
        Intrinsics.checkNotNullParameter(cardLast4Digits, "cardLast4Digits");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(issuerCode, "issuerCode");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.foreignCard = foreignCard;
        this.binQueryReturnCode = binQueryReturnCode;
        this.binQueryReturnMessage = binQueryReturnMessage;
        this.brand = brand;
        this.cardBrand = cardBrand;
        this.verifyCardStatus = verifyCardStatus;
        this.verifyCardReturnCode = verifyCardReturnCode;
        this.verifyCardReturnMessage = verifyCardReturnMessage;
        this.cardBin = cardBin;
        this.cardLast4Digits = cardLast4Digits;
        this.cardToken = cardToken;
        this.cardType = cardType;
        this.issuer = issuer;
        this.issuerCode = issuerCode;
        this.prepaid = prepaid;
        this.addressId = addressId;
        this.nickname = nickname;
        this.deviceFingerPrint = deviceFingerPrint;
    }

    /**
     * Tests primitive fields with != and references with Intrinsics.areEqual, and returns false at
     * the first mismatch in constructor order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterCreditCardRequest)) {
            return false;
        }
        RegisterCreditCardRequest registerCreditCardRequest = (RegisterCreditCardRequest) other;
        if (this.foreignCard != registerCreditCardRequest.foreignCard) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binQueryReturnCode, registerCreditCardRequest.binQueryReturnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binQueryReturnMessage, registerCreditCardRequest.binQueryReturnMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, registerCreditCardRequest.brand) || !Intrinsics.areEqual(this.cardBrand, registerCreditCardRequest.cardBrand)) {
            return false;
        }
        if (this.verifyCardStatus != registerCreditCardRequest.verifyCardStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyCardReturnCode, registerCreditCardRequest.verifyCardReturnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyCardReturnMessage, registerCreditCardRequest.verifyCardReturnMessage) || !Intrinsics.areEqual(this.cardBin, registerCreditCardRequest.cardBin) || !Intrinsics.areEqual(this.cardLast4Digits, registerCreditCardRequest.cardLast4Digits) || !Intrinsics.areEqual(this.cardToken, registerCreditCardRequest.cardToken) || !Intrinsics.areEqual(this.cardType, registerCreditCardRequest.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, registerCreditCardRequest.issuer)) {
            return false;
        }
        // The last test is written in positive form: it returns true only when issuerCode,
        // prepaid, addressId, nickname and deviceFingerPrint all match.
        if (Intrinsics.areEqual(this.issuerCode, registerCreditCardRequest.issuerCode) && this.prepaid == registerCreditCardRequest.prepaid && this.addressId == registerCreditCardRequest.addressId && Intrinsics.areEqual(this.nickname, registerCreditCardRequest.nickname) && Intrinsics.areEqual(this.deviceFingerPrint, registerCreditCardRequest.deviceFingerPrint)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is built in four stages, head, middle, withPrepaid and tail, each feeding the next;
     * keep every field in its place within and across the stages, or the computed values may
     * change.
     */
    public final int hashCode() {
        // Seeds with Boolean.hashCode(foreignCard) times 31: true gives 1231 * 31 = 38161 and
        // false gives 1237 * 31 = 38347.
        int head = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.foreignCard) * 31, 31, this.binQueryReturnCode), 31, this.binQueryReturnMessage), 31, this.brand), 31, this.cardBrand);
        // verifyCardStatus enters through combineHash, whose arguments run value, accumulator, 31,
        // the reverse of combine's accumulator, 31, value; keep that order when editing.
        int middle = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.verifyCardStatus, head, 31), 31, this.verifyCardReturnCode), 31, this.verifyCardReturnMessage), 31, this.cardBin), 31, this.cardLast4Digits), 31, this.cardToken), 31, this.cardType), 31, this.issuer), 31, this.issuerCode);
        int withPrepaid = HashCombiner.combine(middle, 31, this.prepaid);
        // addressId uses the same combineHash argument order before nickname is folded in.
        int tail = HashCombiner.combine(HashCombiner.combineHash(this.addressId, withPrepaid, 31), 31, this.nickname);
        String fingerPrint = this.deviceFingerPrint;
        // The fingerprint is added without a final multiply by 31, and a null one adds 0, which
        // leaves tail as the result.
        return tail + (fingerPrint == null ? 0 : fingerPrint.hashCode());
    }

    public final String toString() {
        // Each field is copied into a local first, and the locals are then appended as label and
        // value pairs.
        boolean foreignCard = this.foreignCard;
        String binQueryReturnCode = this.binQueryReturnCode;
        String binQueryReturnMessage = this.binQueryReturnMessage;
        String brand = this.brand;
        String cardBrand = this.cardBrand;
        int verifyCardStatus = this.verifyCardStatus;
        String verifyCardReturnCode = this.verifyCardReturnCode;
        String verifyCardReturnMessage = this.verifyCardReturnMessage;
        String cardBin = this.cardBin;
        String cardLast4Digits = this.cardLast4Digits;
        String cardToken = this.cardToken;
        String cardType = this.cardType;
        String issuer = this.issuer;
        String issuerCode = this.issuerCode;
        boolean prepaid = this.prepaid;
        int addressId = this.addressId;
        String nickname = this.nickname;
        String deviceFingerPrint = this.deviceFingerPrint;
        StringBuilder sb = new StringBuilder("RegisterCreditCardRequest(foreignCard=");
        sb.append(foreignCard);
        sb.append(", binQueryReturnCode=");
        sb.append(binQueryReturnCode);
        sb.append(", binQueryReturnMessage=");
        NavArgsHelper.appendFields(sb, binQueryReturnMessage, ", brand=", brand, ", cardBrand=");
        sb.append(cardBrand);
        sb.append(", verifyCardStatus=");
        sb.append(verifyCardStatus);
        sb.append(", verifyCardReturnCode=");
        NavArgsHelper.appendFields(sb, verifyCardReturnCode, ", verifyCardReturnMessage=", verifyCardReturnMessage, ", cardBin=");
        NavArgsHelper.appendFields(sb, cardBin, ", cardLast4Digits=", cardLast4Digits, ", cardToken=");
        NavArgsHelper.appendFields(sb, cardToken, ", cardType=", cardType, ", issuer=");
        NavArgsHelper.appendFields(sb, issuer, ", issuerCode=", issuerCode, ", prepaid=");
        sb.append(prepaid);
        sb.append(", addressId=");
        sb.append(addressId);
        sb.append(", nickname=");
        // NavArgsHelper.finish receives nickname, the deviceFingerPrint label and value, and the
        // closing parenthesis, and its result is returned as the text.
        return NavArgsHelper.finish(sb, nickname, ", deviceFingerPrint=", deviceFingerPrint, ")");
    }
}
