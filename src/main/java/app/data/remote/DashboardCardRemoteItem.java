/*
 * Gson model for one dashboard card entry, whose fields all arrive nullable from JSON, and its
 * mapping into the UI DashboardCard. toDashboardCard turns each null string into "" and each null
 * list into an empty list. It maps every availability string to a DashboardCardAvailability and
 * the card string to a DashboardCardType, using MOBILE and UNKNOWN when nothing matches. Any
 * Throwable raised during that mapping is logged through the given AnalyticsContract and becomes a
 * null result, so callers must handle null. equals and hashCode cover all nine fields in one fixed
 * order.
 */
package app.data.remote;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.mobile.domain.model.DashboardCardType;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCardAvailability;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardCardRemoteItem {
    @SerializedName(value = "authoredImage")
    private String authoredImage;
    /**
     * Matched against DashboardCardType.getCard() after lower-casing, not against the enum
     * constant names.
     */
    @SerializedName(value = "card")
    private String card;
    /**
     * deeplink and externalLink reach DashboardCard as two separate values; nothing here chooses
     * between them, and a null in either becomes "".
     */
    @SerializedName(value = "deeplink")
    private String deeplink;
    @SerializedName(value = "externalLink")
    private String externalLink;
    @SerializedName(value = "image")
    private String image;
    /**
     * Both required lists are handed to DashboardCard unchanged, apart from null becoming an empty
     * list; their entries are not checked here.
     */
    @SerializedName(value = "requiredContexts")
    private List<String> requiredContexts;
    @SerializedName(value = "requiredFeatures")
    private List<String> requiredFeatures;
    /**
     * Each entry is matched case-insensitively against DashboardCardAvailability constant names;
     * an entry that matches none becomes MOBILE instead of being dropped, so a successful mapping
     * yields a list of the same size as this one.
     */
    @SerializedName(value = "availability")
    private List<String> availability;
    @SerializedName(value = "title")
    private String title;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardCardRemoteItem)) {
            return false;
        }
        DashboardCardRemoteItem dashboardCardRemoteItem = (DashboardCardRemoteItem) obj;
        if (!Intrinsics.areEqual(this.availability, dashboardCardRemoteItem.availability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authoredImage, dashboardCardRemoteItem.authoredImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplink, dashboardCardRemoteItem.deeplink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLink, dashboardCardRemoteItem.externalLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, dashboardCardRemoteItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.card, dashboardCardRemoteItem.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dashboardCardRemoteItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredContexts, dashboardCardRemoteItem.requiredContexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredFeatures, dashboardCardRemoteItem.requiredFeatures)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain over the fields in the same order as equals, with each null field
     * adding 0. For example, if only title is "a" (hash 97): every step before title gives 0,
     * titleHash = 97 * 31 = 3007, requiredContextsHash = 3007 * 31 = 93217, and a null
     * requiredFeatures adds 0, so the result is 93217.
     */
    public int hashCode() {
        List<String> availability = this.availability;
        int requiredFeaturesHash = 0;
        int availabilityHash = (availability == null ? 0 : availability.hashCode()) * 31;
        String authoredImage = this.authoredImage;
        int authoredImageHash = (availabilityHash + (authoredImage == null ? 0 : authoredImage.hashCode())) * 31;
        String deeplink = this.deeplink;
        int deeplinkHash = (authoredImageHash + (deeplink == null ? 0 : deeplink.hashCode())) * 31;
        String externalLink = this.externalLink;
        int externalLinkHash = (deeplinkHash + (externalLink == null ? 0 : externalLink.hashCode())) * 31;
        String image = this.image;
        int imageHash = (externalLinkHash + (image == null ? 0 : image.hashCode())) * 31;
        String card = this.card;
        int cardHash = (imageHash + (card == null ? 0 : card.hashCode())) * 31;
        String title = this.title;
        int titleHash = (cardHash + (title == null ? 0 : title.hashCode())) * 31;
        List<String> requiredContexts = this.requiredContexts;
        int requiredContextsHash = (titleHash + (requiredContexts == null ? 0 : requiredContexts.hashCode())) * 31;
        List<String> requiredFeatures = this.requiredFeatures;
        if (requiredFeatures != null) {
            requiredFeaturesHash = requiredFeatures.hashCode();
        }
        return requiredContextsHash + requiredFeaturesHash;
    }

    /**
     * The text lists the fields in the same order that equals compares them, assembled partly
     * through NavArgsHelper helpers on one shared StringBuilder.
     */
    public String toString() {
        List<String> availability = this.availability;
        String authoredImage = this.authoredImage;
        String deeplink = this.deeplink;
        String externalLink = this.externalLink;
        String image = this.image;
        String card = this.card;
        String title = this.title;
        List<String> requiredContexts = this.requiredContexts;
        List<String> requiredFeatures = this.requiredFeatures;
        StringBuilder builder = new StringBuilder("DashboardCardRemoteItem(availability=");
        builder.append(availability);
        builder.append(", authoredImage=");
        builder.append(authoredImage);
        builder.append(", deeplink=");
        NavArgsHelper.appendFields(builder, deeplink, ", externalLink=", externalLink, ", image=");
        NavArgsHelper.appendFields(builder, image, ", card=", card, ", title=");
        return NavArgsHelper.appendAndBuild(builder.append(title).append(", requireContext=").append(requiredContexts).append(", requiredFeatures="), requiredFeatures, ")");
    }

    /**
     * Returns null instead of throwing. The whole body sits inside a catch of Throwable, so any
     * failure is passed to analyticsContract.logError and the card is skipped as null. That
     * includes a null entry inside availability, which makes checkNotNullParameter throw.
     */
    public final DashboardCard toDashboardCard(AnalyticsContract analyticsContract) {
        try {
            List<String> availabilityValues = this.availability;
            // A null availability list becomes an empty iterable, so the mapped availability list
            // is empty rather than the call failing.
            Iterable iterable = (Iterable) (availabilityValues == null ? EmptyList.INSTANCE : availabilityValues);
            DashboardCardAvailability.Companion companion = DashboardCardAvailability.Companion;
            // Pre-sizes the result to the collection's size, or to 10 when the iterable is not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object element : iterable) {
                String value = (String) element;
                companion.getClass();
                Intrinsics.checkNotNullParameter(value, "value");
                DashboardCardAvailability[] values = DashboardCardAvailability.values();
                int length = values.length;
                int index = 0;
                DashboardCardAvailability availability;
                while (true) {
                    if (index >= length) {
                        availability = null;
                        break;
                    }
                    availability = values[index];
                    // Upper-casing uses Locale.ROOT so the match does not depend on the device
                    // locale; for example "mobile" becomes "MOBILE" and matches a constant of that
                    // name.
                    String upperCase = value.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    if (upperCase.equals(availability.name())) {
                        break;
                    }
                    index++;
                }
                // No constant matched, as with an unrecognised string, so the entry defaults to
                // MOBILE.
                if (availability == null) {
                    availability = DashboardCardAvailability.MOBILE;
                }
                arrayList.add(availability);
            }
            // From here every string handed to DashboardCard is non-null; a missing field and an
            // empty one look the same afterwards.
            String authoredImage = this.authoredImage;
            if (authoredImage == null) {
                authoredImage = "";
            }
            String deeplink = this.deeplink;
            if (deeplink == null) {
                deeplink = "";
            }
            String externalLink = this.externalLink;
            if (externalLink == null) {
                externalLink = "";
            }
            String image = this.image;
            if (image == null) {
                image = "";
            }
            List contexts = this.requiredContexts;
            if (contexts == null) {
                contexts = EmptyList.INSTANCE;
            }
            List requiredContexts = contexts;
            List features = this.requiredFeatures;
            if (features == null) {
                features = EmptyList.INSTANCE;
            }
            List requiredFeatures = features;
            DashboardCardType.Companion typeCompanion = DashboardCardType.Companion;
            String card = this.card;
            // A null card becomes "", which then matches only a DashboardCardType whose getCard()
            // is empty and otherwise ends as UNKNOWN.
            if (card == null) {
                card = "";
            }
            typeCompanion.getClass();
            DashboardCardType[] types = DashboardCardType.values();
            int typeCount = types.length;
            DashboardCardType dashboardCardType = null;
            int typeIndex = 0;
            while (true) {
                if (typeIndex >= typeCount) {
                    break;
                }
                DashboardCardType candidate = types[typeIndex];
                // Lower-cased with Locale.ROOT before comparing, so if a type's card string is
                // "abc", then "ABC" and "Abc" both match it.
                String lowerCase = card.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (lowerCase.equals(candidate.getCard())) {
                    dashboardCardType = candidate;
                    break;
                }
                typeIndex++;
            }
            // The first matching constant in declaration order wins; with no match the type is
            // UNKNOWN rather than null.
            if (dashboardCardType == null) {
                dashboardCardType = DashboardCardType.UNKNOWN;
            }
            DashboardCardType type = dashboardCardType;
            String title = this.title;
            return new DashboardCard(arrayList, authoredImage, deeplink, externalLink, image, requiredContexts, requiredFeatures, type, title == null ? "" : title);
        } catch (Throwable throwable) {
            analyticsContract.logError(throwable);
            return null;
        }
    }
}
