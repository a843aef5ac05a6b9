package app.cart.actions.own;

import android.os.Bundle;

import com.zaldetra.cart.mobile.host.ProfileNavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own live case of the R8-merged app.cart.actions.ActivityFragmentCallback (kind 12,
 * ProfileNavHostFragment's start flag); the merged class stays pending with its other cases.
 */
public final class ActivityFragmentCallback implements Function0 {
    public final int type;
    public final Object owner;

    public ActivityFragmentCallback(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        ProfileNavHostFragment profileNavHostFragment = (ProfileNavHostFragment) this.owner;
        Intrinsics.checkNotNullParameter(profileNavHostFragment, "this$0");
        Bundle arguments = profileNavHostFragment.getArguments();
        // Yields false when there are no arguments or the key is absent.
        return Boolean.valueOf(arguments != null && arguments.getBoolean("start_in_invite_friend_menu"));
    }
}
