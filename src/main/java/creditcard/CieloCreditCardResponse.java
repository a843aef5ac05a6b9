/*
 * Holds the result of a card lookup and verification as read from JSON, with every field nullable
 * so that absent keys stay null. toRegisterCreditCard is the route into the domain: it replaces
 * each missing value with a neutral default and builds a RegisterCreditCard. Getters expose only
 * the string fields; the two flags and the numeric status reach callers only through that
 * conversion. Equality, hashing and the text form all walk the fields in the same order, starting
 * with foreignCard, which differs from the declaration order.
 */
package creditcard;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class CieloCreditCardResponse {
    /**
     * The JSON keys are capitalised while the fields are camel case; each annotation, not the
     * field name, decides which key fills the field, so renaming a field is harmless but changing
     * a key string stops that value from being read.
     */
    @SerializedName("BinQueryReturnCode")
    private String binQueryReturnCode;
    @SerializedName("BinQueryReturnMessage")
    private String binQueryReturnMessage;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("CardBin")
    private String cardBin;
    @SerializedName("CardLast4Digits")
    private String cardLast4Digits;
    @SerializedName("CardToken")
    private String cardToken;
    @SerializedName("CardType")
    private String cardType;
    /**
     * Boxed rather than primitive so an absent key stays null and can be told apart from false
     * until toRegisterCreditCard collapses it.
     */
    @SerializedName("ForeignCard")
    private Boolean foreignCard;
    @SerializedName("Issuer")
    private String issuer;
    @SerializedName("IssuerCode")
    private String issuerCode;
    @SerializedName("Prepaid")
    private Boolean prepaid;
    @SerializedName("VerifyCardReturnCode")
    private String verifyCardReturnCode;
    @SerializedName("VerifyCardReturnMessage")
    private String verifyCardReturnMessage;
    /**
     * Boxed for the same reason; toRegisterCreditCard turns null into 0.
     */
    @SerializedName("VerifyCardStatus")
    private Integer verifyCardStatus;

    /**
     * Getters return the raw values, null included; only toRegisterCreditCard substitutes
     * defaults.
     */
    public final String getBinQueryReturnCode() {
        return this.binQueryReturnCode;
    }

    public final String getBinQueryReturnMessage() {
        return this.binQueryReturnMessage;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getCardBin() {
        return this.cardBin;
    }

    public final String getCardLast4Digits() {
        return this.cardLast4Digits;
    }

    public final String getCardToken() {
        return this.cardToken;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final String getIssuerCode() {
        return this.issuerCode;
    }

    public final String getVerifyCardReturnCode() {
        return this.verifyCardReturnCode;
    }

    public final String getVerifyCardReturnMessage() {
        return this.verifyCardReturnMessage;
    }

    /**
     * Compares all fourteen fields with the null-safe Intrinsics.areEqual, so two responses with
     * the same fields missing are equal; the check order matches hashCode, which keeps the two
     * easy to keep in step when a field is added.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CieloCreditCardResponse)) {
            return false;
        }
        // The class is final, so the instanceof check above admits only this exact type before the
        // cast.
        CieloCreditCardResponse cieloCreditCardResponse = (CieloCreditCardResponse) obj;
        if (!Intrinsics.areEqual(this.foreignCard, cieloCreditCardResponse.foreignCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binQueryReturnCode, cieloCreditCardResponse.binQueryReturnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binQueryReturnMessage, cieloCreditCardResponse.binQueryReturnMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, cieloCreditCardResponse.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyCardStatus, cieloCreditCardResponse.verifyCardStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyCardReturnCode, cieloCreditCardResponse.verifyCardReturnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyCardReturnMessage, cieloCreditCardResponse.verifyCardReturnMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBin, cieloCreditCardResponse.cardBin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardLast4Digits, cieloCreditCardResponse.cardLast4Digits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardToken, cieloCreditCardResponse.cardToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, cieloCreditCardResponse.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, cieloCreditCardResponse.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuerCode, cieloCreditCardResponse.issuerCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.prepaid, cieloCreditCardResponse.prepaid);
    }

    /**
     * Builds the usual 31-based hash: each step adds one field's hash, using 0 for null, and
     * multiplies by 31, and prepaid is added last without a multiply. With every field null the
     * result is 0; with only prepaid set to true it is 1231, the hash of Boolean.TRUE.
     */
    @Override
    public final int hashCode() {
        Boolean foreignCard = this.foreignCard;
        int prepaidHash = 0;
        int result = (foreignCard == null ? 0 : foreignCard.hashCode()) * 31;
        String binQueryReturnCode = this.binQueryReturnCode;
        result = (result + (binQueryReturnCode == null ? 0 : binQueryReturnCode.hashCode())) * 31;
        String binQueryReturnMessage = this.binQueryReturnMessage;
        result = (result + (binQueryReturnMessage == null ? 0 : binQueryReturnMessage.hashCode())) * 31;
        String brand = this.brand;
        result = (result + (brand == null ? 0 : brand.hashCode())) * 31;
        Integer verifyCardStatus = this.verifyCardStatus;
        result = (result + (verifyCardStatus == null ? 0 : verifyCardStatus.hashCode())) * 31;
        String verifyCardReturnCode = this.verifyCardReturnCode;
        result = (result + (verifyCardReturnCode == null ? 0 : verifyCardReturnCode.hashCode())) * 31;
        String verifyCardReturnMessage = this.verifyCardReturnMessage;
        result = (result + (verifyCardReturnMessage == null ? 0 : verifyCardReturnMessage.hashCode())) * 31;
        String cardBin = this.cardBin;
        result = (result + (cardBin == null ? 0 : cardBin.hashCode())) * 31;
        String cardLast4Digits = this.cardLast4Digits;
        result = (result + (cardLast4Digits == null ? 0 : cardLast4Digits.hashCode())) * 31;
        String cardToken = this.cardToken;
        result = (result + (cardToken == null ? 0 : cardToken.hashCode())) * 31;
        String cardType = this.cardType;
        result = (result + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String issuer = this.issuer;
        result = (result + (issuer == null ? 0 : issuer.hashCode())) * 31;
        String issuerCode = this.issuerCode;
        result = (result + (issuerCode == null ? 0 : issuerCode.hashCode())) * 31;
        // prepaidHash stays 0 when prepaid is null, mirroring the null-as-0 rule of the earlier
        // fields.
        Boolean prepaid = this.prepaid;
        if (prepaid != null) {
            prepaidHash = prepaid.hashCode();
        }
        return result + prepaidHash;
    }

    /**
     * Every value read from this response reaches the constructor non-null: each missing string
     * becomes the empty string, a missing flag becomes false and a missing status becomes 0. The
     * domain object therefore cannot tell an absent value from an empty or false one; callers that
     * need that difference must read this response first.
     */
    public final RegisterCreditCard toRegisterCreditCard() {
        Boolean foreignCard = this.foreignCard;
        boolean isForeignCard = foreignCard != null ? foreignCard.booleanValue() : false;
        String binQueryReturnCode = this.binQueryReturnCode;
        if (binQueryReturnCode == null) {
            binQueryReturnCode = "";
        }
        String binQueryReturnMessage = this.binQueryReturnMessage;
        if (binQueryReturnMessage == null) {
            binQueryReturnMessage = "";
        }
        String brand = this.brand;
        if (brand == null) {
            brand = "";
        }
        Integer verifyCardStatus = this.verifyCardStatus;
        // A missing status becomes 0, so it cannot be told apart from a real status of 0.
        int status = verifyCardStatus != null ? verifyCardStatus.intValue() : 0;
        String verifyCardReturnCode = this.verifyCardReturnCode;
        if (verifyCardReturnCode == null) {
            verifyCardReturnCode = "";
        }
        String verifyCardReturnMessage = this.verifyCardReturnMessage;
        if (verifyCardReturnMessage == null) {
            verifyCardReturnMessage = "";
        }
        String cardBin = this.cardBin;
        if (cardBin == null) {
            cardBin = "";
        }
        String cardLast4Digits = this.cardLast4Digits;
        if (cardLast4Digits == null) {
            cardLast4Digits = "";
        }
        String cardToken = this.cardToken;
        if (cardToken == null) {
            cardToken = "";
        }
        String cardType = this.cardType;
        if (cardType == null) {
            cardType = "";
        }
        String issuer = this.issuer;
        if (issuer == null) {
            issuer = "";
        }
        String issuerCode = this.issuerCode;
        if (issuerCode == null) {
            issuerCode = "";
        }
        Boolean prepaid = this.prepaid;
        // prepaid collapses the same way as foreignCard: null and false both give false.
        boolean isPrepaid = prepaid != null ? prepaid.booleanValue() : false;
        // The first fourteen arguments follow the order of equals; the arguments after isPrepaid
        // are fixed values passed the same way on every call.
        return new RegisterCreditCard(isForeignCard, binQueryReturnCode, binQueryReturnMessage, brand, status, verifyCardReturnCode, verifyCardReturnMessage, cardBin, cardLast4Digits, cardToken, cardType, issuer, issuerCode, isPrepaid, 0, null, null, null, 8372224);
    }

    /**
     * Copies each field to a local first and appends them in the equals order; the label strings
     * passed to appendFields carry that order too, so a field moved here must also be moved in
     * those labels.
     */
    @Override
    public final String toString() {
        Boolean foreignCard = this.foreignCard;
        String binQueryReturnCode = this.binQueryReturnCode;
        String binQueryReturnMessage = this.binQueryReturnMessage;
        String brand = this.brand;
        Integer verifyCardStatus = this.verifyCardStatus;
        String verifyCardReturnCode = this.verifyCardReturnCode;
        String verifyCardReturnMessage = this.verifyCardReturnMessage;
        String cardBin = this.cardBin;
        String cardLast4Digits = this.cardLast4Digits;
        String cardToken = this.cardToken;
        String cardType = this.cardType;
        String issuer = this.issuer;
        String issuerCode = this.issuerCode;
        Boolean prepaid = this.prepaid;
        StringBuilder sb = new StringBuilder();
        sb.append("CieloCreditCardResponse(foreignCard=");
        sb.append(foreignCard);
        sb.append(", binQueryReturnCode=");
        sb.append(binQueryReturnCode);
        sb.append(", binQueryReturnMessage=");
        NavArgsHelper.appendFields(sb, binQueryReturnMessage, ", brand=", brand, ", verifyCardStatus=");
        sb.append(verifyCardStatus);
        sb.append(", verifyCardReturnCode=");
        sb.append(verifyCardReturnCode);
        sb.append(", verifyCardReturnMessage=");
        NavArgsHelper.appendFields(sb, verifyCardReturnMessage, ", cardBin=", cardBin, ", cardLast4Digits=");
        NavArgsHelper.appendFields(sb, cardLast4Digits, ", cardToken=", cardToken, ", cardType=");
        NavArgsHelper.appendFields(sb, cardType, ", issuer=", issuer, ", issuerCode=");
        sb.append(issuerCode);
        sb.append(", prepaid=");
        sb.append(prepaid);
        sb.append(")");
        return sb.toString();
    }
}
