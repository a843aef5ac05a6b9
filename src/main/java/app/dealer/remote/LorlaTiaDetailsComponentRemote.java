/*
 * Describes one component of a details response as read from JSON: a component name and a list of
 * content entries, both possibly null. Getters hand both to callers, and equals and hashCode cover
 * the same two fields.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LorlaTiaDetailsComponentRemote {

    @SerializedName("component")
    private String component;

    @SerializedName("content")
    private List<LorlaTiaDetailsComponentContentRemote> content;

    public final String getComponent() {
        return this.component;
    }

    public final List<LorlaTiaDetailsComponentContentRemote> getContent() {
        return this.content;
    }

    /**
     * The lists are equal when they hold equal LorlaTiaDetailsComponentContentRemote entries in
     * the same order.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LorlaTiaDetailsComponentRemote)) {
            return false;
        }
        LorlaTiaDetailsComponentRemote lorlaTiaDetailsComponentRemote = (LorlaTiaDetailsComponentRemote) object;
        if (!Intrinsics.areEqual(this.component, lorlaTiaDetailsComponentRemote.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, lorlaTiaDetailsComponentRemote.content)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.component;
        int i5 = 0;
        if (str != null) {
            i5 = str.hashCode();
        }
        // Gives the same value as the usual 31-based form: the component hash times 31 plus the
        // content hash, reading null as 0; for example, a null component gives just the list's
        // hash.
        return (this.content == null ? 0 : this.content.hashCode()) + (i5 * 31);
    }

    public String toString() {
        String str = this.component;
        List<LorlaTiaDetailsComponentContentRemote> list = this.content;
        return "LorlaTiaDetailsComponentRemote(component=" + str + ", content=" + list + ")";
    }
}
