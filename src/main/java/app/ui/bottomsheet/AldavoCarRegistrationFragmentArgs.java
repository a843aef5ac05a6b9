/*
 * Navigation arguments for the car registration screen: an optional CarView plus update and
 * deeplink flags. fromBundle reads each key only when it is present, falling back to false, null
 * and false, the same values the no-argument constructor uses. equals, hashCode and toString all
 * cover the three fields, so two argument sets with equal values compare and hash alike.
 */
package app.ui.bottomsheet;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.io.Serializable;

public final class AldavoCarRegistrationFragmentArgs implements NavArgs {
    public final CarView car;
    public final boolean isUpdateOperation;
    public final boolean isFromDeeplink;

    public AldavoCarRegistrationFragmentArgs() {
        this(false, null, false);
    }

    public static final AldavoCarRegistrationFragmentArgs fromBundle(Bundle bundle) {
        boolean isUpdateOperation = NavArgsHelper.hasArgument(bundle, "bundle", AldavoCarRegistrationFragmentArgs.class, "isUpdateOperation") ? bundle.getBoolean("isUpdateOperation") : false;
        CarView car;
        if (bundle.containsKey("car")) {
            // Checked only when a car key exists; CarView must be Parcelable or Serializable for a
            // bundle to carry it, otherwise an UnsupportedOperationException is thrown before
            // anything is read.
            if (!Parcelable.class.isAssignableFrom(CarView.class) && !Serializable.class.isAssignableFrom(CarView.class)) {
                throw new UnsupportedOperationException(CarView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A stored value of another type fails this cast with ClassCastException; an explicit
            // null stored under the key yields a null car.
            car = (CarView)bundle.get("car");
        } else {
            car = null;
        }
        boolean isFromDeeplink = bundle.containsKey("isFromDeeplink") ? bundle.getBoolean("isFromDeeplink") : false;
        return new AldavoCarRegistrationFragmentArgs(isUpdateOperation, car, isFromDeeplink);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AldavoCarRegistrationFragmentArgs)) {
            return false;
        }
        AldavoCarRegistrationFragmentArgs other = (AldavoCarRegistrationFragmentArgs)object;
        final boolean isUpdateOperation = other.isUpdateOperation;
        if (this.isUpdateOperation != isUpdateOperation) {
            return false;
        }
        // areEqual handles a null car on either side, so two argument sets without a car are
        // equal.
        if (!Intrinsics.areEqual(this.car, other.car)) {
            return false;
        }
        if (this.isFromDeeplink != other.isFromDeeplink) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Boolean.hashCode(this.isUpdateOperation);
        CarView car = this.car;
        // Combines the fields with the multiplier 31 in field order. With both flags false and no
        // car: result is 1237, then 1237*31 = 38347, then 38347*31 + 1237 = 1189994.
        return (((result * 31) + (car == null ? 0 : car.hashCode())) * 31) + Boolean.hashCode(this.isFromDeeplink);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AldavoCarRegistrationFragmentArgs(isUpdateOperation=");
        stringBuilder.append(this.isUpdateOperation);
        stringBuilder.append(", car=");
        stringBuilder.append(this.car);
        stringBuilder.append(", isFromDeeplink=");
        return NavArgsHelper.appendAndBuild(stringBuilder, this.isFromDeeplink, ")");
    }

    /**
     * Parameter order is isUpdateOperation, car, isFromDeeplink, which differs from the order the
     * fields are declared in.
     */
    public AldavoCarRegistrationFragmentArgs(boolean isUpdateOperation, CarView car, boolean isFromDeeplink) {
        super();
        this.isUpdateOperation = isUpdateOperation;
        this.car = car;
        this.isFromDeeplink = isFromDeeplink;
    }
}
