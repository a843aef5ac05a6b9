/*
 * Holds one loyalty benefit as an immutable value that can travel in a Parcel, as
 * NextClickListener shows when it reads one from the fragment's navigation arguments.
 * writeToParcel and createFromParcel must agree field by field on order and encoding: strings as
 * strings, redeemed as an int, couponUsageType by constant name, discount as a long, and each list
 * as a count followed by its entries. The creator rebuilds the object through the public
 * constructor, so the null checks and the two derived flags apply to parcelled copies too. equals
 * and hashCode use the same seventeen constructor values, so equal objects get equal hashes.
 */
package com.zaldetra.cart.loyalty.domain.model;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class BenefitDetails implements Parcelable {
    public static final Creator<BenefitDetails> CREATOR = new BenefitDetailsCreator();
    public final String benefitType;
    public final String cardHighlight;
    public final CouponUsageType couponUsageType;
    public final String description;
    public final long discount;
    public final String endsDate;
    public final String expiryDate;
    public final String id;
    /**
     * Holds BenefitImage entries; writeToParcel casts each element to BenefitImage, so any other
     * element type fails with ClassCastException when parcelled.
     */
    public final ArrayList images;
    /**
     * Both flags are derived from couponUsageType in the constructor and never written to the
     * parcel; they are recomputed when the creator calls the constructor.
     */
    public final boolean isInternalVoucher;
    public final boolean isLink;
    public final String legalText;
    /**
     * Holds LoyaltyMvsInformation entries, cast the same way as images when parcelled.
     */
    public final ArrayList mvsInformation;
    public final String redeemCode;
    public final String redeemMessage;
    public final boolean redeemed;
    public final String redirectUrl;
    public final String startsDate;
    public final String title;

    /**
     * Thirteen reference parameters are null-checked; images and mvsInformation are stored by
     * reference, not copied, so later changes the caller makes to those lists show through here
     * and in equals and hashCode.
     */
    public BenefitDetails(String id, String title, String cardHighlight, String description, String startsDate, String endsDate, ArrayList images, String redeemCode, String redeemMessage, String legalText, String redirectUrl, boolean redeemed, CouponUsageType couponUsageType, String benefitType, String expiryDate, long discount, ArrayList mvsInformation) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cardHighlight, "cardHighlight");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startsDate, "startsDate");
        Intrinsics.checkNotNullParameter(endsDate, "endsDate");
        Intrinsics.checkNotNullParameter(redeemCode, "redeemCode");
        Intrinsics.checkNotNullParameter(redeemMessage, "redeemMessage");
        Intrinsics.checkNotNullParameter(legalText, "legalText");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(couponUsageType, "couponUsageType");
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        this.id = id;
        this.title = title;
        this.cardHighlight = cardHighlight;
        this.description = description;
        this.startsDate = startsDate;
        this.endsDate = endsDate;
        this.images = images;
        this.redeemCode = redeemCode;
        this.redeemMessage = redeemMessage;
        this.legalText = legalText;
        this.redirectUrl = redirectUrl;
        this.redeemed = redeemed;
        this.couponUsageType = couponUsageType;
        this.benefitType = benefitType;
        this.expiryDate = expiryDate;
        this.discount = discount;
        this.mvsInformation = mvsInformation;
        // Example: LINK gives isLink true and isInternalVoucher false, VOUCHER_INTERNAL gives the
        // reverse, and NONE or VOUCHER_EXTERNAL leave both false.
        this.isLink = couponUsageType == CouponUsageType.LINK;
        this.isInternalVoucher = couponUsageType == CouponUsageType.VOUCHER_INTERNAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitDetails)) {
            return false;
        }
        BenefitDetails benefitDetails = (BenefitDetails) obj;
        // Strings are compared with the null-safe Intrinsics.areEqual, lists by element-wise
        // equals, and primitives and the enum with !=; the derived flags are skipped because
        // couponUsageType already decides them.
        if (!Intrinsics.areEqual(this.id, benefitDetails.id) || !Intrinsics.areEqual(this.title, benefitDetails.title) || !Intrinsics.areEqual(this.cardHighlight, benefitDetails.cardHighlight) || !Intrinsics.areEqual(this.description, benefitDetails.description) || !Intrinsics.areEqual(this.startsDate, benefitDetails.startsDate) || !Intrinsics.areEqual(this.endsDate, benefitDetails.endsDate) || !this.images.equals(benefitDetails.images) || !Intrinsics.areEqual(this.redeemCode, benefitDetails.redeemCode) || !Intrinsics.areEqual(this.redeemMessage, benefitDetails.redeemMessage) || !Intrinsics.areEqual(this.legalText, benefitDetails.legalText) || !Intrinsics.areEqual(this.redirectUrl, benefitDetails.redirectUrl) || this.redeemed != benefitDetails.redeemed || this.couponUsageType != benefitDetails.couponUsageType || !Intrinsics.areEqual(this.benefitType, benefitDetails.benefitType) || !Intrinsics.areEqual(this.expiryDate, benefitDetails.expiryDate) || this.discount != benefitDetails.discount || !this.mvsInformation.equals(benefitDetails.mvsInformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first six strings into an int through HashCombiner, seeding with id.hashCode()
        // * 31 and passing 31 at each step.
        int combine = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.title), 31, this.cardHighlight), 31, this.description), 31, this.startsDate), 31, this.endsDate);
        // Continues in equals order with images, the next four strings, redeemed, couponUsageType,
        // benefitType, expiryDate, then discount via combineHash, and ends with mvsInformation, so
        // every field equals reads also feeds the hash.
        return this.mvsInformation.hashCode() + HashCombiner.combineHash(this.discount, HashCombiner.combine(HashCombiner.combine((this.couponUsageType.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.images.hashCode() + combine) * 31, 31, this.redeemCode), 31, this.redeemMessage), 31, this.legalText), 31, this.redirectUrl), 31, this.redeemed)) * 31, 31, this.benefitType), 31, this.expiryDate), 31);
    }

    @Override
    public final String toString() {
        // Lists every constructor value in declaration order as name=value pairs; the derived
        // flags are not printed.
        StringBuilder sb = new StringBuilder();
        sb.append("BenefitDetails(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cardHighlight=");
        sb.append(this.cardHighlight);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startsDate=");
        sb.append(this.startsDate);
        sb.append(", endsDate=");
        sb.append(this.endsDate);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", redeemCode=");
        sb.append(this.redeemCode);
        sb.append(", redeemMessage=");
        sb.append(this.redeemMessage);
        sb.append(", legalText=");
        sb.append(this.legalText);
        sb.append(", redirectUrl=");
        sb.append(this.redirectUrl);
        sb.append(", redeemed=");
        sb.append(this.redeemed);
        sb.append(", couponUsageType=");
        sb.append(this.couponUsageType);
        sb.append(", benefitType=");
        sb.append(this.benefitType);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", mvsInformation=");
        // NavArgsHelper.appendAndBuild receives the builder, the last value and the closing
        // parenthesis, and returns the finished text.
        return NavArgsHelper.appendAndBuild(sb, this.mvsInformation, ")");
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.cardHighlight);
        parcel.writeString(this.description);
        parcel.writeString(this.startsDate);
        parcel.writeString(this.endsDate);
        // At this point the creator reads an int count and then that many BenefitImage records of
        // two strings each; two images come out as the count 2 followed by four strings.
        Iterator imageIterator = HashCombiner.writeSizeAndIterate(this.images, parcel);
        while (imageIterator.hasNext()) {
            ((BenefitImage) imageIterator.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.redeemCode);
        parcel.writeString(this.redeemMessage);
        parcel.writeString(this.legalText);
        parcel.writeString(this.redirectUrl);
        // Booleans go over as an int: true is written as 1 and reads back as true because the
        // creator tests != 0.
        parcel.writeInt(this.redeemed ? 1 : 0);
        // Stored by constant name and read back with valueOf, so renaming a CouponUsageType
        // constant makes parcels written under the old name fail to read.
        parcel.writeString(this.couponUsageType.name());
        parcel.writeString(this.benefitType);
        parcel.writeString(this.expiryDate);
        parcel.writeLong(this.discount);
        // Same count-then-entries layout as images, with four strings for each
        // LoyaltyMvsInformation entry.
        Iterator mvsIterator = HashCombiner.writeSizeAndIterate(this.mvsInformation, parcel);
        while (mvsIterator.hasNext()) {
            ((LoyaltyMvsInformation) mvsIterator.next()).writeToParcel(parcel, i);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    public static final class BenefitDetailsCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            String cardHighlight = parcel.readString();
            String description = parcel.readString();
            String startsDate = parcel.readString();
            String endsDate = parcel.readString();
            int imageCount = parcel.readInt();
            // new ArrayList with a negative count throws IllegalArgumentException, so a corrupt
            // count fails here.
            ArrayList images = new ArrayList(imageCount);
            int i = 0;
            // Each pass hands the current index to NavArgsHelper.readInto and takes its return
            // value as the next index; a count of 0 skips the loop and leaves an empty list.
            while (i != imageCount) {
                i = NavArgsHelper.readInto(BenefitImage.CREATOR, parcel, images, i, 1);
            }
            String redeemCode = parcel.readString();
            String redeemMessage = parcel.readString();
            String legalText = parcel.readString();
            String redirectUrl = parcel.readString();
            boolean redeemed = parcel.readInt() != 0;
            // valueOf throws if the stored name matches no constant, and a null name also fails.
            CouponUsageType couponUsageType = CouponUsageType.valueOf(parcel.readString());
            String benefitType = parcel.readString();
            String expiryDate = parcel.readString();
            long discount = parcel.readLong();
            int mvsCount = parcel.readInt();
            ArrayList mvsInformation = new ArrayList(mvsCount);
            int j = 0;
            while (j != mvsCount) {
                j = NavArgsHelper.readInto(LoyaltyMvsInformation.CREATOR, parcel, mvsInformation, j, 1);
            }
            // Going through the constructor re-runs the null checks and recomputes isLink and
            // isInternalVoucher.
            return new BenefitDetails(id, title, cardHighlight, description, startsDate, endsDate, images, redeemCode, redeemMessage, legalText, redirectUrl, redeemed, couponUsageType, benefitType, expiryDate, discount, mvsInformation);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a typed array of the requested length with null slots, as the Parcelable
            // array contract needs.
            return new BenefitDetails[i];
        }
    }
}
