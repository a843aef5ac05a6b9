/*
 * Holds the detail block attached to a store item as read from JSON: an id, a banner, a title, a
 * description, a details name and two action buttons of type PelvizoActionButtonRemote. Only the
 * id leaves the class, through getId, and PelvizoItemRemote uses it as the main title of a
 * product; the remaining fields take part only in equals, hashCode and toString.
 */
package app.dealer.remote;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;


public final class PelvizoItemDescriptionRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("banner")
    private String banner;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("detailsName")
    private String detailsName;

    /**
     * Both buttons may be null; their comparison and hashing rest on PelvizoActionButtonRemote's
     * own equals and hashCode.
     */
    @SerializedName("primaryActionButton")
    private PelvizoActionButtonRemote primaryActionButton;

    @SerializedName("secondaryActionButton")
    private PelvizoActionButtonRemote secondaryActionButton;

    public final String getId() {
        return this.id;
    }

    /**
     * Checks the seven fields in declaration order and returns false at the first mismatch; a null
     * matches only another null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PelvizoItemDescriptionRemote)) {
            return false;
        }
        PelvizoItemDescriptionRemote pelvizoItemDescriptionRemote = (PelvizoItemDescriptionRemote) object;
        if (!Intrinsics.areEqual(this.id, pelvizoItemDescriptionRemote.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, pelvizoItemDescriptionRemote.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pelvizoItemDescriptionRemote.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pelvizoItemDescriptionRemote.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsName, pelvizoItemDescriptionRemote.detailsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryActionButton, pelvizoItemDescriptionRemote.primaryActionButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryActionButton, pelvizoItemDescriptionRemote.secondaryActionButton)) {
            return false;
        }
        return true;
    }

    /**
     * 31-based hash over all seven fields in declaration order, reading null as 0. Example with
     * only id set to "a": "a".hashCode() is 97, and the six later steps multiply it by 31 each,
     * giving 97 times 31 to the sixth power, which wraps to the int 188511137.
     */
    public int hashCode() {
        String str = this.id;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.banner;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.detailsName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        PelvizoActionButtonRemote pelvizoActionButtonRemote = this.primaryActionButton;
        int hashCode6 = (hashCode5 + (pelvizoActionButtonRemote == null ? 0 : pelvizoActionButtonRemote.hashCode())) * 31;
        PelvizoActionButtonRemote pelvizoActionButtonRemote2 = this.secondaryActionButton;
        if (pelvizoActionButtonRemote2 != null) {
            i5 = pelvizoActionButtonRemote2.hashCode();
        }
        return hashCode6 + i5;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.banner;
        String str3 = this.title;
        String str4 = this.description;
        String str5 = this.detailsName;
        PelvizoActionButtonRemote pelvizoActionButtonRemote = this.primaryActionButton;
        PelvizoActionButtonRemote pelvizoActionButtonRemote2 = this.secondaryActionButton;
        // The printed label is PelvizoItemDescription, without the Remote suffix.
        StringBuilder g = NavArgsHelper.startBuilder("PelvizoItemDescription(id=", str, ", banner=", str2, ", title=");
        NavArgsHelper.appendFields(g, str3, ", description=", str4, ", detailsName=");
        g.append(str5);
        g.append(", primaryActionButton=");
        g.append(pelvizoActionButtonRemote);
        g.append(", secondaryActionButton=");
        g.append(pelvizoActionButtonRemote2);
        g.append(")");
        return g.toString();
    }
}
