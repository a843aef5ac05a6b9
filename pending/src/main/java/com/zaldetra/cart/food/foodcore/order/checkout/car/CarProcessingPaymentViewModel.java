/*
 * Holds the state behind the car payment-processing screen. It keeps the order, location, card and
 * cart collaborators it is given, and exposes LiveData for the UI state, the voucher, the payment
 * info and the cart summary. The UI state is one of the nested CarProcessingPaymentUiState
 * subclasses. The view model writes to mutableUiState, and observers read uiState, which is the
 * same object. The payment info follows the same pairing. The summary is whatever the shopping
 * cart hands out when the view model is built.
 */
package com.zaldetra.cart.food.foodcore.order.checkout.car;

import kotlin.jvm.internal.Intrinsics;

import app.payment.card.CreditCardRepository;
import app.ui.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import checkout.payment.DalviLioPaymentInfo;

import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;
import com.zaldetra.cart.shoppingcart.ShoppingCart;

import java.util.Calendar;
import java.util.Date;

public final class CarProcessingPaymentViewModel extends ViewModel {

    public final OrderInteractor orderInteractor;

    public final CartLocationProvider locationService;

    public final CreditCardRepository creditCardService;

    public final ShoppingCart shoppingCart;

    /**
     * This is the writable side of the UI state. uiState refers to this very instance, so every
     * value set here reaches observers of uiState.
     */
    public final MutableLiveData<CarProcessingPaymentUiState> mutableUiState;

    public final MutableLiveData uiState;

    public final MutableLiveData<Voucher> voucher;

    /**
     * This backs paymentInfo, using the same pairing as mutableUiState and uiState.
     */
    public final MutableLiveData<DalviLioPaymentInfo> mutablePaymentInfo;

    public final MutableLiveData paymentInfo;

    /**
     * This is read once from shoppingCart.getSummary() in the constructor and never fetched again,
     * so observers get whatever object the cart returned at that moment.
     */
    public final MutableLiveData summary;

    /**
     * Every dependency is null-checked before any field is set, so a missing one fails here and
     * not at first use. The messages use the field names: the location provider is reported as
     * locationService and the card repository as creditCardService.
     */
    public CarProcessingPaymentViewModel(OrderInteractor orderInteractor, CartLocationProvider cartLocationProvider, CreditCardRepository creditCardRepository, RestaurantsRepository restaurantsRepository, ShoppingCart shoppingCart) {
        Intrinsics.checkNotNullParameter(orderInteractor, "orderInteractor");
        Intrinsics.checkNotNullParameter(cartLocationProvider, "locationService");
        Intrinsics.checkNotNullParameter(creditCardRepository, "creditCardService");
        Intrinsics.checkNotNullParameter(restaurantsRepository, "restaurantsRepository");
        Intrinsics.checkNotNullParameter(shoppingCart, "shoppingCart");
        this.orderInteractor = orderInteractor;
        this.locationService = cartLocationProvider;
        this.creditCardService = creditCardRepository;
        this.shoppingCart = shoppingCart;
        new SingleEventLiveData<>();
        this.mutableUiState = new MutableLiveData<>();
        this.uiState = this.mutableUiState;
        this.voucher = new MutableLiveData<>();
        this.mutablePaymentInfo = new MutableLiveData<>();
        this.paymentInfo = this.mutablePaymentInfo;
        this.summary = shoppingCart.getSummary();
    }

    /**
     * This is the base of the UI states. Idle, Loading and Failed carry no data and are shared
     * through their instance fields. Created and Unauthorized carry values.
     */
    public static abstract class CarProcessingPaymentUiState {

        /**
         * Equality and hash follow the wrapped resume view, so two states built from equal views
         * compare equal and a repeated post is the same value.
         */
        public static final class CreatedState extends CarProcessingPaymentUiState {

            public final OrderResumeView orderResumeView;

            public CreatedState(OrderResumeView orderResumeView) {
                this.orderResumeView = orderResumeView;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CreatedState)) {
                    return false;
                }
                return Intrinsics.areEqual(this.orderResumeView, ((CreatedState) obj).orderResumeView);
            }

            public final int hashCode() {
                return this.orderResumeView.hashCode();
            }

            public final String toString() {
                return "Created(orderResumeView=" + this.orderResumeView + ")";
            }
        }

        /**
         * There is no equals override, so comparison is by identity. Code should use instance
         * rather than new objects, or two idle states will not compare equal.
         */
        public static final class IdleState extends CarProcessingPaymentUiState {
            public static final IdleState instance = new IdleState();
        }

        public static final class LoadingState extends CarProcessingPaymentUiState {
            public static final LoadingState instance = new LoadingState();
        }

        public static final class FailedState extends CarProcessingPaymentUiState {
            public static final FailedState instance = new FailedState();
        }

        /**
         * orderResumeView is always null and timestamp is the creation time. Because equals
         * includes the timestamp, each new instance normally differs from the last one, even
         * though it carries no other data. Two instances made in the same millisecond do compare
         * equal, because Date keeps millisecond precision.
         */
        public static final class UnauthorizedState extends CarProcessingPaymentUiState {

            public final OrderResumeView orderResumeView;

            public final Date timestamp;

            public UnauthorizedState() {
                this(0);
            }

            public UnauthorizedState(int i) {
                this.orderResumeView = null;
                // Calendar.getInstance() applies the default time zone and locale. getTime()
                // returns the same instant whichever zone that is.
                Date time = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullParameter(time, "timestamp");
                this.timestamp = time;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UnauthorizedState)) {
                    return false;
                }
                UnauthorizedState other = (UnauthorizedState) obj;
                if (!Intrinsics.areEqual(this.orderResumeView, other.orderResumeView)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
                    return false;
                }
                // retry is always null
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                OrderResumeView resumeView = this.orderResumeView;
                // orderResumeView is null here, so this gives 0 * 31 = 0 and the result is
                // timestamp.hashCode() * 31. For example, a timestamp hash of 5 gives 155.
                int result = (resumeView == null ? 0 : resumeView.hashCode()) * 31;
                return (this.timestamp.hashCode() + result) * 31;
            }

            public final String toString() {
                return "Unauthorized(orderResumeView=" + this.orderResumeView + ", timestamp=" + this.timestamp + ", retry=null)";
            }
        }
    }
}
