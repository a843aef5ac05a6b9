/*
 * Holds what a list row for one parking place shows, built once from domain values and then fixed.
 * The constructor rejects nulls in all its object parameters, copies the inputs, and derives two
 * display values: a distance label in kilometres or metres and a flag for showing working hours.
 * Equality and hashing cover the eleven stored inputs and leave out the two derived fields, which
 * depend only on those inputs.
 */
package parking;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import com.zaldetra.cart.map.domain.models.BaseMapIcons;
import com.zaldetra.cart.map.domain.models.MapItemAddress;
import com.zaldetra.cart.map.domain.models.StoreTypeEnum;

import java.util.Arrays;

public final class ParkingItemView {
    public final String itemId;
    public final String sellerId;
    public final String name;
    public final MapItemAddress address;
    public final BaseMapIcons mapIcons;
    public final String workingHours;
    public final boolean isOpen;
    public final boolean offersPickupService;
    public final boolean isSelected;
    /**
     * Kept in kilometres; distanceLabel is derived from it once, in the constructor.
     */
    public final double distanceInKm;
    public final String distanceLabel;
    public final boolean isWorkingHoursVisible;
    public final StoreTypeEnum storeType;

    public ParkingItemView(String id, String sellerId, String name, MapItemAddress address, BaseMapIcons mapIcons, String displayWorkingHours, boolean isOpen, boolean offersPickupService, boolean isSelected, double distanceInKm, StoreTypeEnum storeType) {
        String label;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mapIcons, "mapIcons");
        Intrinsics.checkNotNullParameter(displayWorkingHours, "displayWorkingHours");
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        this.itemId = id;
        this.sellerId = sellerId;
        this.name = name;
        this.address = address;
        this.mapIcons = mapIcons;
        this.workingHours = displayWorkingHours;
        this.isOpen = isOpen;
        this.offersPickupService = offersPickupService;
        this.isSelected = isSelected;
        this.distanceInKm = distanceInKm;
        this.storeType = storeType;
        // Above one kilometre the distance is shown in km, otherwise in metres
        if (distanceInKm > 1.0d) {
            // 2.36 prints 2.4 Km with one decimal; the format uses the default locale, so grouping
            // and decimal separators vary with the device. Arrays.copyOf only hands String.format
            // a copy of the one-element argument array.
            Object[] args = {Double.valueOf(distanceInKm)};
            label = String.format("%,.1f Km", Arrays.copyOf(args, args.length));
        } else {
            // Exactly 1.0 is not above one, so it lands here and prints 1000 with the locale's
            // grouping, such as 1,000 m; 0.4567 prints 457 m, and a negative distance also lands
            // here.
            Object[] args = {Double.valueOf(distanceInKm * ((double) 1000))};
            label = String.format("%,.0f m", Arrays.copyOf(args, args.length));
        }
        this.distanceLabel = label;
        // Working hours are shown only for a closed place that has an hours text: an open place or
        // an empty string hides them.
        this.isWorkingHoursVisible = !isOpen && displayWorkingHours.length() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingItemView)) {
            return false;
        }
        ParkingItemView parkingItemView = (ParkingItemView) obj;
        if (!Intrinsics.areEqual(this.itemId, parkingItemView.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerId, parkingItemView.sellerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, parkingItemView.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, parkingItemView.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapIcons, parkingItemView.mapIcons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingHours, parkingItemView.workingHours)) {
            return false;
        }
        if (this.isOpen != parkingItemView.isOpen) {
            return false;
        }
        if (this.offersPickupService != parkingItemView.offersPickupService) {
            return false;
        }
        if (this.isSelected != parkingItemView.isSelected) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN distances count as equal and 0.0
        // differs from -0.0.
        if (Double.compare(this.distanceInKm, parkingItemView.distanceInKm) != 0) {
            return false;
        }
        return this.storeType == parkingItemView.storeType;
    }

    /**
     * Folds the ten fields before storeType through HashCombiner, with address and mapIcons mixed
     * in by hand using 31, then adds storeType's hash last; the two derived fields are left out,
     * as in equals.
     */
    @Override
    public final int hashCode() {
        return this.storeType.hashCode() + HashCombiner.combineHash(this.distanceInKm, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.mapIcons.hashCode() + ((this.address.hashCode() + HashCombiner.combine(HashCombiner.combine(this.itemId.hashCode() * 31, 31, this.sellerId), 31, this.name)) * 31)) * 31, 31, this.workingHours), 31, this.isOpen), 31, this.offersPickupService), 31, this.isSelected), 31);
    }

    /**
     * Prints the constructor's names id and displayWorkingHours for the itemId and workingHours
     * fields, and omits the two derived values.
     */
    @Override
    public final String toString() {
        String itemId = this.itemId;
        String sellerId = this.sellerId;
        String name = this.name;
        MapItemAddress address = this.address;
        BaseMapIcons mapIcons = this.mapIcons;
        String workingHours = this.workingHours;
        boolean isOpen = this.isOpen;
        boolean offersPickupService = this.offersPickupService;
        boolean isSelected = this.isSelected;
        double distanceInKm = this.distanceInKm;
        StoreTypeEnum storeType = this.storeType;
        StringBuilder sb = new StringBuilder();
        sb.append("ParkingItemView(id=");
        sb.append(itemId);
        sb.append(", sellerId=");
        sb.append(sellerId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", address=");
        sb.append(address);
        sb.append(", mapIcons=");
        sb.append(mapIcons);
        sb.append(", displayWorkingHours=");
        sb.append(workingHours);
        sb.append(", isOpen=");
        sb.append(isOpen);
        sb.append(", offersPickupService=");
        sb.append(offersPickupService);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", distanceInKm=");
        sb.append(distanceInKm);
        sb.append(", storeType=");
        sb.append(storeType);
        sb.append(")");
        return sb.toString();
    }
}
