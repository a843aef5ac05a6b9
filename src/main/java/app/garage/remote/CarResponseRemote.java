/*
 * Wraps a car request result as Gson reads it (a status text, an Android app URL and a CarRemote)
 * and converts it into a RegisteredCarStatus. toCarResponse requires the car resource, matches the
 * status text to a CarStatus ignoring case, converts the car through CarRemote.toCar, and collects
 * plate, name and brand into a RegisteredCarInfo. Equality, hash and text form cover all three
 * fields.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarStatus;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import cart.garage.RegisteredCarInfo;
import cart.garage.RegisteredCarStatus;
import app.bootstrap.NavArgsHelper;
import kotlin.text.StringsKt;

public final class CarResponseRemote {
    @SerializedName("status")
    private String status;
    @SerializedName("androidAppUrl")
    private String androidAppUrl;
    @SerializedName("carResponseResource")
    private CarRemote carResponseResource;

    /**
     * Throws IllegalArgumentException when carResponseResource is null, before anything else is
     * read; exceptions from CarRemote.toCar, such as an unknown state name or an unparseable
     * creation time, also pass through.
     */
    public final RegisteredCarStatus toCarResponse() {
        CarStatus carStatus;
        RegisteredCarStatus carResponse;
        if (this.carResponseResource == null) {
            throw new IllegalArgumentException("Car carResponse resource could be not null!");
        }
        CarStatus.Companion companion = CarStatus.Companion;
        String statusName = this.status;
        if (statusName == null) {
            // An empty string matches no constant name, so a null status ends up as UNKNOWN_BRAND.
            statusName = "";
        }
        Objects.requireNonNull(companion);
        // Case-insensitive lookup of the status by enum name.
        CarStatus[] values = CarStatus.values();
        int length = values.length;
        int i = 0;
        CarStatus carStatus2 = null;
        // A linear scan in declaration order: the first constant whose name equals statusName
        // ignoring case wins, and carStatus is null when the loop runs past the end.
        while (true) {
            if (i >= length) {
                carStatus = null;
                break;
            } else {
                carStatus = values[i];
                if (StringsKt.equals(carStatus.name(), statusName, true)) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (carStatus != null) {
            carStatus2 = carStatus;
        } else {
            // A status with no matching constant, such as abc, falls back to UNKNOWN_BRAND.
            carStatus2 = CarStatus.UNKNOWN_BRAND;
        }
        String id = this.carResponseResource.getId();
        // A null id becomes an empty string, the same way toCar treats it, so the status id and
        // the Car id agree.
        String id2 = id == null ? "" : id;
        CarStatus carResponseResponse = carStatus2;
        // Passed through unchanged and may be null.
        String appUrl = this.androidAppUrl;
        Car car = CarRemote.toCar(this.carResponseResource);
        // Unlike name and brand below, the plate gets no default and may be null.
        String plate = this.carResponseResource.getPlate();
        String name = this.carResponseResource.getName();
        if (name == null) {
            name = "";
        }

        String brand = this.carResponseResource.getBrand();
        if (brand == null) {
            brand = "";
        }
        RegisteredCarInfo registeredCarInfo = new RegisteredCarInfo(plate, name, brand);
        carResponse = new RegisteredCarStatus(id2, carResponseResponse, car, appUrl, registeredCarInfo);
        return carResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarResponseRemote)) {
            return false;
        }
        CarResponseRemote carResponseRemote = (CarResponseRemote) obj;
        return Intrinsics.areEqual(this.status, carResponseRemote.status) && Intrinsics.areEqual(this.androidAppUrl, carResponseRemote.androidAppUrl) && Intrinsics.areEqual(this.carResponseResource, carResponseRemote.carResponseResource);
    }

    public final int hashCode() {
        String status = this.status;
        // The 31-multiplier chain again, with a null field counting as 0.
        int result = (status == null ? 0 : status.hashCode()) * 31;
        String appUrl = this.androidAppUrl;
        result = (result + (appUrl == null ? 0 : appUrl.hashCode())) * 31;
        CarRemote carRemote = this.carResponseResource;
        return result + (carRemote != null ? carRemote.hashCode() : 0);
    }

    public final String toString() {
        String status = this.status;
        String appUrl = this.androidAppUrl;
        CarRemote carRemote = this.carResponseResource;
        return NavArgsHelper.startBuilder("CarResponseRemote(status=", status, ", androidAppUrl=", appUrl, ", carResponseResource=")
                .append(carRemote).append(")").toString();
    }
}
