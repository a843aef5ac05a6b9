/*
 * Builds a red warning for the wallet fragment each time it is invoked, with a fixed title string,
 * a message looked up from the stored resource id and a fixed icon. Unlike the other actions, it
 * returns the built CartWarning instead of Unit.
 */
package app.wallet.actions;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WarningBuilderAction implements Function0 {
    public final NewWalletCardFragment fragment;
    public final int messageRes;

    public WarningBuilderAction(NewWalletCardFragment newWalletCardFragment, int i) {
        this.fragment = newWalletCardFragment;
        this.messageRes = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = NewWalletCardFragment.propertyDelegates;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CartWarning.Builder builder = new CartWarning.Builder();
        String string = fragment.getString(2132018400);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        builder.title = string;
        // messageRes must name a string resource, or getString throws Resources.NotFoundException.
        // The id is resolved only here, not at construction.
        String string2 = fragment.getString(this.messageRes);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        builder.message = string2;
        builder.setBarColor(CartWarning.BarColor.RED);
        builder.iconResId = 2131231393;
        return builder.build();
    }
}
