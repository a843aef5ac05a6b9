package plandetails;

import kotlin.jvm.internal.Intrinsics;

import domain.DetailsList;
import domain.InstallmentPriceInfo;
import domain.SimpleBanner;
import domain.SimpleText;
import domain.SimpleTitle;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

public final class ServiceOrProductDetailsComponentRemote {

    /**
     * Matched exactly and case-sensitively, so for example "simple_text" is treated as unknown.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private ServiceOrProductDetailsContentRemote content;

    public final Object toDomain() {
        // unknown or missing component types map to a plain placeholder object
        if (this.type == null) {
            return new Object();
        }
        switch (this.type) {
            // For example, a SIMPLE_BANNER with content uses its bannerUrl, and one without
            // content becomes a SimpleBanner with an empty URL.
            case "SIMPLE_BANNER":
                ServiceOrProductDetailsContentRemote bannerContent = this.content;
                if (bannerContent != null) {
                    return bannerContent.toSimpleBanner();
                }
                return new SimpleBanner("");
            case "SIMPLE_TEXT":
                ServiceOrProductDetailsContentRemote textContent = this.content;
                if (textContent != null) {
                    return textContent.toSimpleText();
                }
                return new SimpleText("");
            case "DETAILS_LIST":
                ServiceOrProductDetailsContentRemote detailsListContent = this.content;
                if (detailsListContent != null) {
                    return detailsListContent.toDetailsList();
                }
                // A DETAILS_LIST without content gets an empty title and no items.
                return new DetailsList("", EmptyList.INSTANCE);
            case "SIMPLE_TITLE":
                ServiceOrProductDetailsContentRemote titleContent = this.content;
                if (titleContent != null) {
                    return titleContent.toSimpleTitle();
                }
                return new SimpleTitle("");
            case "INSTALLMENT_PRICE_INFO":
                ServiceOrProductDetailsContentRemote installmentContent = this.content;
                if (installmentContent != null) {
                    return installmentContent.toInstallmentPriceInfo();
                }
                return new InstallmentPriceInfo("", "");
            default:
                // Callers receive a plain Object here, which is none of the domain model types.
                return new Object();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceOrProductDetailsComponentRemote)) {
            return false;
        }
        ServiceOrProductDetailsComponentRemote serviceOrProductDetailsComponentRemote = (ServiceOrProductDetailsComponentRemote) other;
        // Content is compared through its own equals over all six of its fields.
        return Intrinsics.areEqual(this.type, serviceOrProductDetailsComponentRemote.type) && Intrinsics.areEqual(this.content, serviceOrProductDetailsComponentRemote.content);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = this.content;
        return typeHash + (serviceOrProductDetailsContentRemote == null ? 0 : serviceOrProductDetailsContentRemote.hashCode());
    }

    @Override
    public final String toString() {
        return "ServiceOrProductDetailsComponentRemote(type=" + this.type + ", content=" + this.content + ")";
    }
}
