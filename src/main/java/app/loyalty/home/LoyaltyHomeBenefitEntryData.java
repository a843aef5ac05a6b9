/*
 * Immutable value holding one loyalty benefit entry for display: its id, image URL, title,
 * subtitle and redeemed flag. equals, hashCode and toString all cover the same five fields, so two
 * entries with equal contents compare and hash alike.
 */
package app.loyalty.home;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyHomeBenefitEntryData {
    public final String idBenefit;
    public final String imageUrl;
    public final boolean redeemed;
    public final String subtitle;
    public final String title;

    public LoyaltyHomeBenefitEntryData(String idBenefit, String imageUrl, String title, String subtitle, boolean redeemed) {
        // Only idBenefit is null-checked; imageUrl, title and subtitle may be null.
        Intrinsics.checkNotNullParameter(idBenefit, "idBenefit");
        this.idBenefit = idBenefit;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.redeemed = redeemed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyHomeBenefitEntryData)) {
            return false;
        }
        LoyaltyHomeBenefitEntryData loyaltyHomeBenefitEntryData = (LoyaltyHomeBenefitEntryData) other;
        // areEqual treats two nulls as equal, so entries that have a null field on both sides
        // still match.
        if (!Intrinsics.areEqual(this.idBenefit, loyaltyHomeBenefitEntryData.idBenefit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, loyaltyHomeBenefitEntryData.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, loyaltyHomeBenefitEntryData.title) && Intrinsics.areEqual(this.subtitle, loyaltyHomeBenefitEntryData.subtitle) && this.redeemed == loyaltyHomeBenefitEntryData.redeemed;
    }

    public final int hashCode() {
        // Folds idBenefit, imageUrl, title and subtitle in that order with multiplier 31, then
        // adds the redeemed flag's hash. Any field added to equals must be added here too.
        return Boolean.hashCode(this.redeemed) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.idBenefit.hashCode() * 31, 31, this.imageUrl), 31, this.title), 31, this.subtitle);
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("LoyaltyHomeBenefitEntryData(idBenefit=").append(this.idBenefit).append(", imageUrl=").append(this.imageUrl)
                .append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", redeemed="), this.redeemed, ")");
    }
}
