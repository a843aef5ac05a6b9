/*
 * Represents one store or dealer on the map as a Parcelable value. It has twenty constructor
 * fields plus display values that the main constructor derives from them: location, partner type
 * name, phone visibility, distance label, status badge, status text, and label resources. The mask
 * constructor replaces chosen arguments with defaults and delegates to the main constructor, which
 * checks for nulls and computes the derived values. equals, hashCode, toString and the parcel
 * writer cover only the twenty constructor fields. The nested creator reads those fields back in
 * the same order and passes them to the main constructor, so derived values are recomputed rather
 * than parcelled.
 */
package com.zaldetra.cart.map.domain.models;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.zaldetra.cart.location.models.DeviceLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BaseItem implements Parcelable {
    @NotNull
    public final String id;
    @NotNull
    public final String sellerId;
    @NotNull
    public final String name;
    @NotNull
    public final String imageUrl;
    @NotNull
    public final MapItemAddress address;
    @NotNull
    public final BaseMapIcons mapIcons;
    @NotNull
    public final String displayWorkingHours;
    public final boolean isOpen;
    public final boolean offersPickupService;
    /**
     * isSelected is the only field that is not final, and it takes part in equals and hashCode.
     * Flip it only on items that are not held in a hash-based set or used as map keys.
     */
    public boolean isSelected;
    public final boolean privateStore;
    public final double distanceInKm;
    @NotNull
    public final String phone;
    @NotNull
    public final StoreTypeEnum storeType;
    @NotNull
    public final List<PaymentTypeEnum> paymentTypes;
    @NotNull
    public final String storePartner;
    @NotNull
    public final List<Partners> partners;
    @NotNull
    public final List<BusinessHours> businessHours;
    @NotNull
    public final List<String> serviceCodes;
    @NotNull
    public final DealerTypeEnum dealerType;
    /**
     * location is the same object as address.coordinates. It is never compared, hashed or
     * parcelled; it is rebuilt from the address.
     */
    @NotNull
    public final DeviceLocation location;
    @NotNull
    public final String partnerTypeName;
    public final boolean showPhone;
    @NotNull
    public final String distanceLabel;
    @NotNull
    public final Pair<Integer, Boolean> statusBadge;
    @StringRes
    public final int statusTextRes;
    @StringRes
    @Nullable
    public final Integer labelRes;
    /**
     * isVisible is always true in the code shown here, and it is neither compared nor parcelled.
     */
    public final boolean isVisible;
    public final boolean hasLabel;
    /**
     * Assigned to a BaseItemCreator in the static block. The Android Parcelable contract requires
     * this public static field to be named CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<BaseItem> CREATOR;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public BaseItem(final String id, final String sellerId, final String name, final String imageUrl, final MapItemAddress address, final BaseMapIcons mapIcons, final String displayWorkingHours, final boolean isOpen, final boolean offersPickupService, final double distanceInKm, final String phone, final StoreTypeEnum storeType, final List paymentTypes, final String storePartner, final ArrayList partners, final List businessHours, final ArrayList serviceCodes, final DealerTypeEnum dealerType, final int defaultsMask) {
        // Bit positions count the main constructor's twenty parameters, not this constructor's.
        // offersPickupService is bit 8 (0x100), phone is bit 12 (0x1000) although it is only the
        // eleventh argument here, and the bits continue through dealerType at bit 19 (0x80000).
        // isSelected and privateStore are always false on this path. For example, mask 0x5000
        // gives an empty phone and an empty payment list and keeps every other argument.
        this(id, sellerId, name, imageUrl, address, mapIcons, displayWorkingHours, isOpen,
                (defaultsMask & 0x100) != 0 ? false : offersPickupService, false, false, distanceInKm,
                (defaultsMask & 0x1000) != 0 ? "" : phone, storeType,
                (defaultsMask & 0x4000) != 0 ? EmptyList.INSTANCE : paymentTypes,
                (defaultsMask & 0x8000) != 0 ? "" : storePartner,
                (defaultsMask & 0x10000) != 0 ? EmptyList.INSTANCE : partners,
                (defaultsMask & 0x20000) != 0 ? EmptyList.INSTANCE : businessHours,
                (defaultsMask & 0x40000) != 0 ? EmptyList.INSTANCE : serviceCodes,
                (defaultsMask & 0x80000) != 0 ? DealerTypeEnum.UNKNOWN : dealerType);
    }

    /**
     * Builds the text geo:lat,lng?q=lat,lng(label) from the address coordinates, with the label
     * produced by MapUris.label from the name. For coordinates 45.5 and 9.2, the text starts
     * "geo:45.5,9.2?q=45.5,9.2(". The coordinates are appended in Double's default string form.
     */
    @NotNull
    public final Uri toGeoUri() {
        final DeviceLocation coordinates = this.address.coordinates;
        final double latitude = coordinates.latitude;
        final double longitude = coordinates.longitude;
        final String name = this.name;
        Intrinsics.checkNotNullParameter(name, "name");
        final StringBuilder sb = new StringBuilder("geo:");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        sb.append("?q=");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        sb.append("(");
        sb.append(app.maps.MapUris.label(name));
        sb.append(")");
        return Uri.parse(sb.toString());
    }

    /**
     * Returns true as soon as one partner's name, passed through PartnerType.valueOf, gives the
     * requested type. Returns false for an empty list or when no partner matches. Every partner
     * name checked before a match must be a name that PartnerType.valueOf accepts.
     */
    public final boolean hasPartnerType(@NotNull final PartnerType partnerType) {
        Intrinsics.checkNotNullParameter(partnerType, "partnerType");
        final Iterable<Partners> iterable = this.partners;
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return false;
        }
        for (final Partners partner : iterable) {
            if (PartnerType.valueOf(partner.name) == partnerType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0, meaning the parcel holds no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares only the twenty constructor fields. Leaving out the derived fields is consistent
     * because the main constructor derives them from compared fields; the distance label also
     * depends on the default locale. distanceInKm is compared with Double.compare, so NaN equals
     * NaN and 0.0 does not equal -0.0.
     */
    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseItem)) {
            return false;
        }
        final BaseItem baseItem = (BaseItem)o;
        return Intrinsics.areEqual((Object)this.id, (Object)baseItem.id) && Intrinsics.areEqual((Object)this.sellerId, (Object)baseItem.sellerId) && Intrinsics.areEqual((Object)this.name, (Object)baseItem.name) && Intrinsics.areEqual((Object)this.imageUrl, (Object)baseItem.imageUrl) && Intrinsics.areEqual((Object)this.address, (Object)baseItem.address) && Intrinsics.areEqual((Object)this.mapIcons, (Object)baseItem.mapIcons) && Intrinsics.areEqual((Object)this.displayWorkingHours, (Object)baseItem.displayWorkingHours) && this.isOpen == baseItem.isOpen && this.offersPickupService == baseItem.offersPickupService && this.isSelected == baseItem.isSelected && this.privateStore == baseItem.privateStore && Double.compare(this.distanceInKm, baseItem.distanceInKm) == 0 && Intrinsics.areEqual((Object)this.phone, (Object)baseItem.phone) && this.storeType == baseItem.storeType && Intrinsics.areEqual((Object)this.paymentTypes, (Object)baseItem.paymentTypes) && Intrinsics.areEqual((Object)this.storePartner, (Object)baseItem.storePartner) && Intrinsics.areEqual((Object)this.partners, (Object)baseItem.partners) && Intrinsics.areEqual((Object)this.businessHours, (Object)baseItem.businessHours) && Intrinsics.areEqual((Object)this.serviceCodes, (Object)baseItem.serviceCodes) && this.dealerType == baseItem.dealerType;
    }

    /**
     * Combines the same twenty fields, in the same order as equals, with multiplier 31, so equal
     * items always get equal hashes. Double.hashCode agrees with the equality that Double.compare
     * gives for the distance.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.sellerId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.address.hashCode();
        result = result * 31 + this.mapIcons.hashCode();
        result = result * 31 + this.displayWorkingHours.hashCode();
        result = result * 31 + Boolean.hashCode(this.isOpen);
        result = result * 31 + Boolean.hashCode(this.offersPickupService);
        result = result * 31 + Boolean.hashCode(this.isSelected);
        result = result * 31 + Boolean.hashCode(this.privateStore);
        result = result * 31 + Double.hashCode(this.distanceInKm);
        result = result * 31 + this.phone.hashCode();
        result = result * 31 + this.storeType.hashCode();
        result = result * 31 + this.paymentTypes.hashCode();
        result = result * 31 + this.storePartner.hashCode();
        result = result * 31 + this.partners.hashCode();
        result = result * 31 + this.businessHours.hashCode();
        result = result * 31 + this.serviceCodes.hashCode();
        return result * 31 + this.dealerType.hashCode();
    }

    /**
     * Lists the same fields that equals compares; the payment list appears under the key
     * paymentType.
     */
    @NotNull
    @Override
    public final String toString() {
        final boolean selected = this.isSelected;
        final StringBuilder sb = new StringBuilder("BaseItem(id=");
        sb.append(this.id);
        sb.append(", sellerId=");
        sb.append(this.sellerId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", mapIcons=");
        sb.append(this.mapIcons);
        sb.append(", displayWorkingHours=");
        sb.append(this.displayWorkingHours);
        sb.append(", isOpen=");
        sb.append(this.isOpen);
        sb.append(", offersPickupService=");
        sb.append(this.offersPickupService);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", privateStore=");
        sb.append(this.privateStore);
        sb.append(", distanceInKm=");
        sb.append(this.distanceInKm);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", storeType=");
        sb.append(this.storeType);
        sb.append(", paymentType=");
        sb.append(this.paymentTypes);
        sb.append(", storePartner=");
        sb.append(this.storePartner);
        sb.append(", partners=");
        sb.append(this.partners);
        sb.append(", businessHours=");
        sb.append(this.businessHours);
        sb.append(", serviceCodes=");
        sb.append(this.serviceCodes);
        sb.append(", dealerType=");
        sb.append((Object)this.dealerType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The write order here is the read order in BaseItemCreator.createFromParcel, so adding,
     * removing or moving a field means changing both methods together. Booleans are written as 1
     * or 0, and enums as their name() strings. Each typed list is written as its size followed by
     * its items. Renaming an enum constant means valueOf will no longer find names written under
     * the old constant.
     */
    @Override
    public final void writeToParcel(@NotNull final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.sellerId);
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        this.address.writeToParcel(parcel, flags);
        this.mapIcons.writeToParcel(parcel, flags);
        parcel.writeString(this.displayWorkingHours);
        parcel.writeInt((int)(this.isOpen ? 1 : 0));
        parcel.writeInt((int)(this.offersPickupService ? 1 : 0));
        parcel.writeInt((int)(this.isSelected ? 1 : 0));
        parcel.writeInt((int)(this.privateStore ? 1 : 0));
        parcel.writeDouble(this.distanceInKm);
        parcel.writeString(this.phone);
        parcel.writeString(this.storeType.name());
        final List<PaymentTypeEnum> paymentTypes = this.paymentTypes;
        parcel.writeInt(paymentTypes.size());
        final Iterator<PaymentTypeEnum> iterator = paymentTypes.iterator();
        while (iterator.hasNext()) {
            parcel.writeString(iterator.next().name());
        }
        parcel.writeString(this.storePartner);
        final List<Partners> partners = this.partners;
        parcel.writeInt(partners.size());
        final Iterator<Partners> iterator2 = partners.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().writeToParcel(parcel, flags);
        }
        final List<BusinessHours> businessHours = this.businessHours;
        parcel.writeInt(businessHours.size());
        final Iterator<BusinessHours> iterator3 = businessHours.iterator();
        while (iterator3.hasNext()) {
            iterator3.next().writeToParcel(parcel, flags);
        }
        // Unlike the other lists, service codes use the platform's string-list format;
        // createStringArrayList reads them back.
        parcel.writeStringList((List)this.serviceCodes);
        parcel.writeString(this.dealerType.name());
    }

    static {
        CREATOR = new BaseItemCreator();
    }

    /**
     * Fails on any null reference argument before assigning fields, then derives the display
     * fields. Each switch throws NoWhenBranchMatchedException for a storeType that is not one of
     * the six values it lists.
     */
    public BaseItem(@NotNull final String id, @NotNull final String sellerId, @NotNull final String name, @NotNull final String imageUrl, @NotNull final MapItemAddress address, @NotNull final BaseMapIcons mapIcons, @NotNull final String displayWorkingHours, final boolean isOpen, final boolean offersPickupService, final boolean isSelected, final boolean privateStore, final double distanceInKm, @NotNull final String phone, @NotNull final StoreTypeEnum storeType, @NotNull final List<? extends PaymentTypeEnum> paymentTypes, @NotNull final String storePartner, @NotNull final List<Partners> partners, @NotNull final List<BusinessHours> businessHours, @NotNull final List<String> serviceCodes, @NotNull final DealerTypeEnum dealerType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mapIcons, "mapIcons");
        Intrinsics.checkNotNullParameter(displayWorkingHours, "displayWorkingHours");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentType");
        Intrinsics.checkNotNullParameter(storePartner, "storePartner");
        Intrinsics.checkNotNullParameter(partners, "partners");
        Intrinsics.checkNotNullParameter(businessHours, "businessHours");
        Intrinsics.checkNotNullParameter(serviceCodes, "serviceCodes");
        Intrinsics.checkNotNullParameter(dealerType, "dealerType");
        this.id = id;
        this.sellerId = sellerId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.address = address;
        this.mapIcons = mapIcons;
        this.displayWorkingHours = displayWorkingHours;
        this.isOpen = isOpen;
        this.offersPickupService = offersPickupService;
        this.isSelected = isSelected;
        this.privateStore = privateStore;
        this.distanceInKm = distanceInKm;
        this.phone = phone;
        this.storeType = storeType;
        this.paymentTypes = (List<PaymentTypeEnum>)paymentTypes;
        this.storePartner = storePartner;
        this.partners = partners;
        this.businessHours = businessHours;
        this.serviceCodes = serviceCodes;
        this.dealerType = dealerType;
        // location holds the same coordinates object as the address, not a copy.
        this.location = address.coordinates;
        final boolean isDealerScheduler = storeType == StoreTypeEnum.DEALER_SCHEDULER;
        // partnerTypeName comes from the first partner only. It is an empty string when the list
        // is empty or the lookup gives null, and later partners are ignored.
        final Partners firstPartner = (Partners)CollectionsKt.firstOrNull(partners);
        String partnerName = null;
        if (firstPartner != null) {
            final PartnerType partnerType = PartnerType.valueOf(firstPartner.name);
            if (partnerType != null) {
                partnerName = partnerType.name();
            }
        }
        this.partnerTypeName = partnerName == null ? "" : partnerName;
        // The phone is shown only for DEALER_SCHEDULER stores with a non-blank phone. A phone made
        // only of spaces counts as blank.
        this.showPhone = (isDealerScheduler && !StringsKt.isBlank(this.phone));
        final String label;
        // Distances over 1 km are shown in km with one decimal and grouping; all others are shown
        // in whole metres. For example, 12.345 gives "12.3 Km", 0.35 gives "350 m", and exactly
        // 1.0 gives "1,000 m". String.format uses the default locale, so the separators change
        // with it.
        if (distanceInKm > 1.0) {
            label = String.format("%,.1f Km", Arrays.copyOf(new Object[] { distanceInKm }, 1));
        }
        else {
            label = String.format("%,.0f m", Arrays.copyOf(new Object[] { distanceInKm * 1000 }, 1));
        }
        this.distanceLabel = label;
        // The badge pair is (2, false) for ELECTRIC_CHARGE and MY_DEALER, and (1, true) for FOOD,
        // VELMETRO, TOLL and DEALER_SCHEDULER.
        switch (storeType) {
            case ELECTRIC_CHARGE:
            case MY_DEALER: {
                this.statusBadge = new Pair<>(2, false);
                break;
            }
            case FOOD:
            case VELMETRO:
            case TOLL:
            case DEALER_SCHEDULER: {
                this.statusBadge = new Pair<>(1, true);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // DEALER_SCHEDULER gets its own status text resource; the other five types share one.
        switch (storeType) {
            case ELECTRIC_CHARGE:
            case MY_DEALER:
            case FOOD:
            case VELMETRO:
            case TOLL: {
                this.statusTextRes = 2132017349;
                break;
            }
            case DEALER_SCHEDULER: {
                this.statusTextRes = 2132017355;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // labelRes is set only for MY_DEALER and VELMETRO; hasLabel below mirrors whether it is
        // non-null.
        switch (storeType) {
            case ELECTRIC_CHARGE:
            case FOOD:
            case TOLL:
            case DEALER_SCHEDULER: {
                this.labelRes = null;
                break;
            }
            case MY_DEALER: {
                this.labelRes = 2132017356;
                break;
            }
            case VELMETRO: {
                this.labelRes = 2132017353;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.isVisible = true;
        this.hasLabel = (this.labelRes != null);
    }

    /**
     * Rebuilds an item by reading fields in exactly the order writeToParcel wrote them and passing
     * them to the main constructor, which recomputes the derived fields. A null string read for a
     * non-null parameter makes that constructor fail.
     */
    public static final class BaseItemCreator implements Creator
    {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final String id = parcel.readString();
            final String sellerId = parcel.readString();
            final String name = parcel.readString();
            final String imageUrl = parcel.readString();
            final MapItemAddress address = MapItemAddress.CREATOR.createFromParcel(parcel);
            final BaseMapIcons mapIcons = BaseMapIcons.CREATOR.createFromParcel(parcel);
            final String displayWorkingHours = parcel.readString();
            final boolean isOpen = parcel.readInt() != 0;
            final boolean offersPickupService = parcel.readInt() != 0;
            final boolean isSelected = parcel.readInt() != 0;
            final boolean privateStore = parcel.readInt() != 0;
            final double distanceInKm = parcel.readDouble();
            final String phone = parcel.readString();
            final StoreTypeEnum storeType = StoreTypeEnum.valueOf(parcel.readString());
            // Each typed list is read as a count followed by that many items, matching the writer.
            // The count also sets the ArrayList's starting capacity.
            final int paymentTypeCount = parcel.readInt();
            final ArrayList<PaymentTypeEnum> paymentTypes = new ArrayList<PaymentTypeEnum>(paymentTypeCount);
            for (int i = 0; i != paymentTypeCount; ++i) {
                paymentTypes.add(PaymentTypeEnum.valueOf(parcel.readString()));
            }
            final String storePartner = parcel.readString();
            final int partnerCount = parcel.readInt();
            final ArrayList<Partners> partners = new ArrayList<Partners>(partnerCount);
            for (int j = 0; j != partnerCount; ++j) {
                partners.add(Partners.CREATOR.createFromParcel(parcel));
            }
            final int businessHoursCount = parcel.readInt();
            final ArrayList<BusinessHours> businessHours = new ArrayList<BusinessHours>(businessHoursCount);
            for (int k = 0; k != businessHoursCount; ++k) {
                businessHours.add(BusinessHours.CREATOR.createFromParcel(parcel));
            }
            final ArrayList<String> serviceCodes = parcel.createStringArrayList();
            // dealerType is read inside the argument list. Java evaluates arguments left to right
            // and dealerType is the last argument, so it is read after the service codes, in the
            // order it was written.
            return new BaseItem(id, sellerId, name, imageUrl, address, mapIcons, displayWorkingHours, isOpen, offersPickupService, isSelected, privateStore, distanceInKm, phone, storeType, paymentTypes, storePartner, partners, businessHours, serviceCodes, DealerTypeEnum.valueOf(parcel.readString()));
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        @Override
        public final Object[] newArray(final int size) {
            return new BaseItem[size];
        }
    }
}
