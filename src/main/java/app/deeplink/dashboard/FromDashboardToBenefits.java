/*
 * Navigation directions from the dashboard to the benefits screen, carrying an optional deep link,
 * coupon data and notification URI into the argument bundle. Any of the three may be null, and
 * hashCode, equals and toString all accept nulls; the action id is a fixed constant.
 */
package app.deeplink.dashboard;

import androidx.navigation.NavDirections;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.deeplink.DeeplinkNavigation$Stellafy$CouponData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FromDashboardToBenefits implements NavDirections {
    public final String deepLink;
    public final DeeplinkNavigation$Stellafy$CouponData couponData;
    public final Uri notificationUri;

    public FromDashboardToBenefits(String deepLink, DeeplinkNavigation$Stellafy$CouponData couponData, Uri uri) {
        this.deepLink = deepLink;
        this.couponData = couponData;
        this.notificationUri = uri;
    }

    @Override
    public int getActionId() {
        // navigation action id
        return 2131363010;
    }

    public int hashCode() {
        String str = this.deepLink;
        int i = 0;
        // Combines the fields with the usual multiplier of 31, counting null as 0; with all three
        // fields null the result is (0*31 + 0)*31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        DeeplinkNavigation$Stellafy$CouponData couponData = this.couponData;
        int hashCode2 = (hashCode + (couponData == null ? 0 : couponData.hashCode())) * 31;
        Uri uri = this.notificationUri;
        if (uri != null) {
            i = uri.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the class, not the value, so the branch never varies. android.net.Uri
        // implements Parcelable, so the URI always goes in as a parcelable, and a null URI is
        // stored as a null entry under the key.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("notification_uri", (Parcelable) this.notificationUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("notification_uri", (Serializable) this.notificationUri);
        }
        bundle.putString("deepLink", this.deepLink);
        // Coupon data is stored the same way. If its class were neither Parcelable nor
        // Serializable the method would throw even for a null couponData, because only the class
        // is tested.
        if (Parcelable.class.isAssignableFrom(DeeplinkNavigation$Stellafy$CouponData.class)) {
            bundle.putParcelable("couponData", (Parcelable) (Object) this.couponData);
        } else if (Serializable.class.isAssignableFrom(DeeplinkNavigation$Stellafy$CouponData.class)) {
            bundle.putSerializable("couponData", this.couponData);
        } else {
            throw new UnsupportedOperationException(DeeplinkNavigation$Stellafy$CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public String toString() {
        return "FromDashboardToBenefits(deepLink=" + this.deepLink + ", couponData=" + this.couponData + ", notificationUri=" + this.notificationUri + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToBenefits)) {
            return false;
        }
        FromDashboardToBenefits fromDashboardToBenefits = (FromDashboardToBenefits) obj;
        // areEqual treats two nulls as equal, so two directions with all fields null compare
        // equal.
        if (Intrinsics.areEqual(this.deepLink, fromDashboardToBenefits.deepLink) && Intrinsics.areEqual(this.couponData, fromDashboardToBenefits.couponData) && Intrinsics.areEqual(this.notificationUri, fromDashboardToBenefits.notificationUri)) {
            return true;
        }
        return false;
    }
}
