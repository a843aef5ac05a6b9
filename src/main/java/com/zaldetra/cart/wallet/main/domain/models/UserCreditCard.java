/*
 * Holds one saved credit card with brand, type, last four digits, favorite flag, nickname, id and
 * the token types it supports, and lets it travel between Android components as a Parcelable. The
 * constructor rejects null strings and derives hasAldavo from the token list; equals and hashCode
 * cover every field except that derived flag. writeToParcel and CardCreator.createFromParcel must
 * write and read fields in exactly the same order, with tokens as a count followed by constant
 * names, so a change on one side needs the same change on the other.
 */
package com.zaldetra.cart.wallet.main.domain.models;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.main.data.models.CreditCardTokenType;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserCreditCard implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild cards from a Parcel.
     */
    public static final Parcelable.Creator<UserCreditCard> CREATOR = new CardCreator();
    public final String cardBrand;
    public final String cardType;
    public final String lastFourDigits;
    public final boolean isFavorite;
    public final String nickname;
    public final String cardId;
    /**
     * Kept as the same list object the caller passed in, so a caller that still holds it shares it
     * with this card.
     */
    public final ArrayList<CreditCardTokenType> availableTokens;
    public final boolean hasAldavo;

    public UserCreditCard(String cardBrand, String cardType, String lastFourDigits, boolean isFavorite, String nickname, String cardId, ArrayList<CreditCardTokenType> availableTokens) {
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        // A null cardId is reported under the name "id", not "cardId".
        Intrinsics.checkNotNullParameter(cardId, "id");

        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.lastFourDigits = lastFourDigits;
        this.isFavorite = isFavorite;
        this.nickname = nickname;
        this.cardId = cardId;
        this.availableTokens = availableTokens;
        // hasAldavo is computed once from the list passed in; later changes to that list do not
        // update it. A null list throws NullPointerException here.
        this.hasAldavo = availableTokens.contains(CreditCardTokenType.ALDAVO);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCreditCard)) {
            return false;
        }
        UserCreditCard card = (UserCreditCard) other;
        if (!Intrinsics.areEqual(cardBrand, card.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardType, card.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastFourDigits, card.lastFourDigits)) {
            return false;
        }
        // Booleans are compared directly, with no null check needed.
        if (isFavorite != card.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, card.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardId, card.cardId)) {
            return false;
        }
        // hasAldavo is left out of equals and hashCode because it follows from availableTokens.
        if (!availableTokens.equals(card.availableTokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from cardBrand's hash times 31 and folds in each later field with factor 31; the
        // list hash added last depends on token order, and enum hash codes are identity-based, so
        // the result is not stable from one process run to the next.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                cardBrand.hashCode() * 31, 31, cardType), 31, lastFourDigits), 31, isFavorite), 31, nickname), 31, cardId);
        return availableTokens.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "UserCreditCard(cardBrand=" + cardBrand + ", cardType=" + cardType + ", lastFourDigits=" + lastFourDigits
                + ", isFavorite=" + isFavorite + ", nickname=" + nickname + ", id=" + cardId
                + ", availableTokens=" + availableTokens + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(cardBrand);
        dest.writeString(cardType);
        dest.writeString(lastFourDigits);
        // The flag is written as 1 or 0 and read back as "not 0".
        dest.writeInt(isFavorite ? 1 : 0);
        dest.writeString(nickname);
        dest.writeString(cardId);
        // Writes the token count, then each token by name.
        Iterator iterator = HashCombiner.writeSizeAndIterate(availableTokens, dest);
        while (iterator.hasNext()) {
            // Constant names are written, not ordinals; on the reading side valueOf throws
            // IllegalArgumentException for any name with no matching constant.
            dest.writeString(((CreditCardTokenType) iterator.next()).name());
        }
    }

    @Override
    public final int describeContents() {
        // 0 tells the Parcelable contract that no file descriptors are among the contents.
        return 0;
    }

    public static final class CardCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order exactly: brand, type, last four, flag, nickname, id,
            // count, tokens; a null string read back makes the constructor's null checks throw.
            String cardBrand = parcel.readString();
            String cardType = parcel.readString();
            String lastFourDigits = parcel.readString();
            boolean isFavorite = parcel.readInt() != 0;
            String nickname = parcel.readString();
            String cardId = parcel.readString();
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before the loop runs;
            // otherwise the loop reads exactly size names.
            ArrayList<CreditCardTokenType> tokens = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                tokens.add(CreditCardTokenType.valueOf(parcel.readString()));
            }
            // Building through the constructor recomputes hasAldavo, which is never stored in the
            // parcel.
            return new UserCreditCard(cardBrand, cardType, lastFourDigits, isFavorite, nickname, cardId, tokens);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate a typed array when cards are read as a Parcelable array.
            return new UserCreditCard[size];
        }
    }
}
