/*
 * Navigation action to the route screen that always marks the user as existing by sending
 * alreadyUser as true, and forwards the dashboard flag, a tag count and an address form. Equality
 * compares the three stored fields, and hashing starts from a fixed seed for alreadyUser.
 */
package navigation.tagavailable;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldetra.cart.R;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;


import java.io.Serializable;

import androidx.navigation.NavDirections;
import hashing.HashCombiner;

public final class FromAvailableTagsToRoute implements NavDirections {
    public final boolean fromDashboard;
    public final int tagsLength;
    public final AddressForm addressForm;

    public FromAvailableTagsToRoute(boolean fromDashboard, int tagsLength, AddressForm addressForm) {
        this.fromDashboard = fromDashboard;
        this.tagsLength = tagsLength;
        this.addressForm = addressForm;
    }

    @Override
    public int getActionId() {
        return R.id.from_available_tags_to_route_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putBoolean("alreadyUser", true);
        __outBundle.putBoolean("fromDashboard", fromDashboard);
        __outBundle.putInt("tagsLength", tagsLength);
        // The branch is chosen from AddressForm's declared types, not from the instance, so a null
        // addressForm is still written under the key; if AddressForm is neither Parcelable nor
        // Serializable, the key is left out.
        if (Parcelable.class.isAssignableFrom(AddressForm.class)) {
            __outBundle.putParcelable("addressForm", (Parcelable) this.addressForm);
        } else if (Serializable.class.isAssignableFrom(AddressForm.class)) {
            __outBundle.putSerializable("addressForm", (Serializable) (Object) this.addressForm);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FromAvailableTagsToRoute that = (FromAvailableTagsToRoute) object;
        if (fromDashboard != that.fromDashboard) {
            return false;
        }
        if (tagsLength != that.tagsLength) {
            return false;
        }
        if (addressForm != null ? !addressForm.equals(that.addressForm) : that.addressForm != null) {
            return false;
        }
        return true;
    }

    /**
     * The seed handed to HashCombiner.combine is 1231 * 31 = 38161; addressForm then adds its own
     * hash, or 0 when it is null.
     */
    @Override
    public int hashCode() {
        // alreadyUser is always true, so its hash is a constant seed
        int result = HashCombiner.combine(Boolean.hashCode(true) * 31, 31, fromDashboard);
        int combined = HashCombiner.combineHash(tagsLength, result, 31);
        return combined + (addressForm == null ? 0 : addressForm.hashCode());
    }

    @Override
    public String toString() {
        // The printed label reads FromAvailableTagsToRouteFragment and lists alreadyUser=true even
        // though that value is not stored in a field.
        return "FromAvailableTagsToRouteFragment(alreadyUser=true, fromDashboard=" + fromDashboard
                + ", tagsLength=" + tagsLength
                + ", addressForm=" + addressForm + ")";
    }
}
