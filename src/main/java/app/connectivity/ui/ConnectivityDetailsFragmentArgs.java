/*
 * Carries the two required navigation arguments for the connectivity details screen: a category
 * and a service item. fromBundle reads them from a Bundle under the keys "category_ui_model" and
 * "service_ui_model". It checks each for presence, supported type and non-null in that order, and
 * throws on the first failure rather than returning partial arguments. equals, hashCode and
 * toString then treat the pair as a value.
 */
package app.connectivity.ui;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.connectivity.model.Category;
import com.zaldetra.cart.connectivity.model.Item;

import java.io.Serializable;

public final class ConnectivityDetailsFragmentArgs implements NavArgs {
    public final Category categoryUiModel;
    public final Item serviceUiModel;

    public ConnectivityDetailsFragmentArgs(Category categoryUiModel, Item serviceUiModel) {
        this.categoryUiModel = categoryUiModel;
        this.serviceUiModel = serviceUiModel;
    }

    /**
     * Fails fast in key order: a missing category is reported before the service is looked at, so
     * a Bundle lacking both keys yields the category error. Both classes must be Parcelable or
     * Serializable, otherwise UnsupportedOperationException is thrown.
     */
    public static final ConnectivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        Object obj;
        Object obj2;
        if (!NavArgsHelper.hasArgument(bundle, "bundle", ConnectivityDetailsFragmentArgs.class, "category_ui_model")) {
            throw new IllegalArgumentException("Required argument \"category_ui_model\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not the stored value, so it comes out the same on every call;
        // it guards the cast from bundle.get.
        if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
            obj = (Category) bundle.get("category_ui_model");
            if (obj == null) {
                throw new IllegalArgumentException("Argument \"category_ui_model\" is marked as non-null but was passed a null value.");
            }
            // The service key is only checked once the category has been read and found non-null.
            if (!bundle.containsKey("service_ui_model")) {
                throw new IllegalArgumentException("Required argument \"service_ui_model\" is missing and does not have an android:defaultValue");
            }
            if (Parcelable.class.isAssignableFrom(Item.class) || Serializable.class.isAssignableFrom(Item.class)) {
                obj2 = (Item) bundle.get("service_ui_model");
                if (obj2 == null) {
                    throw new IllegalArgumentException("Argument \"service_ui_model\" is marked as non-null but was passed a null value.");
                }
                return new ConnectivityDetailsFragmentArgs((Category) obj, (Item) obj2);
            }
            throw new UnsupportedOperationException(Item.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new UnsupportedOperationException(Category.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectivityDetailsFragmentArgs)) {
            return false;
        }
        ConnectivityDetailsFragmentArgs connectivityDetailsFragmentArgs = (ConnectivityDetailsFragmentArgs) other;
        return Intrinsics.areEqual(this.categoryUiModel, connectivityDetailsFragmentArgs.categoryUiModel) && Intrinsics.areEqual(this.serviceUiModel, connectivityDetailsFragmentArgs.serviceUiModel);
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so it relies on them being non-null, as
        // fromBundle ensures; for example, field hashes 2 and 5 give 2*31+5 = 67.
        return (this.categoryUiModel.hashCode() * 31) + this.serviceUiModel.hashCode();
    }

    public final String toString() {
        return "ConnectivityDetailsFragmentArgs(categoryUiModel=" + this.categoryUiModel + ", serviceUiModel=" + this.serviceUiModel + ")";
    }
}
