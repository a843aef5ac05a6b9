/*
 * Holds one dashboard card's configuration as an immutable value and, at construction, resolves a
 * logo drawable by matching the image name against the logo names of DashboardCardType. equals,
 * hashCode and toString cover every constructor field but leave out the derived logoResId, which
 * follows from image anyway. The nested CardImage types tell whether a card picture comes from a
 * local resource or from a URL. The CardLink types wrap a Uri as an internal or external link, and
 * each is a small value class compared by its fields.
 */
package com.zaldetra.cart.mobile.ui.dashboard.mobile;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.net.Uri;

import com.zaldetra.cart.mobile.domain.model.DashboardCardType;

import java.util.ArrayList;
import java.util.List;

public final class DashboardCard {
    public final String authoredImage;
    /**
     * Raw list that may be null; a null list hashes as 0 and is still compared with null-safe
     * equality.
     */
    public final ArrayList availability;
    public final DashboardCardType card;
    public final String deeplink;
    public final String externalLink;
    public final String image;
    /**
     * Derived in the constructor from image and never passed in, so two cards with the same image
     * always carry the same logo.
     */
    public final int logoResId;
    /**
     * Stored from the constructor parameter named requireContext, which must be non-null; toString
     * prints it under that same name.
     */
    public final List<String> requiredContexts;
    public final List<String> requiredFeatures;
    public final String title;

    /**
     * Only requireContext, requiredFeatures and card are checked for null; the other arguments,
     * including availability and title, may be null.
     */
    public DashboardCard(ArrayList availability, String authoredImage, String deeplink, String externalLink, String image, List requireContext, List requiredFeatures, DashboardCardType card, String title) {
        Intrinsics.checkNotNullParameter(requireContext, "requireContext");
        Intrinsics.checkNotNullParameter(requiredFeatures, "requiredFeatures");
        Intrinsics.checkNotNullParameter(card, "card");
        this.availability = availability;
        this.authoredImage = authoredImage;
        this.deeplink = deeplink;
        this.externalLink = externalLink;
        this.image = image;
        this.requiredContexts = requireContext;
        this.requiredFeatures = requiredFeatures;
        this.card = card;
        this.title = title;
        // Scans the enum in declaration order and stops at the first type whose logo name equals
        // image, so if two types share a logo name the earlier one wins. For example, an image
        // equal to the second type's logo name yields that type's resource after two iterations.
        // Intrinsics.areEqual is null-safe, so a null image matches only a type whose logo name is
        // also null.
        DashboardCardType[] values = DashboardCardType.values();
        int index = 0;
        DashboardCardType dashboardCardType = null;
        while (true) {
            if (index >= values.length) {
                break;
            }
            DashboardCardType value = values[index];
            if (Intrinsics.areEqual(value.getLogoName(), image)) {
                dashboardCardType = value;
                break;
            }
            index++;
        }
        // Falls back to the default logo when no card type matches the image name.
        this.logoResId = dashboardCardType != null ? dashboardCardType.getLogoResId() : 2131231181;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardCard)) {
            return false;
        }
        DashboardCard other = (DashboardCard) obj;
        if (!Intrinsics.areEqual(this.availability, other.availability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authoredImage, other.authoredImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplink, other.deeplink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLink, other.externalLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredContexts, other.requiredContexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredFeatures, other.requiredFeatures)) {
            return false;
        }
        if (this.card != other.card) {
            return false;
        }
        return Intrinsics.areEqual(this.title, other.title);
    }

    /**
     * Folds the fields, passing 31 as the multiplier at each step, in the same order that equals
     * checks them, so equal cards give equal hashes. A null availability or a null title adds 0,
     * while card is dereferenced directly, which the constructor's non-null check allows.
     */
    public final int hashCode() {
        return (this.title == null ? 0 : this.title.hashCode()) + ((this.card.hashCode() + HashCombiner.combineHash(this.requiredFeatures, HashCombiner.combineHash(this.requiredContexts, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.availability == null ? 0 : this.availability.hashCode()) * 31, 31, this.authoredImage), 31, this.deeplink), 31, this.externalLink), 31, this.image), 31), 31)) * 31);
    }

    /**
     * Renders every field except logoResId in constructor order, closing with the title and a
     * parenthesis through appendAndBuild.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardCard(availability=");
        sb.append(this.availability);
        sb.append(", authoredImage=");
        sb.append(this.authoredImage);
        sb.append(", deeplink=");
        sb.append(this.deeplink);
        sb.append(", externalLink=");
        sb.append(this.externalLink);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", requireContext=");
        sb.append(this.requiredContexts);
        sb.append(", requiredFeatures=");
        sb.append(this.requiredFeatures);
        sb.append(", card=");
        sb.append(this.card);
        sb.append(", title=");
        return NavArgsHelper.appendAndBuild(sb, this.title, ")");
    }

    /**
     * Two variants: a bare resource id, or a URL paired with a resource id.
     * DashboardCardImageBinder picks one per card and passes the id along with the URL when
     * loading.
     */
    public static abstract class CardImage {
        public static final class LocalImage extends CardImage {
            public final int imageResId;

            public LocalImage(int i) {
                this.imageResId = i;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("LocalImageResource(imageResId="), this.imageResId, ")");
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LocalImage)) {
                    return false;
                }
                // Equal only to another LocalImage with the same id, although toString labels it
                // LocalImageResource.
                return this.imageResId == ((LocalImage) other).imageResId;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.imageResId);
            }
        }

        public static final class UrlImage extends CardImage {
            public final String imageUrl;
            public final int imageResId;

            public UrlImage(String imageUrl, int imageResId) {
                this.imageUrl = imageUrl;
                this.imageResId = imageResId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UrlImage)) {
                    return false;
                }
                UrlImage urlImage = (UrlImage) other;
                if (!Intrinsics.areEqual(this.imageUrl, urlImage.imageUrl)) {
                    return false;
                }
                return this.imageResId == urlImage.imageResId;
            }

            @Override
            public final int hashCode() {
                // The hash is imageResId plus 31 times the URL's hash; for example, id 5 and a URL
                // hashing to 2 give 5 + 62 = 67.
                return Integer.hashCode(this.imageResId) + (this.imageUrl.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return "UrlImage(imageUrl=" + this.imageUrl + ", imageResId=" + this.imageResId + ")";
            }
        }

    }

    /**
     * Two link kinds that each wrap a required non-null Uri. An External and an Internal with the
     * same Uri are not equal, because each equals checks its own subclass.
     */
    public static abstract class CardLink {
        public static final class External extends CardLink {
            public final Uri deeplink;

            public External(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "deeplink");
                this.deeplink = uri;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof External)) {
                    return false;
                }
                return Intrinsics.areEqual(this.deeplink, ((External) other).deeplink);
            }

            @Override
            public final int hashCode() {
                // Delegates to the Uri's hash, matching equals, which compares only the Uri.
                return this.deeplink.hashCode();
            }

            @Override
            public final String toString() {
                return "External(deeplink=" + this.deeplink + ")";
            }
        }

        public static final class Internal extends CardLink {
            public final Uri deeplink;

            public Internal(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "deeplink");
                this.deeplink = uri;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Internal)) {
                    return false;
                }
                return Intrinsics.areEqual(this.deeplink, ((Internal) other).deeplink);
            }

            @Override
            public final int hashCode() {
                return this.deeplink.hashCode();
            }

            @Override
            public final String toString() {
                return "Internal(deeplink=" + this.deeplink + ")";
            }
        }

    }
}
