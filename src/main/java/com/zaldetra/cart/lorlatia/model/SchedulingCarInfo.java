/*
 * Parcelable snapshot of the car being scheduled: plate, mileage, model year, the Car itself, an
 * mvs string, and two optional maintenance services, one for a recall and one the user selected.
 * plate, car and mvs are required. Both services may be null, and hashCode, equals, toString and
 * the parcel code each accept null for them. copyWithServices builds a new instance that keeps the
 * car data and swaps only the two services.
 */
package com.zaldetra.cart.lorlatia.model;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.GarageDealerMaintenance;

public final class SchedulingCarInfo implements Parcelable {
    public static final Parcelable.Creator<SchedulingCarInfo> CREATOR = new Creator();
    public final String plate;
    /**
     * Mileage is a double, so equals compares it with Double.compare and hashCode folds it in with
     * combineHash.
     */
    public final double km;
    public final long year;
    public final Car car;
    public final String mvs;
    /**
     * The constructor does not check either service, so both may be null.
     */
    public final GarageDealerMaintenance recallService;
    public final GarageDealerMaintenance selectedService;

    public SchedulingCarInfo(String plate, double km, long year, Car car, String mvs,
            GarageDealerMaintenance recallService, GarageDealerMaintenance selectedService) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(car, "car");
        Intrinsics.checkNotNullParameter(mvs, "mvs");
        this.plate = plate;
        this.km = km;
        this.year = year;
        this.car = car;
        this.mvs = mvs;
        this.recallService = recallService;
        this.selectedService = selectedService;
    }

    /** Copies the info with the given recall and selected services. */
    public static SchedulingCarInfo copyWithServices(SchedulingCarInfo info, GarageDealerMaintenance recallService,
            GarageDealerMaintenance selectedService) {
        // The car fields are copied from info unchanged. Only the two service arguments come from
        // the caller, and either may be null.
        String plate = info.plate;
        double km = info.km;
        long year = info.year;
        Car car = info.car;
        String mvs = info.mvs;
        // These checks repeat the constructor's, so a null plate, car or mvs in info fails here
        // too.
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(car, "car");
        Intrinsics.checkNotNullParameter(mvs, "mvs");
        return new SchedulingCarInfo(plate, km, year, car, mvs, recallService, selectedService);
    }

    @Override
    public final int hashCode() {
        int result = plate.hashCode() * 31;
        int withKm = HashCombiner.combineHash(km, result, 31);
        int withYear = HashCombiner.combineHash(this.year, withKm, 31);
        int withMvs = HashCombiner.combine((car.hashCode() + withYear) * 31, 31, mvs);
        GarageDealerMaintenance recall = this.recallService;
        // A null service contributes 0. The recall term is multiplied by 31 once more than the
        // selected term, so an info with only recallService set usually hashes differently from
        // one with only selectedService set to the same value.
        int withRecall = (withMvs + (recall == null ? 0 : recall.hashCode())) * 31;
        GarageDealerMaintenance selected = this.selectedService;
        return withRecall + (selected != null ? selected.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchedulingCarInfo)) {
            return false;
        }
        SchedulingCarInfo info = (SchedulingCarInfo) o;
        String otherPlate = info.plate;
        if (!Intrinsics.areEqual(plate, otherPlate)) {
            return false;
        }
        if (Double.compare(km, info.km) != 0) {
            return false;
        }
        if (year != info.year) {
            return false;
        }
        if (!Intrinsics.areEqual(car, info.car)) {
            return false;
        }
        if (!Intrinsics.areEqual(mvs, info.mvs)) {
            return false;
        }
        // Two null services compare equal here, while a null and a non-null one do not.
        if (!Intrinsics.areEqual(recallService, info.recallService)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedService, info.selectedService)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Plain string concatenation prints a null service as the text null.
        return "SchedulingCarInfo(plate=" + plate + ", km=" + km + ", year=" + year + ", car=" + car + ", mvs=" + mvs
                + ", recallService=" + recallService + ", selectedService=" + selectedService + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(plate);
        dest.writeDouble(km);
        dest.writeLong(year);
        dest.writeParcelable(car, flags);
        dest.writeString(mvs);
        // writeParcelable records the value's class along with its data, and writes a null marker
        // for a null reference. This lets each optional service come back as null.
        dest.writeParcelable(recallService, flags);
        dest.writeParcelable(selectedService, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order: plate, km, year,
            // car, mvs, recallService, selectedService.
            return new SchedulingCarInfo(parcel.readString(), parcel.readDouble(), parcel.readLong(),
                    (Car) parcel.readParcelable(SchedulingCarInfo.class.getClassLoader()), parcel.readString(),
                    (GarageDealerMaintenance) parcel.readParcelable(SchedulingCarInfo.class.getClassLoader()),
                    (GarageDealerMaintenance) parcel.readParcelable(SchedulingCarInfo.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            // The framework fills this array of the requested size, which starts as all nulls.
            return new SchedulingCarInfo[size];
        }
    }
}
