/*
 * Reports analytics events for three callback outcomes, all tagged with one screen name string.
 * The name is computed from the context on first use and cached, so onSuccess, onFailure and
 * onCancel all read the same value. Success and failure each log a button click, under different
 * slugs, while cancel logs a tutorial page view.
 */
package app.analytics.car;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.FragmentActionLambda;

import analytics.BaseAnalyticsTracker;

import android.content.Context;

import app.analytics4.AnalyticsService;

import app.events.CallbackListener;

import com.zaldetra.cart.log.analytics.properties.ScreenType;
import com.zaldetra.cart.log.analytics.properties.Slug;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CarScreenTracker extends BaseAnalyticsTracker implements CallbackListener {
    /**
     * Resolved at most once, on the first callback. Kotlin's default lazy is synchronized, so
     * concurrent first callbacks still compute it only once, and it stays fixed for the tracker's
     * life.
     */
    public final Lazy screenName;

    public CarScreenTracker(Context context, AnalyticsService analyticsService) {
        super(context, analyticsService);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.screenName = LazyKt.lazy(new FragmentActionLambda(6, context));
    }

    @Override
    public final void onSuccess() {
        Slug slug = Slug.NAVIGATION;
        Object value = this.screenName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        BaseAnalyticsTracker.trackButtonClick(this, slug, (String) value);
    }

    @Override
    public final void onFailure() {
        Slug slug = Slug.SUBMIT_INTENT;
        Object value = this.screenName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        BaseAnalyticsTracker.trackButtonClick(this, slug, (String) value);
    }

    @Override
    public final void onCancel() {
        Object value = this.screenName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        BaseAnalyticsTracker.trackPageView(this, (String) value, ScreenType.TUTORIAL, null, null, 12);
    }
}
