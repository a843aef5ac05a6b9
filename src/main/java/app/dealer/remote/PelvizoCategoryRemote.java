/*
 * Holds one store category as read from JSON: an id, a name, a nullable Long position, an icon and
 * the category's list of items. Only the items leave this class, through getItems, which
 * PelvizoStoreDataRemote reads to flatten every category into one product list; the other fields
 * serve equals, hashCode and toString.
 */
package app.dealer.remote;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class PelvizoCategoryRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * A boxed Long, so an absent position stays null rather than 0.
     */
    @SerializedName("position")
    private Long position;

    @SerializedName("items")
    private List<PelvizoItemRemote> items;

    @SerializedName("icon")
    private String icon;

    /**
     * Returns the list as held, which can be null; PelvizoStoreDataRemote treats null as empty.
     */
    public final List<PelvizoItemRemote> getItems() {
        return this.items;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PelvizoCategoryRemote)) {
            return false;
        }
        PelvizoCategoryRemote pelvizoCategoryRemote = (PelvizoCategoryRemote) object;
        if (!Intrinsics.areEqual(this.id, pelvizoCategoryRemote.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pelvizoCategoryRemote.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, pelvizoCategoryRemote.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, pelvizoCategoryRemote.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, pelvizoCategoryRemote.icon)) {
            return false;
        }
        return true;
    }

    /**
     * Five-field 31-based hash in the order id, name, position, items, icon, reading null as 0;
     * the list part uses each PelvizoItemRemote's hashCode.
     */
    public int hashCode() {
        String str = this.id;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l5 = this.position;
        int hashCode3 = (hashCode2 + (l5 == null ? 0 : l5.hashCode())) * 31;
        List<PelvizoItemRemote> list = this.items;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.icon;
        if (str3 != null) {
            i5 = str3.hashCode();
        }
        return hashCode4 + i5;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.name;
        Long l5 = this.position;
        List<PelvizoItemRemote> list = this.items;
        String str3 = this.icon;
        // position and items are appended as they are, so a null one prints as null.
        StringBuilder g = NavArgsHelper.startBuilder("PelvizoCategoryRemote(id=", str, ", name=", str2, ", position=");
        g.append(l5);
        g.append(", items=");
        g.append(list);
        g.append(", icon=");
        return NavArgsHelper.appendAndBuild(g, str3, ")");
    }
}
