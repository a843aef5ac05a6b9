/*
 * Gson-mapped option group inside a product: its id, labels, min and max choice counts and its
 * list of SubProductRemote options. Fields are filled by reflection from the JSON keys in the
 * annotations, equality and hashing compare every field down through the option list, and two
 * helpers derive whether the group may be chosen from and whether it must be.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class AttachmentRemote {
    @SerializedName("externalCode")
    private String externalCode;
    /**
     * The JSON key is "options" though the field is groups; getGroups and getOptions return this
     * same list.
     */
    @SerializedName("options")
    private List<app.remote.SubProductRemote> groups;
    @SerializedName("id")
    private String id;
    @SerializedName("max")
    private int max;
    /**
     * If the JSON omits min or max, the int fields stay 0, which makes both helpers below return
     * false.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    
    public final String getExternalCode() {
        return this.externalCode;
    }
    public final List<app.remote.SubProductRemote> getGroups() {
        return this.groups;
    }
    /** The group's options (the "options" list, as ProductMapperKt reads it). */
    public final List<app.remote.SubProductRemote> getOptions() {
        return this.groups;
    }
    public final String getId() {
        return this.id;
    }
    public final int getMax() {
        return this.max;
    }
    public final int getMin() {
        return this.min;
    }
    public final String getTitle() {
        return this.title;
    }
    public final String getType() {
        return this.type;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentRemote)) {
            return false;
        }
        AttachmentRemote that = (AttachmentRemote) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCode, that.externalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (this.min != that.min) {
            return false;
        }
        if (this.max != that.max) {
            return false;
        }
        // List equality compares each SubProductRemote in order with its own equals.
        if (!Intrinsics.areEqual(this.groups, that.groups)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Precondition: id and groups must be non-null, since they are dereferenced directly and
        // would throw NullPointerException; description is hashed null-safely as 0.
        int result = this.id.hashCode() * 31;
        result = HashCombiner.combine(result, 31, this.externalCode);
        result = HashCombiner.combine(result, 31, this.title);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = HashCombiner.combine(result, 31, this.type);
        result = HashCombiner.combineHash(this.min, result, 31);
        result = HashCombiner.combineHash(this.max, result, 31);
        result = (result + this.groups.hashCode());
        return result;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AttachmentRemote(id=");
        sb.append(this.id);
        sb.append(", externalCode=");
        sb.append(this.externalCode);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(")");
        return sb.toString();
    }
    
    public final boolean isSelectable() {
        // True only with room to choose and a positive cap: min 0, max 3 gives true; min 2, max 2
        // gives false; min 0, max 0 gives false.
        return this.min < this.max && this.max > 0;
    }
    
    public final boolean isRequired() {
        // Any positive minimum makes the group required: min 1 gives true and min 0 false,
        // whatever max is.
        return this.min > 0;
    }
}
