/*
 * Describes a link inside a details list item: display text, a link string, and a nullable Boolean
 * flag from the JSON key "useRegex". Equality, hash and string form cover all three fields in that
 * order.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentLinkItem {
    @SerializedName("text")
    private String text;
    @SerializedName("link")
    private String link;
    /**
     * The boxed Boolean keeps three states: true, false and absent. In equals, null is not equal
     * to false, and in the hash, null adds 0 while false adds 1237.
     */
    @SerializedName("useRegex")
    private Boolean useRegex;

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    public final Boolean getUseRegex() {
        return this.useRegex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentComponentLinkItem)) {
            return false;
        }
        ContentComponentLinkItem item = (ContentComponentLinkItem) other;
        return Intrinsics.areEqual(this.text, item.text)
            && Intrinsics.areEqual(this.link, item.link)
            && Intrinsics.areEqual(this.useRegex, item.useRegex);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        String link = this.link;
        // With text and link null and useRegex true, the running value is 0, then 0, and the
        // result is 1231, the hash of Boolean.TRUE.
        int hashCode2 = (hashCode + (link == null ? 0 : link.hashCode())) * 31;
        Boolean useRegex = this.useRegex;
        return hashCode2 + (useRegex != null ? useRegex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String text = this.text;
        String link = this.link;
        Boolean useRegex = this.useRegex;
        StringBuilder builder = NavArgsHelper.startBuilder("ContentComponentLinkItem(text=", text, ", link=", link, ", useRegex=");
        builder.append(useRegex);
        builder.append(")");
        return builder.toString();
    }
}
