/*
 * Immutable value holder for the loyalty home screen: one CommonUiContent, a list of entries and
 * two lists of positions. Equality, hashing and the text form all cover the four fields in
 * declaration order, so two models built from equal parts are equal and hash alike.
 */
package app.loyalty.home2;


import app.cart.entries.CommonUiContent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.NavArgsHelper;

public final class LoyaltyHomeUiModel {

    public final CommonUiContent commonUiContent;

    /**
     * A raw list, so its element type is not fixed here; it is compared through List.equals, where
     * order matters.
     */
    public final List entries;

    public final List<Integer> nonGridPositions;

    public final List<Integer> positionsToIgnoreMargins;

    /**
     * commonUiContent, entries and positionsToIgnoreMargins are checked for null, and every list
     * is stored as given rather than copied.
     */
    public LoyaltyHomeUiModel(CommonUiContent commonUiContent, List entries, List nonGridPositions, List positionsToIgnoreMargins) {
        Intrinsics.checkNotNullParameter(commonUiContent, "commonUiContent");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(positionsToIgnoreMargins, "positionsToIgnoreMargins");
        this.commonUiContent = commonUiContent;
        this.entries = entries;
        this.nonGridPositions = nonGridPositions;
        this.positionsToIgnoreMargins = positionsToIgnoreMargins;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyHomeUiModel)) {
            return false;
        }
        LoyaltyHomeUiModel loyaltyHomeUiModel = (LoyaltyHomeUiModel) other;
        // Lists are equal only with the same elements in the same order, so nonGridPositions of
        // [1, 3] and [3, 1] make two models unequal.
        if (!Intrinsics.areEqual(this.commonUiContent, loyaltyHomeUiModel.commonUiContent) || !Intrinsics.areEqual(this.entries, loyaltyHomeUiModel.entries) || !this.nonGridPositions.equals(loyaltyHomeUiModel.nonGridPositions) || !Intrinsics.areEqual(this.positionsToIgnoreMargins, loyaltyHomeUiModel.positionsToIgnoreMargins)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four hashes with a multiplier of 31 in declaration order; with hashes 1, 2, 3
        // and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return this.positionsToIgnoreMargins.hashCode() + ((this.nonGridPositions.hashCode() + ((this.entries.hashCode() + (this.commonUiContent.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LoyaltyHomeUiModel(commonUiContent=");
        builder.append(this.commonUiContent);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(", nonGridPositions=");
        builder.append(this.nonGridPositions);
        builder.append(", positionsToIgnoreMargins=");
        // The last field and the closing parenthesis are passed with the builder to
        // NavArgsHelper.appendAndBuild to produce the result.
        return NavArgsHelper.appendAndBuild(builder, this.positionsToIgnoreMargins, ")");
    }
}
