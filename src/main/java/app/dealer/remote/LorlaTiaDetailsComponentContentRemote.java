/*
 * Holds one content entry of a details component as read from JSON: a title, a type, a text body
 * and an untyped items list. Getters expose the three strings; items is reached only by equals,
 * hashCode and toString.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import app.bootstrap.NavArgsHelper;


public final class LorlaTiaDetailsComponentContentRemote {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("text")
    private String text;

    /**
     * Declared as List<Object>, so Gson decides the element types from the JSON itself; equality
     * and hashing then rest on those elements' own equals and hashCode.
     */
    @SerializedName("items")
    private List<Object> items;

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Compares title, type, text and items in that order with Intrinsics.areEqual; the list
     * comparison uses List.equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LorlaTiaDetailsComponentContentRemote)) {
            return false;
        }
        LorlaTiaDetailsComponentContentRemote lorlaTiaDetailsComponentContentRemote = (LorlaTiaDetailsComponentContentRemote) object;
        if (!Intrinsics.areEqual(this.title, lorlaTiaDetailsComponentContentRemote.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, lorlaTiaDetailsComponentContentRemote.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, lorlaTiaDetailsComponentContentRemote.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, lorlaTiaDetailsComponentContentRemote.items)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes title, type, text and items in that order, with each step multiplying the running
     * total by 31 and reading null as 0.
     */
    public int hashCode() {
        String str = this.title;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<Object> list = this.items;
        if (list != null) {
            i5 = list.hashCode();
        }
        return hashCode3 + i5;
    }

    public String toString() {
        String str = this.title;
        String str2 = this.type;
        String str3 = this.text;
        List<Object> list = this.items;
        // text and items are appended to the builder after the first three labels and two values.
        StringBuilder g = NavArgsHelper.startBuilder("LorlaTiaDetailsComponentContentRemote(title=", str, ", type=", str2, ", text=");
        g.append(str3);
        g.append(", items=");
        g.append(list);
        g.append(")");
        return g.toString();
    }
}
