/*
 * Holds the state behind the menu item details screen: the loaded item details, the quantity and
 * the sides total, which updatePrice combines into a formatted price label. Each LiveData is
 * paired with a second field that points to the same object, so reads and writes through either
 * name see the same value. ViewEvent models the one-off events the screen reacts to. The stateless
 * events are single shared instances, while AddItemToCart and OpenNewCart carry data and compare
 * by value.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;


import app.util2.UtilsKt;

import hashing.HashCombiner;

import app.payment.card.CreditCardRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.shoppingcart.ShoppingCart;
import app.bootstrap.NavArgsHelper;

public final class ItemDetailsViewModel extends ViewModel {
    /**
     * Sum of the extra costs of the chosen sides, written by the form edit listener and read by
     * updatePrice; it starts at 0.0.
     */
    public double optionsTotal;
    /**
     * Shared cart; the confirm listener empties it before adding a new item.
     */
    public final ShoppingCart shoppingCart;
    public final CreditCardRepository creditCardService;
    /**
     * Multiplies the whole price in updatePrice; it starts at 1 and has no bounds check here, so 0
     * shows a zero price.
     */
    public int quantity;
    public final MutableLiveData<ViewEvent> mutableEvents;
    /**
     * This is the same object as mutableEvents, not a read-only view, so holders of this field can
     * still set it.
     */
    public final MutableLiveData<ViewEvent> events;
    public final MutableLiveData<MenuItemDetails> mutableItemDetails;
    public final MutableLiveData<MenuItemDetails> itemDetails;
    public final MutableLiveData<String> mutablePriceText;
    public final MutableLiveData<String> priceText;

    public ItemDetailsViewModel(ShoppingCart shoppingCart, CreditCardRepository creditCardService) {
        this.shoppingCart = shoppingCart;
        this.creditCardService = creditCardService;
        quantity = 1;
        mutableEvents = new MutableLiveData<>();
        events = mutableEvents;
        mutableItemDetails = new MutableLiveData<>();
        itemDetails = mutableItemDetails;
        mutablePriceText = new MutableLiveData<>();
        priceText = mutablePriceText;
    }

    // Price shown is (base price, or nothing for combos, plus the chosen sides) times the quantity.
    public final void updatePrice() {
        // Details stay null until mutableItemDetails is first set, and until then a null is passed
        // to orZero instead of the base price.
        MenuItemDetails details = mutableItemDetails.getValue();
        // Example: a non-combo price of 8.50 with optionsTotal 1.50 and quantity 2 gives (8.50 +
        // 1.50) * 2 = 20.0 before formatting, while a combo with the same sides gives (0 + 1.50) *
        // 2 = 3.0.
        String priceLabel = UtilsKt.formatNumber(
                (NavControllerFinder.orZero(details != null ? Double.valueOf(details.isCombo ? 0.0 : details.price) : null) + optionsTotal)
                        * quantity,
                2, true);
        // LiveData.setValue must run on the main thread, so updatePrice must run there too.
        mutablePriceText.setValue(priceLabel);
    }

    /**
     * Stateless events have one shared INSTANCE and no equals override, so they compare by
     * identity.
     */
    public abstract static class ViewEvent {
        public static final class CartUpdated extends ViewEvent {
            public static final ViewEvent.CartUpdated INSTANCE = new ViewEvent.CartUpdated();
        }

        public static final class ShowError extends ViewEvent {
            public static final ViewEvent.ShowError INSTANCE = new ViewEvent.ShowError();
        }

        public static final class Dismissed extends ViewEvent {
            public static final ViewEvent.Dismissed INSTANCE = new ViewEvent.Dismissed();
        }

        /**
         * Carries the item and venue data for one add-to-cart step, and equality covers all five
         * fields.
         */
        public static final class AddItemToCart extends ViewEvent {
            public final String itemId;
            public final String itemName;
            public final double itemCost;
            public final String venueName;
            public final boolean isCreditCardRegistered;

            public AddItemToCart(String itemId, String itemName, double itemCost, String venueName,
                    boolean isCreditCardRegistered) {
                this.itemId = itemId;
                this.itemName = itemName;
                this.itemCost = itemCost;
                this.venueName = venueName;
                this.isCreditCardRegistered = isCreditCardRegistered;
            }

            @Override
            public final int hashCode() {
                // Mixes the same five fields that equals compares, with multiplier 31, so equal
                // events hash alike.
                int result = HashCombiner.combine(itemId.hashCode() * 31, 31, itemName);
                result = HashCombiner.combine(HashCombiner.combineHash(itemCost, result, 31), 31,
                        venueName);
                return Boolean.hashCode(isCreditCardRegistered) + result;
            }

            @Override
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("OnAddItemToCart(itemId=").append(itemId)
                        .append(", itemName=").append(itemName).append(", itemCost=").append(itemCost)
                        .append(", venueName=").append(venueName).append(", isCreditCardRegistered="),
                        isCreditCardRegistered, ")");
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ViewEvent.AddItemToCart)) {
                    return false;
                }
                ViewEvent.AddItemToCart event = (ViewEvent.AddItemToCart) o;
                if (!Intrinsics.areEqual(itemId, event.itemId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(itemName, event.itemName)) {
                    return false;
                }
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Double.compare(itemCost, event.itemCost) != 0) {
                    return false;
                }
                if (!Intrinsics.areEqual(venueName, event.venueName)) {
                    return false;
                }
                return isCreditCardRegistered == event.isCreditCardRegistered;
            }
        }

        public static final class OpenNewCart extends ViewEvent {
            public final String venueName;
            public final boolean isCreditCardRegistered;

            public OpenNewCart(String venueName, boolean isCreditCardRegistered) {
                this.venueName = venueName;
                this.isCreditCardRegistered = isCreditCardRegistered;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ViewEvent.OpenNewCart)) {
                    return false;
                }
                ViewEvent.OpenNewCart event = (ViewEvent.OpenNewCart) o;
                if (!Intrinsics.areEqual(venueName, event.venueName)) {
                    return false;
                }
                return isCreditCardRegistered == event.isCreditCardRegistered;
            }

            @Override
            public final int hashCode() {
                // Uses the same two fields as equals, so equal events hash alike.
                int result = venueName.hashCode() * 31;
                return Boolean.hashCode(isCreditCardRegistered) + result;
            }

            @Override
            public final String toString() {
                return "OnOpenNewCart(venueName=" + venueName + ", isCreditCardRegistered=" + isCreditCardRegistered
                        + ")";
            }
        }

        public static final class NavigateToCart extends ViewEvent {
            public static final ViewEvent.NavigateToCart INSTANCE = new ViewEvent.NavigateToCart();
        }
    }
}
