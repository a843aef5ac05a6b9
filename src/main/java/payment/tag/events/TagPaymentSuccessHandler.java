/*
 * Collects payment states from a flow and, for each one, records a tag activation success in
 * analytics before handing the state to the view model. Each emission logs a filter event with six
 * fixed parameters, then a Firebase activation event with an empty parameter list, and only then
 * calls postState.
 */
package payment.tag.events;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import payment.PaymentState;

import kotlin.collections.ArraysKt;

public final class TagPaymentSuccessHandler<T> implements FlowCollector {
    public final TagPaymentViewModel viewModel;

    public TagPaymentSuccessHandler(TagPaymentViewModel tagPaymentViewModel) {
        this.viewModel = tagPaymentViewModel;
    }

    @Override
    public final Object emit(Object paymentState, Continuation continuation) {
        // The value is cast unchecked, so anything other than a PaymentState emitted into the flow
        // throws ClassCastException before any analytics call.
        PaymentState paymentState2 = (PaymentState) paymentState;
        AnalyticsTracker analyticsTracker = this.viewModel.getLogService();
        FirebaseEventParam[] params = new FirebaseEventParam[]{new FirebaseEventParam(Slug.SUBMIT_SUCCESS.getSlug(), "slug"), new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"), new FirebaseEventParam(DeviceType.MOBILE.getValue(), "device_type"), new FirebaseEventParam("Tag Activation Request Success", "origin"), new FirebaseEventParam("Toll", "merchant_type"), new FirebaseEventParam("Tag Activation Request Success", "description")};
        String simpleName = TagPaymentViewModel.class.getSimpleName();
        Intrinsics.checkNotNullParameter(analyticsTracker, "<this>");
        Intrinsics.checkNotNullParameter(DeviceType.MOBILE, "deviceType");
        // trackFilter receives the view model's simple class name along with the six parameters as
        // a list.
        analyticsTracker.trackFilter(simpleName, ArraysKt.asList(params));
        AnalyticsTracker analyticsTracker2 = this.viewModel.getLogService();
        analyticsTracker2.trackFirebase(FirebaseEvents.USER_DID_ACTIVE_BRAVOLIO_TAG, EmptyList.INSTANCE);
        // Posting comes last, so the state reaches the view model only after both tracking calls
        // return; an exception from either tracker stops the state from being posted.
        this.viewModel.postState(paymentState2);
        return Unit.INSTANCE;
    }
}
