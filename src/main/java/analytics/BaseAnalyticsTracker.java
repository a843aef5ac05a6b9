/*
 * Base for screen-specific analytics trackers. It builds click and page-view events from a lazily
 * computed string and the subclass's screen name, then sends them to the analytics service.
 * Subclasses supply the screen name by overriding getScreenName. The static helpers take the
 * tracker as an explicit argument, and trackPageView takes a bit mask that marks the arguments
 * left at their defaults.
 */
package analytics;

import android.content.Context;

import app.ui.callbacks.ProviderSwitch;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.AlertType;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.ScreenType;
import com.zaldetra.cart.log.analytics.properties.Slug;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.analytics4.AnalyticsService;

public abstract class BaseAnalyticsTracker {
    public final AnalyticsService analyticsService;
    public final Context context;
    /**
     * Built from a ProviderSwitch with 20 and this tracker. It is evaluated once, on first
     * getValue, and cast to String in both track methods.
     */
    public final Lazy lazyText;

    public BaseAnalyticsTracker(Context context, AnalyticsService analyticsService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.context = context;
        this.analyticsService = analyticsService;
        // Creating the Lazy here only stores it. Its value is not produced until a track call
        // first reads it.
        this.lazyText = LazyKt.lazy(new ProviderSwitch(20, this));
    }

    public static void trackButtonClick(BaseAnalyticsTracker tracker, Slug slug, String origin) {
        // Delegates with the component fixed to BUTTON.
        tracker.trackComponent(slug, ComponentType.BUTTON, origin);
    }

    // defaultsMask marks the arguments left at their default: 4 for status, 8 for alertType
    public static void trackPageView(BaseAnalyticsTracker tracker, String page, ScreenType screenType, AnalyticsEvent.ViewMerchantPage.Status status, AlertType alertType, int defaultsMask) {
        // For example, mask 12 nulls both status and alertType, while mask 4 keeps alertType.
        // Other bits are ignored.
        if ((defaultsMask & 4) != 0) {
            status = null;
        }

        AnalyticsEvent.ViewMerchantPage.Status status2 = status;
        AlertType alertType2;
        if ((defaultsMask & 8) != 0) {
            alertType2 = null;
        } else {
            alertType2 = alertType;
        }

        // The null checks run after the defaults are applied. A null page or screenType throws
        // before anything is tracked.
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        String lazyValue = (String)tracker.lazyText.getValue();
        Intrinsics.checkNotNullExpressionValue(lazyValue, "getValue(...)");
        String screenName = tracker.getScreenName();
        String resolvedScreenName = screenName;
        // A page view sends an empty string for a null screen name.
        if (screenName == null) {
            resolvedScreenName = "";
        }

        AnalyticsEvent.ViewMerchantPage event = new AnalyticsEvent.ViewMerchantPage(resolvedScreenName, lazyValue, screenType, page, status2, alertType2);
        tracker.analyticsService.track(event);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getScreenName() {
        return null;
    }

    public final String getLocalizedString(int id, Object... formatArgs) {
        // The varargs are copied into a new array before they are used as format arguments.
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        // The format arguments are substituted into the string resource with this id.
        String string = this.context.getString(id, args);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void trackComponent(Slug slug, ComponentType component, String origin) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(origin, "origin");
        String lazyValue = (String)this.lazyText.getValue();
        Intrinsics.checkNotNullExpressionValue(lazyValue, "getValue(...)");
        // Unlike trackPageView, a null screen name is passed through unchanged.
        String screenName = this.getScreenName();
        // The arguments left at their defaults are passed as those defaults (no device type,
        // description or custom properties).
        AnalyticsEvent.Click event = new AnalyticsEvent.Click(slug, component, null, origin, lazyValue, null, screenName, kotlin.collections.CollectionsKt.emptyList());
        this.analyticsService.track(event);
    }
}
