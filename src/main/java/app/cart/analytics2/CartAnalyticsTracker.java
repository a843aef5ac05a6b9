/*
 * Reports cart adding and removing flows to the analytics service. Every event is labelled with
 * the localized adding or removing activity title, picked from the CarEventType. Flow start,
 * cancel and skip become merchant page views, each with a different status. The other lifecycle
 * calls become button component events. The screen name is resolved only on first access and is
 * then reused.
 */
package app.cart.analytics2;

import analytics.BaseAnalyticsTracker;

import android.content.Context;

import androidx.annotation.NonNull;

import app.analytics4.AnalyticsService;
import app.cart.analytics2.own.ActionHandler;

import garage.analytics.GarageAnalytics;

import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.ScreenType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CartAnalyticsTracker extends BaseAnalyticsTracker implements GarageAnalytics {
	@NonNull
	public final Lazy screenNameString$delegate;

	public CartAnalyticsTracker(@NonNull Context context, @NonNull AnalyticsService analyticsService) {
		super(context, analyticsService);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
		// The screen name string is resolved once through the Context wrapped in the handler, on
		// the first getScreenName call.
		this.screenNameString$delegate = LazyKt.lazy(new ActionHandler(0, context));
	}

	@Override
	public void onFlowStarted() {
		trackMerchantPage(CarEventType.Adding, AnalyticsEvent.ViewMerchantPage.Status.SUCCESS);
	}

	/**
	 * Fills in defaults from a bit mask. When bit 4 is set, the event type is replaced by Adding
	 * whatever was passed. With mask 6, a null type becomes Adding. With mask 2, the caller's type
	 * is kept. The component type is BUTTON in every case.
	 */
	public static void trackEvent$default(CartAnalyticsTracker cartAnalyticsTracker, Slug slug, CarEventType carEventType, int mask) {
		ComponentType componentType = ComponentType.BUTTON;
		if ((mask & 4) != 0) {
			carEventType = CarEventType.Adding;
		}

		cartAnalyticsTracker.getClass();
		int titleRes;
		// The type must not be null here, since a switch on a null enum throws a
		// NullPointerException. Adding maps to the adding title, and every other value maps to the
		// removing title.
		switch (carEventType) {
			case Adding:
				titleRes = R.string.cart_merchandising_adding_activity_title;
				break;
			default:
				titleRes = R.string.cart_merchandising_removing_activity_title;
				break;
		}
		cartAnalyticsTracker.trackComponent(slug, componentType, cartAnalyticsTracker.getLocalizedString(titleRes));
	}

	@Override
	@NonNull
	public String getScreenName() {
		return (String) this.screenNameString$delegate.getValue();
	}

	@Override
	public void onScreenShown() {
		// Mask 6 includes bit 4, so the null type becomes Adding and the event is labelled with
		// the adding title.
		trackEvent$default(this, Slug.NEXT_STEP, null, 6);
	}

	@Override
	public void onSessionEnded() {
		trackEvent$default(this, Slug.BACK, null, 6);
	}

	@Override
	public void logCarEventStarted(CarEventType carEventType) {
		Intrinsics.checkNotNullParameter(carEventType, "type");
		// Mask 2 leaves bit 4 clear, so the given type decides between the adding and removing
		// title.
		trackEvent$default(this, Slug.SUBMIT_INTENT, carEventType, 2);
	}

	@Override
	public void logCarEventCompleted(CarEventType carEventType) {
		trackEvent$default(this, Slug.PREVIOUS_STEP, carEventType, 2);
	}

	@Override
	public void logCarEventFailed(CarEventType carEventType) {
		Intrinsics.checkNotNullParameter(carEventType, "type");
		trackEvent$default(this, Slug.SUBMIT_ERROR, carEventType, 2);
	}

	@Override
	public void logCarEventCancelled(CarEventType carEventType) {
		// A cancel is recorded as a merchant page view with no status, unlike a skip (FAIL) or a
		// flow start (SUCCESS).
		trackMerchantPage(carEventType, null);
	}

	@Override
	public void logCarEventSkipped(CarEventType carEventType) {
		Intrinsics.checkNotNullParameter(carEventType, "type");
		trackMerchantPage(carEventType, AnalyticsEvent.ViewMerchantPage.Status.FAIL);
	}

	public void trackMerchantPage(CarEventType carEventType, AnalyticsEvent.ViewMerchantPage.Status status) {
		int titleRes;
		switch (carEventType) {
			case Adding:
				titleRes = R.string.cart_merchandising_adding_activity_title;
				break;
			default:
				titleRes = R.string.cart_merchandising_removing_activity_title;
				break;
		}
		// The page view is tagged with the MERCHANT_SIGNUP screen type. The helper receives null
		// and mask 8 for its remaining parameters.
		BaseAnalyticsTracker.trackPageView(this, getLocalizedString(titleRes), ScreenType.MERCHANT_SIGNUP, status, null, 8);
	}

	@Override
	public void logFirebaseEvent(@NonNull FirebaseEvents firebaseEvents) {
		Intrinsics.checkNotNullParameter(firebaseEvents, "firebaseEvents");
		// Firebase events are logged with an empty property list.
		this.analyticsService.logFirebase(firebaseEvents, EmptyList.INSTANCE);
	}
}
