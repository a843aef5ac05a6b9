/*
 * Models the states of a payment screen as nested subclasses of one abstract base. States that
 * carry data (an error code, card details, a first-tag flag) are value classes whose equals,
 * hashCode and toString cover every field, so two separately built states with the same data are
 * equal. CardRemovedState, NoCardState and ReadyState carry no data and expose a shared INSTANCE.
 * They keep Object's identity equality, so comparisons only work against that INSTANCE, not
 * freshly constructed objects.
 */
package payment;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public abstract class PaymentState {

    /**
     * Error state holding a code string. It is equal to another BadRequestErrorState only when the
     * codes match, and never to an InternalErrorState with the same code, because the instanceof
     * test is type-specific.
     */
    public static final class BadRequestErrorState extends PaymentState {

        public final String errorCode;

        public BadRequestErrorState(String errorCode) {
            super();
            this.errorCode = errorCode;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            return this == other || (other instanceof BadRequestErrorState) && Intrinsics.areEqual(this.errorCode, ((BadRequestErrorState) other).errorCode);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.errorCode.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            // Prints as BadRequestError(errorCode=...), dropping the State suffix of the class
            // name.
            return NavArgsHelper.appendAndBuild(new StringBuilder("BadRequestError(errorCode="), this.errorCode, ")");
        }
    }

    public static final class CardRemovedState extends PaymentState {

        public static final CardRemovedState INSTANCE = new CardRemovedState();
    }

    /**
     * Same shape as BadRequestErrorState but a distinct type, so the two error kinds are never
     * equal to each other.
     */
    public static final class InternalErrorState extends PaymentState {

        public final String errorCode;

        public InternalErrorState(String errorCode) {
            super();
            this.errorCode = errorCode;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            return this == other || (other instanceof InternalErrorState) && Intrinsics.areEqual(this.errorCode, ((InternalErrorState) other).errorCode);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.errorCode.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("InternalError(errorCode="), this.errorCode, ")");
        }
    }

    public static final class NoCardState extends PaymentState {

        public static final NoCardState INSTANCE = new NoCardState();
    }

    public static final class ReadyState extends PaymentState {

        public static final ReadyState INSTANCE = new ReadyState();
    }

    public static final class ScreenStartedState extends PaymentState {

        public final int cardBrand;
        public final String currentDateTime;
        public final boolean isFirstTag;
        public final String lastCardNumbers;

        public ScreenStartedState(String currentDateTime, int cardBrand, String lastCardNumbers, boolean isFirstTag) {
            super();
            // Only lastCardNumbers is null-checked. currentDateTime may be null: equals handles
            // that through areEqual, and hashCode maps it to 0.
            Intrinsics.checkNotNullParameter(lastCardNumbers, "lastCardNumbers");
            this.currentDateTime = currentDateTime;
            this.lastCardNumbers = lastCardNumbers;
            this.cardBrand = cardBrand;
            this.isFirstTag = isFirstTag;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            // All four fields must match. The two strings use null-tolerant areEqual, while
            // cardBrand and isFirstTag use plain ==.
            return this == other || (other instanceof ScreenStartedState) && Intrinsics.areEqual(this.currentDateTime, ((ScreenStartedState) other).currentDateTime) && Intrinsics.areEqual(this.lastCardNumbers, ((ScreenStartedState) other).lastCardNumbers) && this.cardBrand == ((ScreenStartedState) other).cardBrand && this.isFirstTag == ((ScreenStartedState) other).isFirstTag;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The hash starts from currentDateTime's hash (0 when null) times 31 and folds in
            // lastCardNumbers and cardBrand through HashCombiner. It then adds the boolean's hash,
            // so every field read by equals feeds the result and equal states get equal hashes.
            return Boolean.hashCode(this.isFirstTag) + HashCombiner.combineHash(this.cardBrand, HashCombiner.combine((this.currentDateTime == null ? 0 : this.currentDateTime.hashCode()) * 31, 31, this.lastCardNumbers), 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ScreenStartedState(currentDateTiem=").append(this.currentDateTime).append(", lastCardNumbers=").append(this.lastCardNumbers).append(", cardBrand=").append(this.cardBrand).append(", isFirstTag="), this.isFirstTag, ")");
        }
    }

    /**
     * State whose only data is isFirstTag. Two instances with the same flag are equal and hash
     * alike.
     */
    public static final class TagPaymentEnabledState extends PaymentState {

        public final boolean isFirstTag;

        public TagPaymentEnabledState(boolean isFirstTag) {
            this.isFirstTag = isFirstTag;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            return this == other || (other instanceof TagPaymentEnabledState) && this.isFirstTag == ((TagPaymentEnabledState) other).isFirstTag;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return Boolean.hashCode(this.isFirstTag);
        }

        @Override // java.lang.Object
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("TagPaymentEnabledState(isFirstTag="), this.isFirstTag, ")");
        }
    }
}
