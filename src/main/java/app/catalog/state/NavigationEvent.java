package app.catalog.state;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.CarMenuItemDetails;

/**
 * One-time navigation events in the catalog context.
 */
public abstract class NavigationEvent {



    /**
     * Event without arguments; a single shared instance.
     */
    public static final class Back extends NavigationEvent {
        /**
         * Back has no equals override, so two Back objects are equal only if they are the same
         * object; always emit and compare against INSTANCE.
         */
        public static final Back INSTANCE= new Back();
    }

    /**
     * Navigate to the attachment screen for a specific menu item and venue.
     *
     * @param itemDetail Selected menu item details
     * @param venueId Unique identifier of the venue
     * @param venue Venue
     */
    public static final class NavigateToAttachment extends NavigationEvent {
        public final CarMenuItemDetails itemDetail;
        public final String venueId;
        public final String venue;

        /**
         * itemDetail is not null-checked, unlike the two strings. A null itemDetail still works in
         * equals, hashCode and toString.
         */
        public NavigateToAttachment(CarMenuItemDetails itemDetail, String venueId, String venue) {
            Intrinsics.checkNotNullParameter(venueId,"venueId");
            Intrinsics.checkNotNullParameter(venue,"venue");
            this.itemDetail = itemDetail;
            this.venueId = venueId;
            this.venue = venue;
        }


        @Override
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof NavigateToAttachment)) return false;
            NavigateToAttachment navigateToAttachment = (NavigateToAttachment) other;
            if (!Intrinsics.areEqual(this.itemDetail, navigateToAttachment.itemDetail)) return false;
            if (!Intrinsics.areEqual(this.venueId, navigateToAttachment.venueId)) return false;
            if (!Intrinsics.areEqual(this.venue, navigateToAttachment.venue)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash uses the same three fields as equals, so equal events always hash alike.
            int result = this.itemDetail == null ? 0 : this.itemDetail.hashCode();
            return this.venue.hashCode() + HashCombiner.combine(31 * result, 31, this.venueId);
        }

        @Override
        public final String toString() {
           // The output reads NavigateToAttachment(itemDetail=..., venueId=..., venue=...), with
           // the closing parenthesis added as the suffix.
           return NavArgsHelper.appendAndBuild(new StringBuilder("NavigateToAttachment(itemDetail=").append(this.itemDetail).append(", venueId=").append(this.venueId).append(", venue="), this.venue, ")");
        }
    }
}
