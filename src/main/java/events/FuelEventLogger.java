/*
 * Sends the fuel flow's Firebase analytics events through the AnalyticsContract, each event with
 * its labelled parameters.
 */
package events;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.log.firebase.FirebaseEvents;

import app.analytics7.FirebaseEventParam;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class FuelEventLogger {
    public final AnalyticsContract logService;

    public FuelEventLogger(AnalyticsContract analyticsContract) {
        this.logService = analyticsContract;
    }

    public void logFuelSynchronized(String str) {
        Intrinsics.checkNotNullParameter(str, "partner");
        // Sends one parameter, the partner value under the Partner_name label. A null partner
        // throws before anything is logged.
        this.logService.trackFirebase(FirebaseEvents.FUEL_SYNCHRONIZED, kotlin.collections.CollectionsKt.listOf(new FirebaseEventParam(str, "Partner_name")));
    }

    public void logFuelPayment(String str, String str2) {
        // Sends two parameters in order, fuel type then payment type. Neither value is
        // null-checked here.
        this.logService.trackFirebase(FirebaseEvents.FUEL_PAYMENT, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(str, "Fuel_type"), new FirebaseEventParam(str2, "Payment_type")}));
    }
}
