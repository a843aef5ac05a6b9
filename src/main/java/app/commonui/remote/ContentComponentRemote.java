/*
 * Holds the payload of one UI component as a wide, flat set of nullable fields, each bound to a
 * JSON key through Gson annotations, and nothing here checks which combinations are set. Besides
 * one getter per field, it offers aliases such as getImageUrl and getItems that return the same
 * fields under other names. Equality and hash cover all seventeen fields in declaration order,
 * with subtitle and caption last.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentRemote {
    /**
     * No field has an initializer, so any key absent from the JSON leaves its field null, and no
     * getter substitutes a default.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("description")
    private String description;
    /**
     * urlText is also returned by getLabel, so the two getters always agree.
     */
    @SerializedName("urlText")
    private String urlText;
    @SerializedName("urlPath")
    private String urlPath;
    /**
     * bannerUrl backs both getBannerUrl and getImageUrl.
     */
    @SerializedName("bannerUrl")
    private String bannerUrl;
    /**
     * Carousel entries, each carrying its own url and action.
     */
    @SerializedName("banners")
    private List<ContentComponentCarouselBannerRemote> banners;
    @SerializedName("variant")
    private String variant;
    @SerializedName("tag")
    private String tag;
    /**
     * A single action for the whole component, separate from the actions held inside banners.
     */
    @SerializedName("action")
    private ContentComponentActionRemote action;
    @SerializedName("steps")
    private List<ContentComponentStepItemRemote> steps;
    /**
     * itemsList backs both getItemsList and getItems.
     */
    @SerializedName("itemsList")
    private List<ContentComponentDetailsListItemRemote> itemsList;
    /**
     * attributeName and valueText are returned again by getCategory and getCategoryValue.
     */
    @SerializedName("attributeName")
    private String attributeName;
    @SerializedName("valueText")
    private String valueText;
    /**
     * filters backs both getFilters and getLoyaltyItems.
     */
    @SerializedName("filters")
    private List<ContentComponentLoyaltyFilterItemRemote> filters;

    /**
     * The getters return the stored reference, so a list obtained here is the same object that
     * this instance's equals and hashCode read.
     */
    public final ContentComponentActionRemote getAction() {
        return this.action;
    }

    public final String getAttributeName() {
        return this.attributeName;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final List<ContentComponentCarouselBannerRemote> getBanners() {
        return this.banners;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<ContentComponentLoyaltyFilterItemRemote> getFilters() {
        return this.filters;
    }

    public final List<ContentComponentDetailsListItemRemote> getItemsList() {
        return this.itemsList;
    }

    public final List<ContentComponentStepItemRemote> getSteps() {
        return this.steps;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlPath() {
        return this.urlPath;
    }

    public final String getUrlText() {
        return this.urlText;
    }

    public final String getValueText() {
        return this.valueText;
    }

    public final String getVariant() {
        return this.variant;
    }

    // The names CommonUiResponseMapper reads these fields by (the FAQ's subtitle and caption are
    // fields of their own).
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("caption")
    private String caption;

    /**
     * An alias of getBannerUrl: both read bannerUrl, so no separate key supplies an image url.
     */
    public final String getImageUrl() {
        return this.bannerUrl;
    }

    /**
     * Returns the same list as getItemsList.
     */
    public final List<ContentComponentDetailsListItemRemote> getItems() {
        return this.itemsList;
    }

    /**
     * Returns urlText, the same value as getUrlText.
     */
    public final String getLabel() {
        return this.urlText;
    }

    public final String getCategory() {
        return this.attributeName;
    }

    public final String getCategoryValue() {
        return this.valueText;
    }

    /**
     * Returns filters, the same list as getFilters.
     */
    public final List<ContentComponentLoyaltyFilterItemRemote> getLoyaltyItems() {
        return this.filters;
    }

    /**
     * Unlike the aliases above, subtitle and caption have no second getter.
     */
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getCaption() {
        return this.caption;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips all seventeen field comparisons when an instance is compared
        // with itself.
        if (this == other) {
            return true;
        }
        // Any object of another type gives false, and so does null, because instanceof is false
        // for null.
        if (!(other instanceof ContentComponentRemote)) {
            return false;
        }
        // Because the class is final, instanceof admits only this exact type, so equals stays
        // symmetric. Nested lists compare through their element classes, so one differing step or
        // banner action makes two components unequal.
        ContentComponentRemote component = (ContentComponentRemote) other;
        // These seventeen comparisons follow declaration order. This list, the hash chain below and
        // toString must all cover the same fields when one is added or removed.
        return Intrinsics.areEqual(this.title, component.title)
            && Intrinsics.areEqual(this.text, component.text)
            && Intrinsics.areEqual(this.description, component.description)
            && Intrinsics.areEqual(this.urlText, component.urlText)
            && Intrinsics.areEqual(this.urlPath, component.urlPath)
            && Intrinsics.areEqual(this.bannerUrl, component.bannerUrl)
            && Intrinsics.areEqual(this.banners, component.banners)
            && Intrinsics.areEqual(this.variant, component.variant)
            && Intrinsics.areEqual(this.tag, component.tag)
            && Intrinsics.areEqual(this.action, component.action)
            && Intrinsics.areEqual(this.steps, component.steps)
            && Intrinsics.areEqual(this.itemsList, component.itemsList)
            && Intrinsics.areEqual(this.attributeName, component.attributeName)
            && Intrinsics.areEqual(this.valueText, component.valueText)
            && Intrinsics.areEqual(this.filters, component.filters)
            && Intrinsics.areEqual(this.subtitle, component.subtitle)
            && Intrinsics.areEqual(this.caption, component.caption);
    }

    @Override
    public final int hashCode() {
        // Worked case: with only caption set and every other field null, each earlier step
        // computes (0 + 0) * 31 = 0, so the result is caption's own hash.
        String title = this.title;
        // A polynomial over seventeen fields. Each step adds the next field's hash and multiplies by
        // 31, so title ends up weighted by 31^16. Overflow wraps, which does no harm to a hash.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String text = this.text;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        String description = this.description;
        hashCode = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String urlText = this.urlText;
        hashCode = (hashCode + (urlText == null ? 0 : urlText.hashCode())) * 31;
        String urlPath = this.urlPath;
        hashCode = (hashCode + (urlPath == null ? 0 : urlPath.hashCode())) * 31;
        String bannerUrl = this.bannerUrl;
        hashCode = (hashCode + (bannerUrl == null ? 0 : bannerUrl.hashCode())) * 31;
        // List.hashCode combines each banner's hash in order, so reordering the banners changes
        // this value.
        List<ContentComponentCarouselBannerRemote> banners = this.banners;
        hashCode = (hashCode + (banners == null ? 0 : banners.hashCode())) * 31;
        String variant = this.variant;
        hashCode = (hashCode + (variant == null ? 0 : variant.hashCode())) * 31;
        String tag = this.tag;
        hashCode = (hashCode + (tag == null ? 0 : tag.hashCode())) * 31;
        // The action contributes its own two-field hash from ContentComponentActionRemote.
        ContentComponentActionRemote action = this.action;
        hashCode = (hashCode + (action == null ? 0 : action.hashCode())) * 31;
        List<ContentComponentStepItemRemote> steps = this.steps;
        hashCode = (hashCode + (steps == null ? 0 : steps.hashCode())) * 31;
        List<ContentComponentDetailsListItemRemote> itemsList = this.itemsList;
        hashCode = (hashCode + (itemsList == null ? 0 : itemsList.hashCode())) * 31;
        String attributeName = this.attributeName;
        hashCode = (hashCode + (attributeName == null ? 0 : attributeName.hashCode())) * 31;
        String valueText = this.valueText;
        // This step still multiplies by 31 like the ones before it. Caption, the last field, is
        // then added unshifted.
        int hashCode2 = (hashCode + (valueText == null ? 0 : valueText.hashCode())) * 31;
        // The running value now lives in hashCode2, but the chain is unbroken and carries
        // everything accumulated from title onward.
        List<ContentComponentLoyaltyFilterItemRemote> filters = this.filters;
        hashCode2 = (hashCode2 + (filters != null ? filters.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        hashCode2 = (hashCode2 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String caption = this.caption;
        return hashCode2 + (caption != null ? caption.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields are copied into locals and then appended in declaration order from title
        // through filters, with labels in between. NavArgsHelper calls and direct StringBuilder
        // appends share the one builder.
        String title = this.title;
        String text = this.text;
        String description = this.description;
        String urlText = this.urlText;
        String urlPath = this.urlPath;
        String bannerUrl = this.bannerUrl;
        List<ContentComponentCarouselBannerRemote> banners = this.banners;
        String variant = this.variant;
        String tag = this.tag;
        ContentComponentActionRemote action = this.action;
        List<ContentComponentStepItemRemote> steps = this.steps;
        List<ContentComponentDetailsListItemRemote> itemsList = this.itemsList;
        String attributeName = this.attributeName;
        String valueText = this.valueText;
        List<ContentComponentLoyaltyFilterItemRemote> filters = this.filters;
        StringBuilder builder = NavArgsHelper.startBuilder("ContentComponentRemote(title=", title, ", text=", text, ", description=");
        NavArgsHelper.appendFields(builder, description, ", urlText=", urlText, ", urlPath=");
        NavArgsHelper.appendFields(builder, urlPath, ", bannerUrl=", bannerUrl, ", banners=");
        // append(Object) writes String.valueOf of its argument, so a null list prints as "null".
        builder.append(banners);
        builder.append(", variant=");
        builder.append(variant);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(", action=");
        builder.append(action);
        builder.append(", steps=");
        builder.append(steps);
        builder.append(", itemsList=");
        builder.append(itemsList);
        builder.append(", attributeName=");
        NavArgsHelper.appendFields(builder, attributeName, ", valueText=", valueText, ", filters=");
        return NavArgsHelper.appendAndBuild(builder, filters, ")");
    }
}
