/*
 * Value class with final fields that bundles a chosen time slot, date and hour with dealer,
 * vehicle and service data so the bundle can be passed between Android components in a Parcel. The
 * constructor null-checks every reference field except drs. copy rebuilds an instance, swapping
 * only the slot, date and hour. equals and hashCode cover the same fourteen fields in declaration
 * order. writeToParcel and Creator.createFromParcel form a matched pair: the reader consumes
 * values in exactly the order the writer emits them, so any field that is added, removed or
 * reordered must change in both.
 */
package com.zaldetra.cart.lorlatia.model;



import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.map.domain.models.DealerTypeEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class DealerUiModel implements Parcelable {
    /**
     * Android finds this field by name when unparceling, which is why it is public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<DealerUiModel> CREATOR = new Creator();
    public final int timeSlot;
    public final Calendar date;
    public final String hour;
    public final DealerTypeEnum dealerType;
    public final String dealerCode;
    public final Car vehicle;
    public final String km;
    public final String city;
    public final String mvsCode;
    public final String dealerDetails;
    public final String dealerPhone;
    /**
     * The constructor does not check this list, but writeToParcel calls size() on it, so an
     * instance can be parceled only when drs is non-null.
     */
    public final List<ServiceDetail> drs;
    public final String serviceName;
    public final boolean recall;

    public DealerUiModel(int timeSlot, Calendar date, String hour, DealerTypeEnum dealerType, String dealerCode,
            Car vehicle, String km, String city, String mvsCode, String dealerDetails, String dealerPhone,
            List<ServiceDetail> drs, String serviceName, boolean recall) {
        // Each check throws at construction, so a null argument fails here and not later inside
        // hashCode, toString or writeToParcel, which dereference these fields directly.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(dealerType, "dealerType");
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(km, "km");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(mvsCode, "mvsCode");
        Intrinsics.checkNotNullParameter(dealerDetails, "dealerDetails");
        Intrinsics.checkNotNullParameter(dealerPhone, "dealerPhone");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        this.timeSlot = timeSlot;
        this.date = date;
        this.hour = hour;
        this.dealerType = dealerType;
        this.dealerCode = dealerCode;
        this.vehicle = vehicle;
        this.km = km;
        this.city = city;
        this.mvsCode = mvsCode;
        this.dealerDetails = dealerDetails;
        this.dealerPhone = dealerPhone;
        this.drs = drs;
        this.serviceName = serviceName;
        this.recall = recall;
    }

    /**
     * Copies the model; bits 1, 2 and 4 of the mask keep the model's time slot, date and hour
     * instead of the given ones.
     */
    public static DealerUiModel copy(DealerUiModel model, int timeSlot, GregorianCalendar calendar, String hour,
            int mask) {
        // Example: mask 6 (binary 110) takes timeSlot from the argument but keeps the model's date
        // (bit 2) and hour (bit 4), while mask 0 replaces all three.
        int newTimeSlot = (mask & 1) != 0 ? model.timeSlot : timeSlot;
        Calendar newDate;
        if ((mask & 2) != 0) {
            newDate = model.date;
        } else {
            newDate = calendar;
        }
        String newHour;
        if ((mask & 4) != 0) {
            newHour = model.hour;
        } else {
            newHour = hour;
        }
        // Every other field is carried over by reference, so the copy points at the same Car and
        // the same drs list as the original.
        DealerTypeEnum dealerType = model.dealerType;
        String dealerCode = model.dealerCode;
        Car vehicle = model.vehicle;
        String km = model.km;
        String city = model.city;
        String mvsCode = model.mvsCode;
        String dealerDetails = model.dealerDetails;
        String dealerPhone = model.dealerPhone;
        List<ServiceDetail> drs = model.drs;
        String serviceName = model.serviceName;
        boolean recall = model.recall;
        // The date and hour checks only bite when the matching mask bit is clear, because the
        // model's own values already passed the constructor. Unlike the constructor, copy also
        // rejects a null drs.
        Intrinsics.checkNotNullParameter(newDate, "date");
        Intrinsics.checkNotNullParameter(newHour, "hour");
        Intrinsics.checkNotNullParameter(dealerType, "dealerType");
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(km, "km");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(mvsCode, "mvsCode");
        Intrinsics.checkNotNullParameter(dealerDetails, "dealerDetails");
        Intrinsics.checkNotNullParameter(dealerPhone, "dealerPhone");
        Intrinsics.checkNotNullParameter(drs, "drs");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        return new DealerUiModel(newTimeSlot, newDate, newHour, dealerType, dealerCode, vehicle, km, city, mvsCode,
                dealerDetails, dealerPhone, drs, serviceName, recall);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a slot of 5 starts the hash at 155. Each
        // later step folds in one more field, in declaration order, with multiplier 31.
        int result = Integer.hashCode(timeSlot) * 31;
        // date and dealerType have hashCode called on them directly, which relies on the
        // constructor having rejected null for both.
        int withHour = HashCombiner.combine((date.hashCode() + result) * 31, 31, hour);
        int withDealerCode = HashCombiner.combine((dealerType.hashCode() + withHour) * 31, 31, dealerCode);
        int withPhone = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine((vehicle.hashCode() + withDealerCode) * 31, 31, km), 31, city), 31, mvsCode),
                31, dealerDetails), 31, dealerPhone);
        // drs enters through combineHash with the running value, not through a direct hashCode
        // call.
        int withServiceName = HashCombiner.combine(HashCombiner.combineHash(drs, withPhone, 31), 31, serviceName);
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added as the final step,
        // with no further multiply.
        return Boolean.hashCode(recall) + withServiceName;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("DealerUiModel(timeSlot=").append(timeSlot)
                .append(", date=").append(date).append(", hour=").append(hour).append(", dealerType=")
                .append(dealerType).append(", dealerCode=").append(dealerCode).append(", vehicle=").append(vehicle)
                .append(", km=").append(km).append(", city=").append(city).append(", mvsCode=").append(mvsCode)
                .append(", dealerDetails=").append(dealerDetails).append(", dealerPhone=").append(dealerPhone)
                .append(", drs=").append(drs).append(", serviceName=").append(serviceName).append(", recall="),
                recall, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check skips the field walk. The remaining checks cover the same fourteen
        // fields that hashCode uses, so equal models hash alike.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DealerUiModel)) {
            return false;
        }
        DealerUiModel model = (DealerUiModel) o;
        int otherTimeSlot = model.timeSlot;
        if (timeSlot != otherTimeSlot) {
            return false;
        }
        if (!Intrinsics.areEqual(date, model.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(hour, model.hour)) {
            return false;
        }
        // dealerType is an enum, so comparing references is enough.
        if (dealerType != model.dealerType) {
            return false;
        }
        if (!Intrinsics.areEqual(dealerCode, model.dealerCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(vehicle, model.vehicle)) {
            return false;
        }
        if (!Intrinsics.areEqual(km, model.km)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, model.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(mvsCode, model.mvsCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(dealerDetails, model.dealerDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(dealerPhone, model.dealerPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(drs, model.drs)) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceName, model.serviceName)) {
            return false;
        }
        return recall == model.recall;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(timeSlot);
        // Calendar is Serializable, so the date travels as a Java-serialized object and is read
        // back as a new instance.
        dest.writeSerializable(date);
        dest.writeString(hour);
        // The enum travels as its constant name. Creator converts it back with valueOf, which
        // throws IllegalArgumentException for a name the enum does not declare.
        dest.writeString(dealerType.name());
        dest.writeString(dealerCode);
        dest.writeParcelable(vehicle, flags);
        dest.writeString(km);
        dest.writeString(city);
        dest.writeString(mvsCode);
        dest.writeString(dealerDetails);
        dest.writeString(dealerPhone);
        List<ServiceDetail> list = drs;
        // The list is written as a count followed by each detail's own fields, with no per-item
        // class marker. The reader must therefore use ServiceDetail.CREATOR for every item.
        dest.writeInt(list.size());
        for (ServiceDetail detail : list) {
            detail.writeToParcel(dest, flags);
        }
        dest.writeString(serviceName);
        // The boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(recall ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int timeSlot = parcel.readInt();
            // The cast assumes that the object serialized at this position is a Calendar.
            Calendar calendar = (Calendar) parcel.readSerializable();
            String hour = parcel.readString();
            DealerTypeEnum dealerType = DealerTypeEnum.valueOf(parcel.readString());
            String dealerCode = parcel.readString();
            // The class loader lets the parcel resolve the concrete Car class recorded in the
            // data.
            Car car = (Car) parcel.readParcelable(DealerUiModel.class.getClassLoader());
            String km = parcel.readString();
            String city = parcel.readString();
            String mvsCode = parcel.readString();
            String dealerDetails = parcel.readString();
            String dealerPhone = parcel.readString();
            int count = parcel.readInt();
            ArrayList<ServiceDetail> list = new ArrayList<>(count);
            // The loop body is empty. readInto receives the list, the current index and a step of
            // 1, and its result becomes the next index. The loop stops only when that result
            // equals count, so a count of 0 reads no items.
            for (int i = 0; i != count; i = NavArgsHelper.readInto(ServiceDetail.CREATOR, parcel, list, i, 1)) {}
            String serviceName = parcel.readString();
            boolean recall = parcel.readInt() != 0;
            return new DealerUiModel(timeSlot, calendar, hour, dealerType, dealerCode, car, km, city, mvsCode,
                    dealerDetails, dealerPhone, list, serviceName, recall);
        }

        @Override
        public final Object[] newArray(int size) {
            // The framework fills this array of the requested size, which starts as all nulls.
            return new DealerUiModel[size];
        }
    }
}
