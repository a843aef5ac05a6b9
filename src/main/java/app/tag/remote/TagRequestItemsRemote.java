package app.tag.remote;

import com.google.gson.annotations.SerializedName;

import hashing.HashCombiner;


import kotlin.jvm.internal.Intrinsics;

import tagrequest.model.TagRequestItem;
import app.bootstrap.NavArgsHelper;


public final class TagRequestItemsRemote {

    @SerializedName("item")
    private String item;

    @SerializedName("partnerRequestItemId")
    private int partnerRequestItemId;

    @SerializedName("plateNumber")
    private String plateNumber;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("unitValue")
    private long unitValue;

    public final TagRequestItem toDomain() {
        String itemName = this.item;
        int requestItemId = this.partnerRequestItemId;
        String plate = this.plateNumber;
        int amount = this.quantity;
        long value = this.unitValue;
        // TagRequestItem takes id, quantity, unitValue, item, plate, not the JSON order. id and
        // quantity are both int, so swapping them would still compile and silently mix up the
        // values.
        return new TagRequestItem(requestItemId, amount, value, itemName, plate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagRequestItemsRemote)) {
            return false;
        }
        TagRequestItemsRemote other = (TagRequestItemsRemote) obj;
        // Numbers are compared with == and strings null-safely; all five fields must match.
        return Intrinsics.areEqual(this.item, other.item) && this.partnerRequestItemId == other.partnerRequestItemId && Intrinsics.areEqual(this.plateNumber, other.plateNumber) && this.quantity == other.quantity && this.unitValue == other.unitValue;
    }

    @Override
    public int hashCode() {
        // Folds item, id, plate and quantity in through HashCombiner, then adds
        // Long.hashCode(unitValue), which XORs the high and low 32 bits; for example, a unitValue
        // of 5 adds 5.
        return Long.hashCode(this.unitValue) + HashCombiner.combineHash(this.quantity, HashCombiner.combine(HashCombiner.combineHash(this.partnerRequestItemId, this.item.hashCode() * 31, 31), 31, this.plateNumber), 31);
    }

    @Override
    public String toString() {
        String itemName = this.item;
        int requestItemId = this.partnerRequestItemId;
        String plate = this.plateNumber;
        int amount = this.quantity;
        long value = this.unitValue;
        StringBuilder sb = new StringBuilder("TagRequestItemsRemote(item=");
        sb.append(itemName);
        sb.append(", partnerRequestItemId=");
        sb.append(requestItemId);
        sb.append(", plateNumber=");
        sb.append(plate);
        sb.append(", quantity=");
        sb.append(amount);
        sb.append(", unitValue=");
        return NavArgsHelper.appendAndBuild(sb, value, ")");
    }
}
