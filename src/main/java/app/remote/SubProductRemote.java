/*
 * Gson-mapped single option within an AttachmentRemote group: identity, name, image, min/max/qty
 * limits, an optional selected quantity and a PriceRemote. Fields are filled by reflection from
 * the JSON keys in the annotations, getters expose each one, and equals, hashCode and toString
 * cover all nine fields, with price compared through PriceRemote.equals.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;


public final class SubProductRemote {
    @SerializedName("externalCode")
    private String externalCode;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Missing min, max or qty keys leave these at 0.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;
    @SerializedName("qty")
    private int qty;
    /**
     * Boxed so a missing value stays null; null and 0 are unequal in equals, though both hash as
     * 0.
     */
    @SerializedName("selectedQuantity")
    private Integer selectedQuantity;
    /**
     * A missing "price" key leaves this null, which hashCode does not allow.
     */
    @SerializedName("price")
    private app.remote.PriceRemote price;
    
    public final String getExternalCode() {
        return this.externalCode;
    }
    public final String getId() {
        return this.id;
    }
    public final String getImageUrl() {
        return this.imageUrl;
    }
    public final int getMax() {
        return this.max;
    }
    public final int getMin() {
        return this.min;
    }
    public final String getName() {
        return this.name;
    }
    public final app.remote.PriceRemote getPrice() {
        return this.price;
    }
    public final int getQty() {
        return this.qty;
    }
    /**
     * Returns null when the JSON had no selectedQuantity, not 0.
     */
    public final Integer getSelectedQuantity() {
        return this.selectedQuantity;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubProductRemote)) {
            return false;
        }
        SubProductRemote that = (SubProductRemote) obj;
        // Id is compared first, so options with different ids fail on the first check.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCode, that.externalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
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
        if (!Intrinsics.areEqual(this.selectedQuantity, that.selectedQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Precondition: id and price must be non-null, since both are dereferenced directly;
        // imageUrl and selectedQuantity hash as 0 when null.
        int result = this.id.hashCode() * 31;
        result = HashCombiner.combine(result, 31, this.externalCode);
        result = HashCombiner.combine(result, 31, this.name);
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        // The three int limits go through combineHash in the order min, max, qty, matching equals.
        result = HashCombiner.combineHash(this.min, result, 31);
        result = HashCombiner.combineHash(this.max, result, 31);
        result = HashCombiner.combineHash(this.qty, result, 31);
        result = (result + (this.selectedQuantity == null ? 0 : this.selectedQuantity.hashCode())) * 31;
        // Price is added last with no final multiply, so the result is the running value plus the
        // price's hash.
        result = (result + this.price.hashCode());
        return result;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubProductRemote(id=");
        sb.append(this.id);
        sb.append(", externalCode=");
        sb.append(this.externalCode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", selectedQuantity=");
        sb.append(this.selectedQuantity);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }
}
