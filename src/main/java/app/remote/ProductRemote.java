/*
 * Gson-mapped product record holding identity, display text, image, price, min/max/qty limits, a
 * combo flag, an optional selected quantity and its option groups as AttachmentRemote values.
 * Fields are filled by reflection from the JSON keys in the annotations; getters expose most of
 * them, and equals, hashCode and toString cover all twelve fields, recursing through price and the
 * nested groups.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class ProductRemote {
    @SerializedName("externalCode")
    private String externalCode;
    @SerializedName("groups")
    private List<app.remote.AttachmentRemote> groups;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("price")
    private app.remote.PriceRemote price;
    /**
     * min, max and qty count toward equality, hashing and toString; missing keys leave them 0.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;
    @SerializedName("qty")
    private int qty;
    @SerializedName("combo")
    private boolean combo;
    /**
     * Boxed so an absent value stays null; equals tells null from 0, though both hash as 0.
     */
    @SerializedName("selectedQuantity")
    private Integer selectedQuantity;
    
    public final List<app.remote.AttachmentRemote> getGroups() {
        return this.groups;
    }
    /**
     * Backed by the JSON "combo" key; false when the key is absent.
     */
    public final boolean isCombo() {
        return this.combo;
    }
    public final String getDescription() {
        return this.description;
    }
    public final String getExternalCode() {
        return this.externalCode;
    }
    public final String getId() {
        return this.id;
    }
    public final String getImageUrl() {
        return this.imageUrl;
    }
    public final String getName() {
        return this.name;
    }
    public final app.remote.PriceRemote getPrice() {
        return this.price;
    }
    public final Integer getSelectedQuantity() {
        return this.selectedQuantity;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductRemote)) {
            return false;
        }
        ProductRemote that = (ProductRemote) obj;
        // Checks stop at the first differing field, with id compared first.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCode, that.externalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        // Prices compare through PriceRemote.equals, so two products differ if either value or
        // originalValue differs.
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (this.min != that.min) {
            return false;
        }
        if (this.max != that.max) {
            return false;
        }
        if (this.qty != that.qty) {
            return false;
        }
        if (this.combo != that.combo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedQuantity, that.selectedQuantity)) {
            return false;
        }
        // Compared last and deepest: list equality walks each AttachmentRemote and, through it,
        // each SubProductRemote.
        if (!Intrinsics.areEqual(this.groups, that.groups)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Precondition: id, price and groups are dereferenced directly, so any null one throws
        // NullPointerException; description, imageUrl and selectedQuantity hash as 0 when null.
        int result = this.id.hashCode() * 31;
        result = HashCombiner.combine(result, 31, this.externalCode);
        result = HashCombiner.combine(result, 31, this.name);
        // Each inline step adds the field's hash to the running result and multiplies by 31, so
        // swapping two fields' values usually changes the hash.
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + this.price.hashCode()) * 31;
        result = HashCombiner.combineHash(this.min, result, 31);
        result = HashCombiner.combineHash(this.max, result, 31);
        result = HashCombiner.combineHash(this.qty, result, 31);
        result = HashCombiner.combine(result, 31, this.combo);
        result = (result + (this.selectedQuantity == null ? 0 : this.selectedQuantity.hashCode())) * 31;
        result = (result + this.groups.hashCode());
        return result;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductRemote(id=");
        sb.append(this.id);
        sb.append(", externalCode=");
        sb.append(this.externalCode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", combo=");
        sb.append(this.combo);
        sb.append(", selectedQuantity=");
        sb.append(this.selectedQuantity);
        // The groups list is labelled attachments in this text.
        sb.append(", attachments=");
        sb.append(this.groups);
        sb.append(")");
        return sb.toString();
    }
}
