/*
 * Models the car card's display state as subclasses of one abstract type. InfoContextualCard
 * carries a ContextualCard, while Loading and NoCard are singletons reached through INSTANCE.
 * InfoContextualCard alone overrides equals, hashCode and toString, comparing instances by their
 * card.
 */
package com.zaldetra.cart.mobile.ui.dashboard.car;

import kotlin.jvm.internal.Intrinsics;

import app.home.data.ContextualCard;

public abstract class CarCardState {

    public static final class InfoContextualCard extends CarCardState {
        public final ContextualCard contextualCard;

        public InfoContextualCard(final ContextualCard contextualCard) {
            this.contextualCard = contextualCard;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CarCardState.InfoContextualCard)) {
                return false;
            }
            final CarCardState.InfoContextualCard infoContextualCard = (CarCardState.InfoContextualCard)o;
            // Intrinsics.areEqual compares with equals and also treats two null cards as equal.
            return Intrinsics.areEqual((Object)this.contextualCard, (Object)infoContextualCard.contextualCard);
        }

        @Override
        public final int hashCode() {
            return this.contextualCard.hashCode();
        }

        @Override
        public final String toString() {
            return "InfoContextualCard(contextualCard=" + this.contextualCard + ")";
        }
    }

    public static final class Loading extends CarCardState {
        public static final CarCardState.Loading INSTANCE;

        static {
            // Loading and NoCard have no fields and keep identity equality, so a separately
            // created Loading would not equal INSTANCE; states are told apart by comparing with
            // INSTANCE.
            INSTANCE = new Loading();
        }
    }

    public static final class NoCard extends CarCardState {
        public static final CarCardState.NoCard INSTANCE;

        static {
            INSTANCE = new NoCard();
        }
    }

}
