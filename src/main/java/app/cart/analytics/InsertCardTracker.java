/*
 * Reports card-insert outcomes to analytics. Each logCardInsert call rejects null arguments,
 * resolves a label from the app's string resources, and sends one InsertCard event with that
 * label, the card brand and the status to the tracker.
 */
package app.cart.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.analytics3.AnalyticsContract;
import app.cardinsert.CardInsertListener;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;

public final class InsertCardTracker implements CardInsertListener {
    public final Context context;
    public final AnalyticsContract tracker;

    public InsertCardTracker(Context context, AnalyticsContract tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void logCardInsert(String cardBrand, AnalyticsEvent.InsertCard.CardInsertStatus cardInsertStatus) {
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(cardInsertStatus, "cardInsertStatus");
        // The label is looked up again on every call, so it follows the context's current
        // resources; getString throws if the resource cannot be found.
        String string = this.context.getString(2132019658);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.tracker.track(new AnalyticsEvent.InsertCard(string, cardBrand, cardInsertStatus));
    }
}
