/*
 * Each instance pairs a kind with a receiver object, and invoke casts that receiver to the type
 * the kind expects and returns one value. Kind 10 starts the payment authorization load and
 * returns Unit, kind 13 returns a Boolean read from the sheet's arguments, and kind 17 returns a
 * new Paint colored from the theme. Any other kind builds a new CartComponent from the host
 * fragment's context.
 */
package app.ui.callbacks.own;

import android.content.Context;
import android.graphics.Paint;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import bottomsheet.PrivacyPolicyBottomSheet;
import animation.CameraAnimator;
import app.di4.AppComponent;
import app.cart.host.CartHostFragment;
import cart.injection.CartComponent;
import app.checkout.payment.CartItemDecoration;
import app.ui2.ThemeResolverKt;
import app.ui.ContextUtils;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own zero-argument callbacks with the live kinds of the old
 * app.ui.callbacks.DeferredProvider: 10 (payment authorization), 13 (is_renavam argument),
 * 17 (divider paint) and 28 (cart component).
 */
public final class DeferredProvider implements Function0 {
    /**
     * Any value other than 10, 13 or 17 takes the default branch, so an unknown kind is not
     * rejected.
     */
    public final int kind;
    /**
     * The receiver's runtime type must match the kind; a mismatch throws ClassCastException at the
     * cast.
     */
    public final Object target;

    public DeferredProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object receiver = target;
        switch (kind) {
            case 10: {
                CarAldavoPaymentAuthorizationFragment fragment = (CarAldavoPaymentAuthorizationFragment) receiver;
                // A null receiver throws here, before the view model is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().loadPaymentAuthorization();
                return Unit.INSTANCE;
            }
            case 13: {
                Fragment fragment = (PrivacyPolicyBottomSheet) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // Absent arguments and an absent "is_renavam" key both give false.
                return arguments != null ? arguments.getBoolean("is_renavam", false) : false;
            }
            case 17: {
                CartItemDecoration decoration = (CartItemDecoration) receiver;
                Intrinsics.checkNotNullParameter(decoration, "this$0");
                Paint paint = new Paint();
                // The color is resolved from the decoration's context on every call, so each
                // invoke returns a separate Paint.
                paint.setColor(ThemeResolverKt.resolveThemeColor(decoration.context, com.zaldetra.cart.R.attr.colorOutline));
                return paint;
            }
            default: {
                Fragment fragment = (CartHostFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent appComponent = ContextUtils.getCoreFeatureInjector(context);
                // The getClass call throws NullPointerException when the injector returned null,
                // before the component is built.
                appComponent.getClass();
                return new CartComponent(new bindings.FeatureFlagsModule(0), new CameraAnimator(17), appComponent);
            }
        }
    }
}
