/*
 * Navigation arguments holding one dealer item read from a Bundle under the key "dealer_item".
 * fromBundle checks, in order, that the argument is present, that BaseItem implements Parcelable
 * or Serializable, and that the stored value is non-null, and it throws at the first check that
 * fails. Equality and hashing follow the item alone.
 */
package navigation.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;

public final class DealerDetailsArgs implements NavArgs {
    public final BaseItem dealerItem;

    public DealerDetailsArgs(BaseItem dealerItem) {
        this.dealerItem = dealerItem;
    }

    public static final DealerDetailsArgs fromBundle(Bundle bundle) {
        // A false result means the argument is treated as missing; there is no default value to
        // fall back on.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", DealerDetailsArgs.class, "dealer_item")) {
            throw new IllegalArgumentException("Required argument \"dealer_item\" is missing and does not have an android:defaultValue");
        }
        BaseItem dealerItem;
        // This checks the class, not the value, so if BaseItem implements neither interface every
        // bundle fails here.
        if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class)) {
            throw new UnsupportedOperationException(BaseItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object, so the cast throws ClassCastException if the key holds a
        // value of another type.
        dealerItem = (BaseItem) bundle.get("dealer_item");
        if (dealerItem == null) {
            throw new IllegalArgumentException("Argument \"dealer_item\" is marked as non-null but was passed a null value.");
        }
        return new DealerDetailsArgs(dealerItem);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DealerDetailsArgs))
            return false;
        DealerDetailsArgs that = (DealerDetailsArgs) other;
        if (!Intrinsics.areEqual(dealerItem, that.dealerItem))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null dealerItem; fromBundle never produces a null one, but the public
        // constructor does not check.
        return dealerItem.hashCode();
    }

    @Override
    public String toString() {
        return "LorlaTiaDetailsFragmentArgs(dealerItem=" + dealerItem + ")";
    }
}
