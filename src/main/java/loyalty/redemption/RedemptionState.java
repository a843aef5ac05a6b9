/*
 * Models the outcomes of a redemption screen as six final subclasses of one abstract type. Five
 * wrap a non-null domain object and Loading wraps a boolean. Each has value equality, a hash based
 * only on its wrapped value, and a readable toString. Two states are equal only when they are the
 * same subclass and hold equal values.
 */
package loyalty.redemption;


import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import app.bootstrap.NavArgsHelper;

public abstract class RedemptionState {

    /**
     * Holds the coupon data returned after a coupon redemption.
     */
    public static final class CouponRedeemed extends RedemptionState {
        public final RedeemedCouponData coupon;

        public CouponRedeemed(RedeemedCouponData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.coupon = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CouponRedeemed)) {
                return false;
            }
            CouponRedeemed couponRedeemed = (CouponRedeemed) obj;
            // The constructor rejects null, so coupon is never null here; equality rests on
            // RedeemedCouponData.equals.
            return Intrinsics.areEqual(this.coupon, couponRedeemed.coupon);
        }

        @Override
        public final int hashCode() {
            // The hash comes only from the wrapped value, so states that are equal hash alike.
            return this.coupon.hashCode();
        }

        @Override
        public final String toString() {
            // The label reads data even though the field is called coupon.
            return "CouponRedeemed(data=" + this.coupon + ")";
        }
    }

    /**
     * Wraps the failure of a redemption attempt.
     */
    public static final class Error extends RedemptionState {
        public final Throwable error;

        public Error(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Throwable does not override equals, so two Error states match only when they wrap
            // the same throwable instance, unless its class supplies its own equals.
            return Intrinsics.areEqual(this.error, error.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Error(error="), this.error, ")");
        }
    }

    /**
     * Carries the same RedeemedCouponData type as CouponRedeemed.
     */
    public static final class GiftOrEventRedeemed extends RedemptionState {
        public final RedeemedCouponData coupon;

        public GiftOrEventRedeemed(RedeemedCouponData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.coupon = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps this class apart, so a CouponRedeemed and a
            // GiftOrEventRedeemed with equal data are not equal.
            if (!(obj instanceof GiftOrEventRedeemed)) {
                return false;
            }
            GiftOrEventRedeemed giftOrEventRedeemed = (GiftOrEventRedeemed) obj;
            return Intrinsics.areEqual(this.coupon, giftOrEventRedeemed.coupon);
        }

        @Override
        public final int hashCode() {
            return this.coupon.hashCode();
        }

        @Override
        public final String toString() {
            return "GiftOrEventRedeemed(data=" + this.coupon + ")";
        }
    }

    /**
     * The only state without a null check, because it holds a primitive boolean.
     */
    public static final class Loading extends RedemptionState {
        public final boolean loading;

        public Loading(boolean z) {
            this.loading = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) obj;
            return this.loading == loading.loading;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.loading);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), this.loading, ")");
        }
    }

    /**
     * Carries BenefitDetails for the case where a dealer must still be chosen.
     */
    public static final class ShouldSelectDealer extends RedemptionState {
        public final BenefitDetails data;

        public ShouldSelectDealer(BenefitDetails data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShouldSelectDealer)) {
                return false;
            }
            ShouldSelectDealer shouldSelectDealer = (ShouldSelectDealer) obj;
            // Compares by BenefitDetails.equals, so states built from equal details match.
            return Intrinsics.areEqual(this.data, shouldSelectDealer.data);
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "ShouldSelectDealer(data=" + this.data + ")";
        }
    }

    /**
     * Holds the same BenefitDetails type as ShouldSelectDealer; the two are told apart only by
     * class, as equals checks instanceof.
     */
    public static final class Success extends RedemptionState {
        public final BenefitDetails benefit;

        public Success(BenefitDetails data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.benefit = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.benefit, success.benefit);
        }

        @Override
        public final int hashCode() {
            return this.benefit.hashCode();
        }

        @Override
        public final String toString() {
            // Like the others, the label says data, not the field name benefit.
            return "Success(data=" + this.benefit + ")";
        }
    }
}
