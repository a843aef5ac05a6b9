/*
 * Holds one car record as a value that can be sent between Android components in a Parcel; only
 * the checked flag can change after construction. Equality rests on id, plate, state and renavam
 * alone, so equals and hashCode ignore the other fields. The main constructor derives three more
 * fields from its inputs: a model-year flag and two recall lists. The mask constructor and
 * copy$default both go through it, so those derived fields are recomputed for every instance.
 * writeToParcel and CarCreator must keep the same field order, and the nested CarModel follows the
 * same pattern with its own creator.
 */
package com.zaldetra.cart.garage;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import identity.Identifiable;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

public final class Car implements Identifiable, Parcelable {
    /**
     * Android looks up this static field by name to rebuild Car instances from a Parcel.
     */
    public static final Parcelable.Creator<Car> CREATOR = new CarCreator();
    public final String androidAppUrl;
    public final String chassis;
    public final CarModel carModel;
    public final CarRecallInfo carRecallInfo;
    public final CarStatus carStatus;
    public final Date createdAt;
    public final String id;
    public final List<String> images;
    /**
     * isChecked is the only non-final field, so it can be flipped in place. It takes no part in
     * equals or hashCode, so flipping it does not move a car within a hash-based collection.
     */
    public boolean isChecked;
    /**
     * Derived in the constructor, never passed in and never written to a Parcel.
     */
    public final boolean isModelYearValid;
    public final String modelYear;
    public final String mvs;
    public final String name;
    public final String nickname;
    public final String plate;
    /**
     * recallModels and recallNotes hold the campaign collections taken from carRecallInfo, or the
     * empty list when there are none; neither is parcelled.
     */
    public final Object recallModels;
    public final Object recallNotes;
    public final String renavam;
    public final StatesEnum state;

