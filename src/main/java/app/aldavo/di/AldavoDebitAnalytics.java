/*
 * Reports analytics for a payment flow. Login, logout, retry and dismiss hooks become page views
 * or button clicks through BaseAnalyticsTracker, while Firebase events go straight to the
 * AnalyticsService with an empty parameter list. The payment title and the screen name come from
 * two lazies set up in the constructor, one built from this tracker and one from the context. Each
 * is computed on first use and cached, so later hooks reuse the same string.
 */
package app.aldavo.di;

import app.ui.callbacks2.FragmentProviderDispatcher;

import app.ui.callbacks.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.analytics4.AnalyticsService;

import analytics.BaseAnalyticsTracker;

import com.zaldetra.cart.log.analytics.properties.AlertType;
import com.zaldetra.cart.log.analytics.properties.ScreenType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import kotlin.Lazy;

import app.analytics2.AnalyticsListener;

public final class AldavoDebitAnalytics extends BaseAnalyticsTracker implements AnalyticsListener {
    /**
     * Resolved on the first getValue and then cached; it serves as the page title for page views
     * and as the screen for button clicks.
     */
    public final Lazy paymentTitle;
    public final Lazy screenTitle;

    public AldavoDebitAnalytics(Context context, AnalyticsService analyticsService) {
        super(context, analyticsService);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        // Only the supplier is built here; it runs when a hook first reads the value, which is
        // after construction has finished.
        this.paymentTitle = LazyKt.lazy(new FragmentProviderDispatcher(19, this));
        this.screenTitle = LazyKt.lazy(new DispatchLambda(21, context));
    }

    @Override
    public void onEvent(FirebaseEvents firebaseEvents) {
        Intrinsics.checkNotNullParameter(firebaseEvents, "firebaseEvents");
        EmptyList emptyList = EmptyList.INSTANCE;
        // Firebase events carry no extra properties, so the shared empty list is passed.
        this.analyticsService.logFirebase(firebaseEvents, emptyList);
    }

    @Override
    public void onLoginStarted() {
        // Starting login is logged as a page view of the payment screen.
        BaseAnalyticsTracker.trackPageView(this, (String) this.paymentTitle.getValue(), ScreenType.PAYMENT, null, null, 12);
    }

    @Override
    public void onLoginFinished() {
        // Finishing login is recorded as a click on the back slug, tied to the payment title.
        BaseAnalyticsTracker.trackButtonClick(this, Slug.BACK, (String) this.paymentTitle.getValue());
    }

    @Override
    public void onLogout() {
        // Logout logs a list-screen page view whose title comes from a string resource rather than
        // from either cached title.
        BaseAnalyticsTracker.trackPageView(this, getLocalizedString(2132020575), ScreenType.LIST, null, null, 12);
    }

    @Override
    public void onRetry() {
        BaseAnalyticsTracker.trackButtonClick(this, Slug.SUBMIT_INTENT, (String) this.paymentTitle.getValue());
    }

    @Override
    public void onDismiss() {
        // Dismiss logs the payment page again, this time with an informative alert type attached.
        BaseAnalyticsTracker.trackPageView(this, (String) this.paymentTitle.getValue(), ScreenType.PAYMENT, null, AlertType.INFORMATIVE, 4);
    }

    @Override
    public String getScreenName() {
        // Reading the screen name is what first triggers the context-based lazy.
        return (String) this.screenTitle.getValue();
    }
}
