/*
 * Describes one carousel banner as a nullable image url plus a nullable
 * ContentComponentActionRemote. Only the url has a getter, but equality, hash and string form use
 * both fields.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContentComponentCarouselBannerRemote {
    @SerializedName("url")
    private String url;
    @SerializedName("action")
    private ContentComponentActionRemote action;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentComponentCarouselBannerRemote)) {
            return false;
        }
        ContentComponentCarouselBannerRemote banner = (ContentComponentCarouselBannerRemote) other;
        // The action comparison goes through ContentComponentActionRemote.equals, so banners with
        // the same url but a different action type or value are unequal.
        return Intrinsics.areEqual(this.url, banner.url) && Intrinsics.areEqual(this.action, banner.action);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        ContentComponentActionRemote action = this.action;
        return hashCode + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields are read into locals and then concatenated, and a null field prints as
        // "null".
        String url = this.url;
        ContentComponentActionRemote action = this.action;
        return "ContentComponentCarouselBannerRemote(url=" + url + ", action=" + action + ")";
    }
}
