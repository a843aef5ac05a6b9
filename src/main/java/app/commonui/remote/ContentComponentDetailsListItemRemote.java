/*
 * Describes one entry of a details list: six nullable strings (title, details, icon, iconColor,
 * content, url) and a nullable list of ContentComponentLinkItem, each bound to the JSON key of the
 * same name. Equality, hash and the string form walk the seven fields in the same declaration
 * order, so a new field has to be added to all three.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentDetailsListItemRemote {
    /**
     * No field has an initializer, so any key missing from the JSON leaves its field null, and
     * every getter below may return null.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("details")
    private String details;
    @SerializedName("icon")
    private String icon;
    @SerializedName("iconColor")
    private String iconColor;
    @SerializedName("content")
    private String content;
    @SerializedName("url")
    private String url;
    @SerializedName("links")
    private List<ContentComponentLinkItem> links;

    public final String getContent() {
        return this.content;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getIconColor() {
        return this.iconColor;
    }

    public final List<ContentComponentLinkItem> getLinks() {
        return this.links;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentComponentDetailsListItemRemote)) {
            return false;
        }
        ContentComponentDetailsListItemRemote item = (ContentComponentDetailsListItemRemote) other;
        // Each comparison stops at the first mismatch, and links are compared as ordered lists
        // through ContentComponentLinkItem.equals.
        return Intrinsics.areEqual(this.title, item.title)
            && Intrinsics.areEqual(this.details, item.details)
            && Intrinsics.areEqual(this.icon, item.icon)
            && Intrinsics.areEqual(this.iconColor, item.iconColor)
            && Intrinsics.areEqual(this.content, item.content)
            && Intrinsics.areEqual(this.url, item.url)
            && Intrinsics.areEqual(this.links, item.links);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // This is a seven-step polynomial: each partial sum is multiplied by 31 before the next
        // field is added. Title ends up weighted by 31^6, links is added last without a
        // multiplier, and a null field contributes 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String details = this.details;
        hashCode = (hashCode + (details == null ? 0 : details.hashCode())) * 31;
        String icon = this.icon;
        hashCode = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        String iconColor = this.iconColor;
        hashCode = (hashCode + (iconColor == null ? 0 : iconColor.hashCode())) * 31;
        String content = this.content;
        hashCode = (hashCode + (content == null ? 0 : content.hashCode())) * 31;
        String url = this.url;
        hashCode = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        List<ContentComponentLinkItem> links = this.links;
        return hashCode + (links != null ? links.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string is built in steps through NavArgsHelper, with labels and values passed in
        // field order, ending with links and the closing parenthesis.
        StringBuilder builder = NavArgsHelper.startBuilder("ContentComponentDetailsListItemRemote(title=", this.title, ", details=", this.details, ", icon=");
        NavArgsHelper.appendFields(builder, this.icon, ", iconColor=", this.iconColor, ", content=");
        NavArgsHelper.appendFields(builder, this.content, ", url=", this.url, ", links=");
        return NavArgsHelper.appendAndBuild(builder, this.links, ")");
    }
}
