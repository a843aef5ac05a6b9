/*
 * Bundles a ProfileUser, an app version string and a list of ProfileOptionView into one value that
 * is compared, hashed and printed on all three fields.
 */
package app.profile.account;

import com.zaldetra.cart.mobile.ui.profile.ProfileOptionView;

import java.util.List;
import java.util.Objects;

public final class ProfileView {
    public final ProfileUser user;
    public final String appVersion;
    public final List<ProfileOptionView> options;

    /**
     * The unchecked cast only narrows the wildcard type. The caller's list is stored as is,
     * without a copy, so later changes to it show through options, equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    public ProfileView(ProfileUser user, String appVersion, List<? extends ProfileOptionView> options) {
        this.user = user;
        this.appVersion = appVersion;
        this.options = (List<ProfileOptionView>) options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileView)) {
            return false;
        }
        ProfileView other = (ProfileView) o;
        if (!Objects.equals(user, other.user)) {
            return false;
        }
        if (!Objects.equals(appVersion, other.appVersion)) {
            return false;
        }
        return Objects.equals(options, other.options);
    }

    /**
     * user.name.hashCode() equals user.hashCode(), which keeps this consistent with equals. For
     * example, a name hash of 2, a version hash of 3 and a list hash of 5 give (2*31+3)*31+5 =
     * 2020. All three fields must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = (user.name.hashCode() * 31 + appVersion.hashCode()) * 31;
        return options.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ProfileView(user=" + user + ", appVersion=" + appVersion + ", options=" + options + ")";
    }
}
