/*
 * Models a car record as Gson reads it, with a nested model record, and converts it into the
 * domain Car. The static toCar fills gaps: a null id, renavam, nickname, mvs or chassis becomes an
 * empty string, missing images become an empty list, a blank state becomes StatesEnum.UNKNOWN and
 * a missing creation time becomes the epoch. The display name comes from a chain of fallbacks.
 * CarResponseRemote calls toCar and reads the getters for its own id, plate, name and brand.
 * Equality, hash and text form cover every field, the nested model included.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import app.aem.DataProvider;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import app.bootstrap.NavArgsHelper;

public final class CarRemote {
    @SerializedName("id")
    private String id;
    @SerializedName("plate")
    private String plate;
    @SerializedName("state")
    private String state;
    @SerializedName("renavam")
    private String renavam;
    @SerializedName("name")
    private String name;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("brand")
    private String brand;
    @SerializedName("modelYear")
    private String modelYear;
    /**
     * Null when the JSON has no model; toCar then passes a null CarModel to the Car and skips this
     * record in the display-name chain.
     */
    @SerializedName("model")
    private CarModelRemote model;
    @SerializedName("mvs")
    private String mvs;
    @SerializedName("chassis")
    private String chassis;
    /**
     * A missing list becomes an empty Kotlin list in toCar.
     */
    @SerializedName("images")
    private List<String> images;

    /**
     * Nested model record: toCarModel copies all six fields unchanged, nulls included, into
     * Car.CarModel, and toCar also reads productModel and shortName from it to choose the display
     * name.
     */
    public static final class CarModelRemote {
        @SerializedName("id")
        private String id;
        @SerializedName("code")
        private String code;
        @SerializedName("shortName")
        private String shortName;
        @SerializedName("versionName")
        private String versionName;
        @SerializedName("gear")
        private String gear;
        @SerializedName("productModel")
        private String productModel;

        public final String getShortName() {
            return shortName;
        }

        public final String getProductModel() {
            return productModel;
        }

        public final Car.CarModel toCarModel() {
            return new Car.CarModel(this.id, this.code, this.shortName, this.versionName, this.gear, this.productModel);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CarModelRemote)) return false;
            CarModelRemote that = (CarModelRemote) obj;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.code, that.code)
                    && Intrinsics.areEqual(this.shortName, that.shortName)
                    && Intrinsics.areEqual(this.versionName, that.versionName)
                    && Intrinsics.areEqual(this.gear, that.gear)
                    && Intrinsics.areEqual(this.productModel, that.productModel);
        }

        @Override
        public int hashCode() {
            // A null field counts as 0; each field's hash is added and the running total
            // multiplied by 31, in declaration order, so the result agrees with equals.
            return (((((((((id == null ? 0 : id.hashCode()) * 31)
                    + (code == null ? 0 : code.hashCode())) * 31)
                    + (shortName == null ? 0 : shortName.hashCode())) * 31)
                    + (versionName == null ? 0 : versionName.hashCode())) * 31)
                    + (gear == null ? 0 : gear.hashCode())) * 31
                    + (productModel == null ? 0 : productModel.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = NavArgsHelper.startBuilder("CarModelRemote(id=", id, ", code=", code, ", shortName=");
            NavArgsHelper.appendFields(sb, shortName, ", versionName=", versionName, ", gear=");
            return NavArgsHelper.finish(sb, gear, ", productModel=", productModel, ")");
        }
    }

    /**
     * carRemote must be non-null; plate and modelYear pass through unchanged and may be null in
     * the resulting Car.
     */
    public static final Car toCar(CarRemote carRemote) {
        String stateName = carRemote.state;
        // Any non-blank state must match a StatesEnum constant name exactly, case included, or
        // valueOf throws IllegalArgumentException out of toCar.
        StatesEnum stateEnum = (stateName == null || StringsKt.isBlank(stateName))
                ? StatesEnum.UNKNOWN
                : StatesEnum.valueOf(carRemote.state);
        String id = carRemote.id;
        if (id == null) {
            id = "";
        }
        String plate = carRemote.plate;
        String renavam = carRemote.renavam;
        if (renavam == null) {
            renavam = "";
        }
        String nickname = carRemote.nickname;
        if (nickname == null) {
            nickname = "";
        }
        String createdAt = carRemote.createdAt;
        DateTimeFormatter formatter = DataProvider.dateTimeFormatter;
        // Parse with the app's format first, then ISO date-time; without a date the epoch is used.
        Date date = null;
        if (createdAt != null) {
            LocalDateTime localDateTime;
            try {
                // If the ISO_DATE_TIME parse in the catch also fails, its DateTimeParseException
                // is not caught and ends toCar.
                localDateTime = LocalDateTime.parse(createdAt, formatter);
            } catch (Throwable th) {
                localDateTime = LocalDateTime.parse(createdAt, DateTimeFormatter.ISO_DATE_TIME);
            }
            if (localDateTime != null) {
                // The parsed local time is read in the device's default zone, so the same text
                // yields different instants on devices set to different zones.
                date = Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
            }
        }
        if (date == null) {
            date = new Date(0L);
        }
        String modelYear = carRemote.modelYear;
        CarModelRemote carModelRemote = carRemote.model;
        String displayName = null;
        // Built from the same nested record whose productModel and shortName feed the display name
        // below.
        Car.CarModel carModelCarModel = carModelRemote != null ? carModelRemote.toCarModel() : null;
        String mvs = carRemote.mvs;
        if (mvs == null) {
            mvs = "";
        }
        // Display name: product model, then the car's name, then the model's short name.
        CarModelRemote modelForName = carRemote.model;
        String candidate;
        // The branch is taken only when no productModel is available (no model, or a null
        // productModel) and name is also null; otherwise candidate holds the value assigned last.
        // Example: productModel null and name Sedan gives Sedan. An empty but non-null
        // productModel still wins over name.
        if ((modelForName == null || (candidate = modelForName.getProductModel()) == null) && (candidate = carRemote.name) == null) {
            CarModelRemote modelForShortName = carRemote.model;
            if (modelForShortName != null) {
                displayName = modelForShortName.getShortName();
            }
            if (displayName == null) {
                displayName = "";
            }
        } else {
            displayName = candidate;
        }
        String chassis = carRemote.chassis;
        if (chassis == null) {
            chassis = "";
        }
        List images = carRemote.images;
        if (images == null) {
            images = EmptyList.INSTANCE;
        }
        // At this point id, renavam, nickname, displayName, mvs and chassis are non-null, while
        // plate, modelYear and the model may still be null.
        return new Car(id, plate, stateEnum, renavam, nickname, displayName, date, modelYear, carModelCarModel, mvs, chassis, images, null, 896);
    }

    public final String getBrand() {
        return brand;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPlate() {
        return plate;
    }

    public final String getRenavam() {
        return renavam;
    }

    public final String getState() {
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CarRemote)) return false;
        CarRemote that = (CarRemote) obj;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.plate, that.plate)
                && Intrinsics.areEqual(this.state, that.state)
                && Intrinsics.areEqual(this.renavam, that.renavam)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.nickname, that.nickname)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.brand, that.brand)
                && Intrinsics.areEqual(this.modelYear, that.modelYear)
                && Intrinsics.areEqual(this.model, that.model)
                && Intrinsics.areEqual(this.mvs, that.mvs)
                && Intrinsics.areEqual(this.chassis, that.chassis)
                && Intrinsics.areEqual(this.images, that.images);
    }

    @Override
    public final int hashCode() {
        // The same 31-multiplier chain as the nested model, with nulls counting as 0; plate and
        // createdAt are folded in through HashCombiner.combine.
        int result = HashCombiner.combine((id == null ? 0 : id.hashCode()) * 31, 31, plate);
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        result = (result + (renavam == null ? 0 : renavam.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = HashCombiner.combine((result + (nickname == null ? 0 : nickname.hashCode())) * 31, 31, createdAt);
        result = (result + (brand == null ? 0 : brand.hashCode())) * 31;
        result = (result + (modelYear == null ? 0 : modelYear.hashCode())) * 31;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        result = (result + (mvs == null ? 0 : mvs.hashCode())) * 31;
        result = (result + (chassis == null ? 0 : chassis.hashCode())) * 31;
        return result + (images != null ? images.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and the nested model prints through its own toString.
        StringBuilder builder = NavArgsHelper.startBuilder("CarRemote(id=", id, ", plate=", plate, ", state=");
        NavArgsHelper.appendFields(builder, state, ", renavam=", renavam, ", name=");
        NavArgsHelper.appendFields(builder, name, ", nickname=", nickname, ", createdAt=");
        NavArgsHelper.appendFields(builder, createdAt, ", brand=", brand, ", modelYear=");
        builder.append(modelYear);
        builder.append(", model=");
        builder.append(model);
        builder.append(", mvs=");
        NavArgsHelper.appendFields(builder, mvs, ", chassis=", chassis, ", images=");
        return NavArgsHelper.appendAndBuild(builder, images, ")");
    }
}
