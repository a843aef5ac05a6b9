/*
 * Packs a deep link into a navigation action. The navigation component reads its arguments and
 * action id when the move from the invite-friends screen runs. Equality and hashing depend on the
 * link alone.
 */
package invite;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import com.zaldetra.cart.mobile.R;

/**
 * Navigation action to the BravoLio screen. It carries one argument, the deepLink string.
 */
public final class InviteFriendsToTorvoTraAction implements NavDirections {

    public final String deepLink;

    public InviteFriendsToTorvoTraAction(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.deepLink = deepLink;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers never share one.
        Bundle bundle = new Bundle();
        bundle.putString("deepLink", this.deepLink);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.fromInviteFriendsFragmentToTorvoTra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteFriendsToTorvoTraAction)) {
            return false;
        }
        // Two actions are equal when their links are equal, which matches hashCode using only the
        // link.
        return Intrinsics.areEqual(this.deepLink, ((InviteFriendsToTorvoTraAction) obj).deepLink);
    }

    @Override
    public final int hashCode() {
        return this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromInviteFriendsFragmentToTorvoTra(deepLink="), this.deepLink, ")");
    }
}