    @Override
    public final boolean equals(Object obj) {
        // A non-Car can never be this object, so falling back to Object's identity check yields
        // false.
        if (!(obj instanceof Car)) {
            return super.equals(obj);
        }
        Car car = (Car) obj;
        // Only these four fields decide equality. Two cars that differ just in nickname, images or
        // isChecked are equal.
        if (!Intrinsics.areEqual(this.id, car.id) || !Intrinsics.areEqual(this.plate, car.plate) || this.state != car.state || !Intrinsics.areEqual(this.renavam, car.renavam)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Folds id, plate, state and renavam, the fields that equals compares, with multiplier 31.
        // Nullable fields add 0 when null.
        int combine = HashCombiner.combine(this.id.hashCode() * 31, 31, this.plate);
        StatesEnum statesEnum = this.state;
        // The constructor rejects a null state, so its hashCode is called here without a null
        // guard.
        return HashCombiner.combine((statesEnum.hashCode() + combine) * 31, 31, this.renavam);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // The output lists the constructor inputs but not the derived isModelYearValid,
        // recallModels or recallNotes.
        boolean z = this.isChecked;
        StringBuilder sb = new StringBuilder("Car(id=");
        String str = this.id;
        sb.append(str);
        sb.append(", plate=");
        sb.append(this.plate);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", renavam=");
        sb.append(this.renavam);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", isChecked=");
        sb.append(z);
        sb.append(", carStatus=");
        sb.append(this.carStatus);
        sb.append(", androidAppUrl=");
        sb.append(this.androidAppUrl);
        sb.append(", modelYear=");
        sb.append(this.modelYear);
        sb.append(", carModel=");
        sb.append(this.carModel);
        sb.append(", mvs=");
        sb.append(this.mvs);
        sb.append(", chassis=");
        sb.append(this.chassis);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", carRecallInfo=");
        sb.append(this.carRecallInfo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * androidAppUrl, modelYear, carModel and carRecallInfo may be null. Every other reference
     * argument is null-checked, and the call fails on a null before any field is set.
     */
    public Car(String id, String plate, StatesEnum state, String renavam, String nickname, String name, Date createdAt, boolean isChecked, CarStatus carStatus, String androidAppUrl, String modelYear, CarModel carModel, String mvs, String chassis, List<String> images, CarRecallInfo carRecallInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(carStatus, "carStatus");
        Intrinsics.checkNotNullParameter(mvs, "mvs");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        Intrinsics.checkNotNullParameter(images, "images");
        this.id = id;
        this.plate = plate;
        this.state = state;
        this.renavam = renavam;
        this.nickname = nickname;
        this.name = name;
        this.createdAt = createdAt;
        this.isChecked = isChecked;
        this.carStatus = carStatus;
        this.androidAppUrl = androidAppUrl;
        this.modelYear = modelYear;
        this.carModel = carModel;
        this.mvs = mvs;
        this.chassis = chassis;
        this.images = images;
        this.carRecallInfo = carRecallInfo;
        // The model year counts only when it parses as a number and the car model is valid.
        Integer numParseOrNull = StringsKt.toIntOrNull(modelYear != null ? modelYear : "");
        // Traced: modelYear "2019" with a carModel whose id and code are non-blank gives true. A
        // modelYear of null, "abc" or "-1" gives false because each yields -1 here, and so do a
        // null carModel or one with a blank code.
        this.isModelYearValid = (numParseOrNull != null ? numParseOrNull.intValue() : -1) != -1 && carModel != null && carModel.isValid;
        Object notes = null;
        // Incomplete campaigns feed recallModels and completed ones feed recallNotes. A missing
        // carRecallInfo and a null list both fall back to the empty list, so readers of these
        // fields need no null check.
        Object models = carRecallInfo != null ? carRecallInfo.incompleteCampaigns : null;
        this.recallModels = models == null ? EmptyList.INSTANCE : models;
        if (carRecallInfo != null) {
            notes = carRecallInfo.completedCampaigns;
        }
        this.recallNotes = notes == null ? EmptyList.INSTANCE : notes;
    }

    /**
     * Fields go out in constructor order: enums by name, booleans as 1 or 0, and each nullable
     * nested object behind an int flag of 1 or 0. CarCreator reads in exactly this order, so a
     * change here must be mirrored there or every later field is misread.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.plate);
        parcel.writeString(this.state.name());
        parcel.writeString(this.renavam);
        parcel.writeString(this.nickname);
        parcel.writeString(this.name);
        parcel.writeSerializable(this.createdAt);
        parcel.writeInt(this.isChecked ? 1 : 0);
        parcel.writeString(this.carStatus.name());
        parcel.writeString(this.androidAppUrl);
        parcel.writeString(this.modelYear);
        CarModel carModel = this.carModel;
        if (carModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            carModel.writeToParcel(parcel, i);
        }
        parcel.writeString(this.mvs);
        parcel.writeString(this.chassis);
        parcel.writeStringList(this.images);
        CarRecallInfo carRecallInfo = this.carRecallInfo;
        if (carRecallInfo == null) {
            parcel.writeInt(0);
            // carRecallInfo is the last field, so once its 0 flag is written there is nothing left
            // to write.
            return;
        }
        parcel.writeInt(1);
        carRecallInfo.writeToParcel(parcel, i);
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the matching argument with its
     * default. For example, mask 18 (2 + 16) gives an empty plate and nickname and keeps the rest.
     * Whatever the mask, isChecked is false, carStatus is UNKNOWN_BRAND, androidAppUrl is null and
     * id is taken as passed.
     */
    public Car(String id, String plate, StatesEnum state, String renavam, String nickname, String name, Date createdAt, String modelYear, CarModel carModel, String mvs, String chassis, List images, CarRecallInfo carRecallInfo, int mask) {
        // The state default is the first StatesEnum constant, and the createdAt default is the
        // epoch, Date(0).
        this(id, (mask & 2) != 0 ? "" : plate, (mask & 4) != 0 ? StatesEnum.values()[0] : state, (mask & 8) != 0 ? "" : renavam, (mask & 16) != 0 ? "" : nickname, (mask & 32) != 0 ? "" : name, (mask & 64) != 0 ? new Date(0L) : createdAt, false, CarStatus.UNKNOWN_BRAND, null, (mask & 1024) != 0 ? null : modelYear, (mask & 2048) != 0 ? null : carModel, (mask & 4096) != 0 ? "" : mvs, (mask & 8192) != 0 ? "" : chassis, (mask & 16384) != 0 ? EmptyList.INSTANCE : images, (mask & 32768) != 0 ? null : carRecallInfo);
    }

    /**
     * Copies a car and can replace only isChecked, carModel, mvs and carRecallInfo. Here a set
     * mask bit keeps the car's own value: mask 34944 (128 + 2048 + 32768) with a new mvs replaces
     * mvs alone. Because the copy goes through the main constructor, isModelYearValid and the
     * recall lists are recomputed from the resulting carModel and carRecallInfo.
     */
    public static Car copy$default(Car car, boolean isChecked, CarModel carModel, String mvs, CarRecallInfo carRecallInfo, int mask) {
        String id = car.id;
        String plate = car.plate;
        StatesEnum state = car.state;
        String renavam = car.renavam;
        String nickname = car.nickname;
        String name = car.name;
        Date createdAt = car.createdAt;
        boolean checked = (mask & 128) != 0 ? car.isChecked : isChecked;
        CarStatus carStatus = car.carStatus;
        String androidAppUrl = car.androidAppUrl;
        String modelYear = car.modelYear;
        CarModel newCarModel = (mask & 2048) != 0 ? car.carModel : carModel;
        String newMvs = (mask & 4096) != 0 ? car.mvs : mvs;
        String chassis = car.chassis;
        List<String> images = car.images;
        CarRecallInfo newCarRecallInfo = (32768 & mask) != 0 ? car.carRecallInfo : carRecallInfo;
        car.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(carStatus, "carStatus");
        // With bit 4096 clear, a null mvs argument fails here instead of producing a car with a
        // null mvs.
        Intrinsics.checkNotNullParameter(newMvs, "mvs");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        Intrinsics.checkNotNullParameter(images, "images");
        return new Car(id, plate, state, renavam, nickname, name, createdAt, checked, carStatus, androidAppUrl, modelYear, newCarModel, newMvs, chassis, images, newCarRecallInfo);
    }

    public static final class CarCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads mirror writeToParcel field for field. StatesEnum.valueOf and CarStatus.valueOf
            // fail if a stored name matches no constant.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String plate = parcel.readString();
            StatesEnum state = StatesEnum.valueOf(parcel.readString());
            String renavam = parcel.readString();
            String nickname = parcel.readString();
            String name = parcel.readString();
            Date createdAt = (Date) parcel.readSerializable();
            boolean isChecked = parcel.readInt() != 0;
            CarStatus carStatus = CarStatus.valueOf(parcel.readString());
            String androidAppUrl = parcel.readString();
            // Java evaluates arguments left to right, so the reads inside this call keep the
            // written order: modelYear, carModel flag and body, mvs, chassis, images, then the
            // recall flag and body.
            return new Car(id, plate, state, renavam, nickname, name, createdAt, isChecked, carStatus, androidAppUrl, parcel.readString(), parcel.readInt() == 0 ? null : CarModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : (CarRecallInfo) CarRecallInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new Car[i];
        }
    }

    /**
     * A value type with a derived isValid flag. equals and hashCode use the six string fields, and
     * since isValid follows from id and code it stays consistent with them.
     */
    public static final class CarModel implements Parcelable {
        public final String code;
        public final String id;
        public final boolean isValid;
        public final String productModel;
        public final String shortName;
        public final String versionName;
        public final String gear;
        public static final Parcelable.Creator<CarModel> CREATOR = new CarModelCreator();

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CarModel(id=");
            sb.append(this.id);
            sb.append(", code=");
            sb.append(this.code);
            sb.append(", shortName=");
            sb.append(this.shortName);
            sb.append(", versionName=");
            sb.append(this.versionName);
            sb.append(", gear=");
            sb.append(this.gear);
            sb.append(", productModel=");
            return NavArgsHelper.appendAndBuild(sb, this.productModel, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarModel)) {
                return false;
            }
            CarModel carModel = (CarModel) obj;
            if (!Intrinsics.areEqual(this.id, carModel.id) || !Intrinsics.areEqual(this.code, carModel.code) || !Intrinsics.areEqual(this.shortName, carModel.shortName) || !Intrinsics.areEqual(this.versionName, carModel.versionName) || !Intrinsics.areEqual(this.gear, carModel.gear) || !Intrinsics.areEqual(this.productModel, carModel.productModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int hashCode() {
            String str = this.id;
            // Each field folds in as the running value times 31 plus its hash, with null counting
            // as 0. A model whose strings are all null therefore hashes to 0.
            int idHash = (str == null ? 0 : str.hashCode()) * 31;
            String str1 = this.code;
            int codeHash = (idHash + (str1 == null ? 0 : str1.hashCode())) * 31;
            String str2 = this.shortName;
            int shortNameHash = (codeHash + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.versionName;
            int versionNameHash = (shortNameHash + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.gear;
            int gearHash = (versionNameHash + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.productModel;
            return gearHash + (str5 != null ? str5.hashCode() : 0);
        }

        public CarModel(String id, String code, String shortName, String versionName, String gear, String productModel) {
            this.id = id;
            this.code = code;
            this.shortName = shortName;
            this.versionName = versionName;
            this.gear = gear;
            this.productModel = productModel;
            // isValid needs both id and code to be non-blank: id "12" with code " " or null gives
            // false.
            this.isValid = !StringsKt.isBlank(id == null ? "" : id) && !StringsKt.isBlank(code == null ? "" : code);
        }

        /**
         * Fields are written in constructor order, so CarModelCreator can pass the reads straight
         * to the constructor, which recomputes isValid.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.id);
            parcel.writeString(this.code);
            parcel.writeString(this.shortName);
            parcel.writeString(this.versionName);
            parcel.writeString(this.gear);
            parcel.writeString(this.productModel);
        }

        public static final class CarModelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CarModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new CarModel[i];
            }
        }
    }
}
