package app.tag.remote;

import app.remote2.AddressesRemote;

import app.ui.TextDateUtilsKt;


import com.google.gson.annotations.SerializedName;

import hashing.HashCombiner;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import tagrequest.model.TagRequestList;
import kotlin.collections.CollectionsKt;

public final class TagRequestListRemote {

    @SerializedName("deliveryAddress")
    private AddressesRemote deliveryAddress;

    @SerializedName("items")
    private List<TagRequestItemsRemote> items;

    @SerializedName("registrationDate")
    private String registrationDate;

    @SerializedName("stateSubscription")
    private String stateSubscription;

    @SerializedName("dordaRelStatus")
    private String dordaRelStatus;

    @SerializedName("trackingCode")
    private int trackingCode;

    /**
     * Returns the raw status string, which is null when the JSON has no such key.
     */
    public final String getDordaRelStatus() {
        return this.dordaRelStatus;
    }

    public final TagRequestList toDomain() {
        List<TagRequestItemsRemote> itemList = this.items;
        // Sized to the item count up front; items keep their JSON order in the domain list.
        ArrayList domainItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        Iterator<TagRequestItemsRemote> it = itemList.iterator();
        while (it.hasNext()) {
            domainItems.add(((TagRequestItemsRemote) it.next()).toDomain());
        }
        String subscription = this.stateSubscription;
        // A missing stateSubscription becomes an empty string, so TagRequestList always gets a
        // non-null subscription. dordaRelStatus, by contrast, is passed through even when null.
        if (subscription == null) {
            subscription = "";
        }
        // The constructor order is items, subscription, status, tracking code, date. Subscription
        // and status are both strings, so swapping them would compile unnoticed.
        return new TagRequestList(domainItems, subscription, this.dordaRelStatus, this.trackingCode, TextDateUtilsKt.parseIsoDateTime(this.registrationDate, false));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagRequestListRemote)) {
            return false;
        }
        TagRequestListRemote other = (TagRequestListRemote) obj;
        return Intrinsics.areEqual(this.deliveryAddress, other.deliveryAddress) && Intrinsics.areEqual(this.items, other.items) && Intrinsics.areEqual(this.stateSubscription, other.stateSubscription) && Intrinsics.areEqual(this.dordaRelStatus, other.dordaRelStatus) && this.trackingCode == other.trackingCode && Intrinsics.areEqual(this.registrationDate, other.registrationDate);
    }

    @Override
    public int hashCode() {
        int itemsHash = HashCombiner.combineHash(this.items, this.deliveryAddress.hashCode() * 31, 31);
        String subscription = this.stateSubscription;
        // A null stateSubscription adds 0 at this step, just as "" would, while equals still tells
        // null and "" apart; equal hashes for unequal objects are allowed.
        return this.registrationDate.hashCode() + HashCombiner.combineHash(this.trackingCode, HashCombiner.combine((itemsHash + (subscription == null ? 0 : subscription.hashCode())) * 31, 31, this.dordaRelStatus), 31);
    }

    @Override
    public String toString() {
        AddressesRemote address = this.deliveryAddress;
        List<TagRequestItemsRemote> itemList = this.items;
        String subscription = this.stateSubscription;
        String deliveryStatus = this.dordaRelStatus;
        int code = this.trackingCode;
        String date = this.registrationDate;
        StringBuilder sb = new StringBuilder("TagRequestListRemote(deliveryAddress=");
        sb.append(address);
        sb.append(", items=");
        sb.append(itemList);
        sb.append(", stateSubscription=");
        NavArgsHelper.appendFields(sb, subscription, ", dordaRelStatus=", deliveryStatus, ", trackingCode=");
        sb.append(code);
        sb.append(", registrationDate=");
        sb.append(date);
        sb.append(")");
        return sb.toString();
    }
}
