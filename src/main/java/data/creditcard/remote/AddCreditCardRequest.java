/*
 * Gson request body for adding a card, with value equality, a hash and a log string over all ten
 * fields. Each field's SerializedName fixes its JSON key, so renaming a Java field leaves the
 * payload unchanged, while editing an annotation string changes it. equals and hashCode visit the
 * fields in constructor order, and toString prints holder, expirationDate and deviceFingerPrint as
 * they are.
 */
package data.creditcard.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;




import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class AddCreditCardRequest {
    @SerializedName("address")
    private final AddressRemote address;
    @SerializedName("cardBrand")
    private final String cardBrand;
    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("cardType")
    private final String cardType;
    @SerializedName("cvv")
    private final String cvv;
    /**
     * May be null, as may address; under Gson's default settings a null field is left out of the
     * JSON instead of being written as null.
     */
    @SerializedName("deviceFingerPrint")
    private final String deviceFingerPrint;
    @SerializedName("expirationDate")
    private final String expirationDate;
    /**
     * A primitive, so it always serializes as true or false.
     */
    @SerializedName("favorite")
    private final boolean favorite;
    @SerializedName("holder")
    private final String holder;
    @SerializedName("nickname")
    private final String nickname;

    /**
     * deviceFingerPrint and address are the only parameters not passed to Intrinsics.checkNotNullParameter. Most
     * parameters are adjacent strings, so swapped arguments still compile; keep call sites in this
     * order.
     */
    public AddCreditCardRequest(String cardNumber, String cardBrand, String cardType, String expirationDate, String holder, boolean favorite, String deviceFingerPrint, String nickname, String cvv, AddressRemote address) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        this.cardNumber = cardNumber;
        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.expirationDate = expirationDate;
        this.holder = holder;
        this.favorite = favorite;
        this.deviceFingerPrint = deviceFingerPrint;
        this.nickname = nickname;
        this.cvv = cvv;
        this.address = address;
    }

    /**
     * Returns false at the first differing field, in constructor order; Intrinsics.areEqual counts
     * two nulls as equal, so requests that both lack a fingerprint or both lack an address can
     * still match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddCreditCardRequest)) {
            return false;
        }
        AddCreditCardRequest addCreditCardRequest = (AddCreditCardRequest) other;
        if (!Intrinsics.areEqual(this.cardNumber, addCreditCardRequest.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, addCreditCardRequest.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, addCreditCardRequest.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, addCreditCardRequest.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holder, addCreditCardRequest.holder)) {
            return false;
        }
        // address is compared with AddressRemote.equals, so every address field takes part.
        if (this.favorite != addCreditCardRequest.favorite || !Intrinsics.areEqual(this.deviceFingerPrint, addCreditCardRequest.deviceFingerPrint) || !Intrinsics.areEqual(this.nickname, addCreditCardRequest.nickname) || !Intrinsics.areEqual(this.cvv, addCreditCardRequest.cvv) || !Intrinsics.areEqual(this.address, addCreditCardRequest.address)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with cardNumber.hashCode() times 31. cardNumber is dereferenced directly, so this
        // relies on the constructor's null check. The running value is then threaded through
        // HashCombiner.combine for cardBrand, cardType, expirationDate, holder and favorite.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.cardNumber.hashCode() * 31, 31, this.cardBrand), 31, this.cardType), 31, this.expirationDate), 31, this.holder), 31, this.favorite);
        String fingerPrint = this.deviceFingerPrint;
        // A null fingerprint or a null address adds 0.
        return (this.address == null ? 0 : this.address.hashCode()) + HashCombiner.combine(HashCombiner.combine((result + (fingerPrint == null ? 0 : fingerPrint.hashCode())) * 31, 31, this.nickname), 31, this.cvv);
    }

    public final String toString() {
        String cardNumber = "****";
        String cardBrand = this.cardBrand;
        String cardType = this.cardType;
        String expirationDate = this.expirationDate;
        String holder = this.holder;
        boolean favorite = this.favorite;
        String deviceFingerPrint = this.deviceFingerPrint;
        String nickname = this.nickname;
        String cvv = "***";
        AddressRemote address = this.address;
        // The text lists every field in constructor order, with cardNumber and cvv masked.
        StringBuilder builder = NavArgsHelper.startBuilder("AddCreditCardRequest(cardNumber=", cardNumber, ", cardBrand=", cardBrand, ", cardType=");
        NavArgsHelper.appendFields(builder, cardType, ", expirationDate=", expirationDate, ", holder=");
        builder.append(holder);
        builder.append(", favorite=");
        builder.append(favorite);
        builder.append(", deviceFingerPrint=");
        NavArgsHelper.appendFields(builder, deviceFingerPrint, ", nickname=", nickname, ", cvv=");
        builder.append(cvv);
        builder.append(", address=");
        // StringBuilder.append(Object) prints AddressRemote.toString, which lists every address
        // field, or the text null when address is absent.
        builder.append(address);
        builder.append(")");
        return builder.toString();
    }
}
