/*
 * Instances carry only a kind number, which only toString reads; the static methods need no
 * instance. Both click trackers send the same navigation slug, component type, device type and
 * "Food" merchant type through trackFilter, and differ in their origin and last parameter.
 * requireEthanolNavigator returns the fragment's parent as a FlowNavigator, and rethrowUnchecked
 * passes any failure on unchanged.
 */
package app.common;

import androidx.fragment.app.Fragment;

import app.analytics3.AnalyticsContract;
import app.analytics7.FirebaseEventParam;

import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import velmetro.flow.FlowNavigator;

/**
 * The app's own cases of the R8-merged app.util.CommonUtils2 grab-bag (its library cases stay
 * there): the food click events, the ethanol navigator lookup, and the kind-numbered instance the
 * login, legal and dashboard components are built with.
 */
public class CommonUtils2 {
    /**
     * Chooses toString's text; only 10 has a text of its own.
     */
    public final int kind;

    public CommonUtils2(int kind) {
        this.kind = kind;
    }

    /**
     * The match is exact and case-sensitive: "DOMINOS" gives the Dominos event, and any other
     * name, "dominos" included, gives the MC event. A null name fails checkNotNull.
     */
    public static final FirebaseEvents restaurantOpenEvent(String selectedPartner) {
        Intrinsics.checkNotNull(selectedPartner, "selectedPartner");
        return selectedPartner.equals("DOMINOS") ? FirebaseEvents.USER_DID_OPEN_RESTAURANT_DOMINOS : FirebaseEvents.USER_DID_OPEN_RESTAURANT_MC;
    }

    /** A restaurant picked on a food screen, tracked as a navigation filter under eventName. */
    public static final void logClick(AnalyticsContract analyticsContract, DeviceType deviceType, ComponentType componentType, String venue, String eventName) {
        Intrinsics.checkNotNull(deviceType, "deviceType");
        Intrinsics.checkNotNull(componentType, "componentType");
        Intrinsics.checkNotNull(venue, "venue");
        // Each FirebaseEventParam takes its value first and its key second, as in ("Food",
        // "merchant_type").
        analyticsContract.trackFilter(eventName, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug"), new FirebaseEventParam(componentType.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("Restaurant", "origin"), new FirebaseEventParam("Food", "merchant_type"), new FirebaseEventParam(venue, "merchant_name")}));
    }

    /** The cart's finish-purchase button tapped, tracked like the other food navigation clicks. */
    public static final void trackFinishPurchaseClick(AnalyticsContract analyticsContract, DeviceType deviceType, String eventName) {
        // "<this>" is the name the null-check message reports, as it does for a receiver.
        Intrinsics.checkNotNull(analyticsContract, "<this>");
        Intrinsics.checkNotNull(deviceType, "deviceType");
        analyticsContract.trackFilter(eventName, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug"), new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("Shopping Cart", "origin"), new FirebaseEventParam("Food", "merchant_type"), new FirebaseEventParam("Finish Purchase", "description")}));
    }

    public static final FlowNavigator requireEthanolNavigator(Fragment fragment) {
        try {
            Intrinsics.checkNotNull(fragment, "<this>");
            // A parent that is not a FlowNavigator throws ClassCastException here, and that is
            // caught and rethrown as it is.
            FlowNavigator flowNavigator = (FlowNavigator) fragment.getParentFragment();
            if (flowNavigator != null) {
                return flowNavigator;
            }
            throw new Throwable("Context is not a EthanolCalculatorNavigator");
        } catch (Throwable thrown) {
            // rethrowUnchecked throws thrown itself, so the caller gets the original exception and
            // stack; the throw keyword only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    /**
     * T is inferred as RuntimeException at the call, and the erased cast does no check at runtime,
     * so a checked Throwable passes undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
