/*
 * Immutable value holding a transaction date string, an optional final promotion date and a
 * free-plan flag, reported under a fixed item type. equals, hashCode and toString all cover the
 * same three fields. Two null values count as equal, and a null value hashes as 0.
 */
package app.tag.info;


import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import app.bootstrap.NavArgsHelper;

public final class TagInfoItem implements ItemTypeProvider {
    public final String transactionDate;
    public final LocalDateTime finalPromotionDate;
    public final boolean isInFreePlan;

    public TagInfoItem(String transactionDate, LocalDateTime finalPromotionDate, boolean isInFreePlan) {
        this.transactionDate = transactionDate;
        this.finalPromotionDate = finalPromotionDate;
        this.isInFreePlan = isInFreePlan;
    }

    @Override
    public final int getItemType() {
        // Same code for every instance, whatever its field values.
        return 103;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagInfoItem)) {
            return false;
        }
        TagInfoItem tagInfoItem = (TagInfoItem) other;
        if (!Intrinsics.areEqual(this.transactionDate, tagInfoItem.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPromotionDate, tagInfoItem.finalPromotionDate)) {
            return false;
        }
        return this.isInFreePlan == tagInfoItem.isInFreePlan;
    }

    @Override
    public final int hashCode() {
        String str = this.transactionDate;
        // A 31-based chain over the three fields: with both dates null and isInFreePlan true the
        // result is ((0 * 31 + 0) * 31) + 1231 = 1231, and 1237 when the flag is false.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        LocalDateTime localDateTime = this.finalPromotionDate;
        return Boolean.hashCode(this.isInFreePlan) + ((hashCode + (localDateTime != null ? localDateTime.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and the free-plan flag and closing text are
        // passed to NavArgsHelper.appendAndBuild to finish the string.
        StringBuilder sb = new StringBuilder("TagInfoItem(transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", finalPromotionDate=");
        sb.append(this.finalPromotionDate);
        sb.append(", isInFreePlan=");
        return NavArgsHelper.appendAndBuild(sb, this.isInFreePlan, ")");
    }
}
