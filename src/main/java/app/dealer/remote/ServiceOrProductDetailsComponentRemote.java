/*
 * Maps one component of a service or product details response to the UI model that its component
 * string names. toContent dispatches on that string to one of five conversions on the nested
 * content object. Each case has a fallback model with empty values for when the content is
 * missing. An unknown or null component string yields a fresh plain Object that matches none of
 * the UI model types, so callers must check the type of what they receive.
 */
package app.dealer.remote;

import app.timeslot.DetailsListUiModel;
import app.timeslot.InstallmentPriceInfoUiModel;
import app.timeslot.SimpleBannerUiModel;
import app.timeslot.SimpleTextUiModel;
import app.timeslot.SimpleTitleUiModel;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceOrProductDetailsComponentRemote {
    /**
     * Selects the UI model in toContent. Matching is exact and case-sensitive, so for example
     * "SimpleText" falls through to the plain Object.
     */
    @SerializedName("component")
    private String component;
    /**
     * Shared content payload. Which of its fields matter depends on the component string.
     */
    @SerializedName("contentDto")
    private ServiceOrProductDetailsContentRemote contentDto;

    /**
     * Returns Object because the five cases produce unrelated types. The null check comes first
     * because a switch on a null String throws NullPointerException.
     */
    public final Object toContent() {
        String str = this.component;
        if (str != null) {
            switch (str) {
                case "detailsList": {
                    ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.contentDto;
                    // Missing content gives a model with an empty title and an empty item list
                    // rather than null.
                    return serviceOrProductDetailsContentRemote != null ? serviceOrProductDetailsContentRemote.toDetailsList() : new DetailsListUiModel("", EmptyList.INSTANCE);
                }
                case "simpleBanner": {
                    ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.contentDto;
                    // The banner, text and title cases follow the same pattern: missing content
                    // yields the model built from a single empty string.
                    return serviceOrProductDetailsContentRemote != null ? serviceOrProductDetailsContentRemote.toSimpleBanner() : new SimpleBannerUiModel("");
                }
                case "simpleText": {
                    ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.contentDto;
                    return serviceOrProductDetailsContentRemote != null ? serviceOrProductDetailsContentRemote.toSimpleText() : new SimpleTextUiModel("");
                }
                case "simpleTitle": {
                    ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.contentDto;
                    return serviceOrProductDetailsContentRemote != null ? serviceOrProductDetailsContentRemote.toSimpleTitle() : new SimpleTitleUiModel("");
                }
                case "installmentPriceInfo": {
                    ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.contentDto;
                    // The installment model takes two strings, so the fallback passes two empty
                    // ones.
                    return serviceOrProductDetailsContentRemote != null ? serviceOrProductDetailsContentRemote.toInstallmentPriceInfo() : new InstallmentPriceInfoUiModel("", "");
                }
                default:
                    break;
            }
        }
        // Reached both for a null component and for any value not listed above. Each call creates
        // a distinct Object, so two such results are never equal to each other.
        return new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceOrProductDetailsComponentRemote)) {
            return false;
        }
        ServiceOrProductDetailsComponentRemote serviceOrProductDetailsComponentRemote = (ServiceOrProductDetailsComponentRemote) obj;
        return Intrinsics.areEqual(this.component, serviceOrProductDetailsComponentRemote.component) && Intrinsics.areEqual(this.contentDto, serviceOrProductDetailsComponentRemote.contentDto);
    }

    /**
     * Mirrors equals: the component hash times 31 plus the content hash, with 0 for nulls.
     */
    @Override
    public final int hashCode() {
        String str = this.component;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.contentDto;
        return hashCode + (serviceOrProductDetailsContentRemote != null ? serviceOrProductDetailsContentRemote.hashCode() : 0);
    }

    /**
     * The contentDto field is printed under the label content.
     */
    @Override
    public final String toString() {
        return "ServiceOrProductDetailsComponentRemote(component=" + this.component + ", content=" + this.contentDto + ")";
    }
}
