/*
 * Builds a red CartWarning for the signup fragment on demand. The title and message resource ids
 * are kept at construction and resolved to strings only when invoke runs, so the fragment must be
 * attached then or getString throws IllegalStateException. Each call returns a newly built warning
 * with a fixed icon.
 */
package app.signup;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import kotlin.jvm.functions.Function0;

public final class SignupWarningProvider implements Function0 {
    public final int messageRes;
    public final BravoLioSignupFragment fragment;
    public final int titleRes;

    public SignupWarningProvider(BravoLioSignupFragment bravoLioSignupFragment, int i, int i2) {
        this.fragment = bravoLioSignupFragment;
        this.titleRes = i;
        this.messageRes = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        CartWarning.Builder builder = new CartWarning.Builder();
        String title = fragment.getString(this.titleRes);
        builder.title = title;
        String message = fragment.getString(this.messageRes);
        builder.message = message;
        builder.setBarColor(CartWarning.BarColor.RED);
        builder.iconRes = 2131231393;
        return builder.build();
    }
}
