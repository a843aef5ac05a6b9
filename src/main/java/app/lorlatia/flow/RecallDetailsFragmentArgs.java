/*
 * Holds the two required navigation arguments of the recall details screen, a Car and a
 * CarRecallCampaign, and rebuilds them from a Bundle with fromBundle, which rejects missing or
 * null values. equals, hashCode and toString cover both fields, so two instances with equal car
 * and campaign compare equal.
 */
package app.lorlatia.flow;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarRecallCampaign;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RecallDetailsFragmentArgs implements NavArgs {

    /**
     * Stored from the bundle key car; the campaign below comes from car_recall_campaign.
     */
    public final Car car;
    public final CarRecallCampaign carRecallCampaign;

    public RecallDetailsFragmentArgs(Car car, CarRecallCampaign carRecallCampaign) {
        this.car = car;
        this.carRecallCampaign = carRecallCampaign;
    }

    /**
     * Both keys are required and neither has a default: a missing key or a null value throws
     * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException before the value is read.
     */
    public static final RecallDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The presence of car is tested through NavArgsHelper.hasArgument, while the campaign key
        // below uses Bundle.containsKey directly.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", RecallDetailsFragmentArgs.class, "car")) {
            throw new IllegalArgumentException("Required argument \"car\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Car.class) && !Serializable.class.isAssignableFrom(Car.class)) {
            throw new UnsupportedOperationException(Car.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The raw Bundle.get result is cast, so a value of another type stored under car throws
        // ClassCastException.
        Car car = (Car) bundle.get("car");
        if (car == null) {
            throw new IllegalArgumentException("Argument \"car\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("car_recall_campaign")) {
            throw new IllegalArgumentException("Required argument \"car_recall_campaign\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CarRecallCampaign.class) && !Serializable.class.isAssignableFrom(CarRecallCampaign.class)) {
            throw new UnsupportedOperationException(CarRecallCampaign.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CarRecallCampaign campaign = (CarRecallCampaign) bundle.get("car_recall_campaign");
        if (campaign == null) {
            throw new IllegalArgumentException("Argument \"car_recall_campaign\" is marked as non-null but was passed a null value.");
        }
        return new RecallDetailsFragmentArgs(car, campaign);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecallDetailsFragmentArgs)) {
            return false;
        }
        RecallDetailsFragmentArgs otherArgs = (RecallDetailsFragmentArgs) other;
        Car car = this.car;
        // Intrinsics.areEqual handles null and otherwise calls equals, so field equality follows
        // the equals of Car and CarRecallCampaign.
        if (!Intrinsics.areEqual(car, otherArgs.car)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carRecallCampaign, otherArgs.carRecallCampaign)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 31 times the car hash plus the campaign hash; for example, hashes 2 and 5 give
        // 67.
        int hash = this.car.hashCode() * 31;
        return this.carRecallCampaign.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RecallDetailsFragmentArgs(car=" + this.car + ", carRecallCampaign=" + this.carRecallCampaign + ")";
    }
}
