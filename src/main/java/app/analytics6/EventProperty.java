/*
 * Defines labelled analytics values: each nested final subclass pairs one fixed label with one
 * payload, so a caller can read any of them through the two abstract accessors without knowing the
 * concrete type. Most subclasses keep their constructor argument unchanged and return it as an
 * Object. The two list properties build a JSONArray on each read, the payment status defers to its
 * own getValue, and the app-version property returns a constant. Where equals and hashCode are
 * declared they look only at the payload, because every instance of a given subclass gets the same
 * label string in its constructor. All fields are final and set in the constructor, so no call
 * order is needed after construction.
 */
package app.analytics6;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;

import java.util.List;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state and declares no equals or hashCode; each subclass supplies its own label, payload
 * and, where present, equality.
 */
public abstract class EventProperty {
    /**
     * Gives the display name of the property; in every subclass here it is a string literal
     * assigned once in the constructor, so it is the same for all instances of one class.
     */
    public abstract String getLabel();

    /**
     * Typed as Object, so primitive payloads come back boxed (int as Integer, double as Double,
     * boolean as Boolean), and the list properties come back as JSONArray rather than List.
     */
    public abstract Object getValue();

    /**
     * Unlike most String properties here, this constructor does not pass its argument to Intrinsics.checkNotNullParameter
     * before storing it.
     */
    public static final class AlertType extends EventProperty {
        public final String label;
        public final String value;

        /**
         * Because a null argument is stored as given, value can be null for this class, and the
         * equals and hashCode below are written to accept that.
         */
        public AlertType(String value) {
            this.value = value;
            this.label = "Alert Type";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AlertType)) return false;
            AlertType that = (AlertType) other;
            // Intrinsics.areEqual returns true when both sides are null and otherwise calls equals
            // on the first, so two AlertType(null) instances are equal and no NullPointerException
            // is thrown.
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Mapping null to 0 keeps hashCode from throwing and stays consistent with equals,
            // which treats two null payloads as equal.
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            // The label is left out of the text because it is the same for every instance, so the
            // payload is the only thing that tells instances apart.
            return "AlertType(value=" + this.value + ")";
        }

    }

    public static final class ArticleCategory extends EventProperty {

        public final String label;
        public final String value;

        public ArticleCategory(String articleCaegory) {
            // Throws before any field is assigned when the argument is null, so the final value
            // field is non-null for every constructed instance. The plain value.hashCode() call
            // below relies on that.
            Intrinsics.checkNotNullParameter(articleCaegory, "articleCaegory");
            this.value = articleCaegory;
            this.label = "Article Category";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ArticleCategory)) return false;
            ArticleCategory that = (ArticleCategory) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Safe to call without a null guard only because of the constructor check; equal
            // payload strings give equal hashes, as equals requires.
            return this.value.hashCode();
        }

        public String toString() {
            return "ArticleCategory(articleCaegory=" + this.value + ")";
        }
    }

    public static final class ArticleName extends EventProperty {

        public final String label;
        public final String value;

        public ArticleName(String articleName) {
            // The parameter name passed here appears in the exception message when the argument is
            // null.
            Intrinsics.checkNotNullParameter(articleName, "articleName");
            this.value = articleName;
            this.label = "Article Name";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ArticleName)) return false;
            ArticleName that = (ArticleName) other;
            // The instanceof test is against a final class, so only another ArticleName can match.
            // The label is not compared because it is the same literal for all instances.
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "ArticleName(articleName=" + this.value + ")";
        }

    }

    public static final class CardIssuer extends EventProperty {

        public final String label;
        public final String value;

        public CardIssuer(String cardIssuer) {
            // A null cardIssuer makes the constructor throw, so no CardIssuer with a null payload
            // can be created.
            Intrinsics.checkNotNullParameter(cardIssuer, "cardIssuer");
            this.value = cardIssuer;
            this.label = "Card Issuer";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CardIssuer)) return false;
            CardIssuer that = (CardIssuer) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "CardIssuer(cardIssuer=" + this.value + ")";
        }

    }

    public static final class CardInsertStatus extends EventProperty {
        public final String label;
        public final String value;

        public CardInsertStatus(String value) {
            // Same null rule as the other String properties. The name given in the exception
            // message is "value".
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            label = "Card Insert Status";
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CardInsertStatus)) return false;
            CardInsertStatus that = (CardInsertStatus) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "CardInsertStatus(value=" + this.value + ")";
        }
    }

    public static final class CardsAmount extends EventProperty {
        /**
         * A primitive int cannot be null, so the constructor has no null check. getValue boxes it
         * to Integer.
         */
        public final int value;
        public final String label;

        public CardsAmount(int value) {
            this.value = value;
            label = "Cards Amount";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CardsAmount)) return false;
            CardsAmount that = (CardsAmount) other;
            // Compares primitives directly. For example, CardsAmount(3) equals another
            // CardsAmount(3), and both hash to Integer.hashCode(3), which is 3.
            return this.value == that.value;
        }

        public int hashCode() {
            return Integer.hashCode(value);
        }

        public String toString() {
            return "CardsAmount(value=" + this.value + ")";
        }
    }

    public static final class CartItems extends EventProperty {
        /**
         * The constructor stores the list reference it receives without making a copy of its own.
         * If the caller later changes that list, getValue, equals and hashCode all see the change.
         */
        public final List<String> value;
        public final String label;

        public CartItems(List<String> cartItems) {
            Intrinsics.checkNotNullParameter(cartItems, "cartItems");
            this.value = cartItems;
            label = "Cart Items";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            // Builds a new JSONArray from the list on every call, so each read reflects the list
            // at that moment and every caller receives a distinct array object.
            return new JSONArray(value);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CartItems))
                return false;
            CartItems that = (CartItems) other;
            // Compares the stored lists with List.equals, which is element-by-element and
            // order-sensitive, not by JSON form. For example, ["a","b"] and ["b","a"] give unequal
            // CartItems.
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Uses List.hashCode, which is derived from every element in order, so it changes if
            // the stored list is modified after being used as a hash key.
            return this.value.hashCode();
        }

        public String toString() {
            return "CartItem(cartItems=" + this.value + ")";
        }
    }

    public static final class CartItemIds extends EventProperty {
        public final List<String> value;
        public final String label;

        public CartItemIds(List<String> cartItemsIds) {
            Intrinsics.checkNotNullParameter(cartItemsIds, "cartItemsIds");
            // Null is rejected before assignment; an empty list is accepted and reads back as an
            // empty JSONArray.
            this.value = cartItemsIds;
            label = "Cart Item Ids";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            // Same conversion as CartItems: a new JSONArray per call, while equality and hashing
            // still work on the raw list.
            return new JSONArray(value);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CartItemIds)) return false;
            CartItemIds that = (CartItemIds) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "CartItemIds(cartItemsIds=" + this.value + ")";
        }
    }

    public static final class ComponentType extends EventProperty {
        public final String label;
        public final String value;

        public ComponentType(String componentType) {
            // A null componentType throws here; any other string, including an empty one, is
            // stored unchanged and returned as is by getValue.
            Intrinsics.checkNotNullParameter(componentType, "componentType");
            this.value = componentType;
            label = "Component Type";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ComponentType))
                return false;
            ComponentType that = (ComponentType) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "ComponentType(componentType=" + this.value + ")";
        }
    }

    /**
     * Declares no equals, hashCode or toString, so it inherits Object's identity-based versions:
     * two Created instances holding the same string are not equal.
     */
    public static final class Created extends EventProperty {
        public final String label;
        public final String value;

        public Created(String createdAt) {
            // The text is kept as a raw string, and no format is checked, so any non-null text is
            // accepted.
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            this.value = createdAt;
            label = "Created";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * This constructor does not pass its argument to Intrinsics.checkNotNullParameter before storing it.
     */
    public static final class Description extends EventProperty {
        public final String label;
        public final String value;

        public Description(String description) {
            // Null is stored as given, which is why hashCode below guards against a null payload.
            this.value = description;
            label = "Description";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Description))
                return false;
            Description that = (Description) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Null maps to 0, consistent with Intrinsics.areEqual treating two null descriptions
            // as equal.
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return "Description(description=" + this.value + ")";
        }

    }

    public static final class DeviceType extends EventProperty {
        public final String label;
        public final String value;

        public DeviceType(String deviceType) {
            // A null deviceType throws before assignment, which keeps the unguarded hashCode below
            // from failing.
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.value = deviceType;
            label = "Device Type";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DeviceType))
                return false;
            DeviceType that = (DeviceType) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "DeviceType(deviceType=" + this.value + ")";
        }
    }

    public static final class EstimatedTotalAmount extends EventProperty {
        public final double value;
        public final String label;

        public EstimatedTotalAmount(double estimatedTotalAmount) {
            this.value = estimatedTotalAmount;
            label = "Estimated Total Amount";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            // The primitive double is boxed to Double on each call.
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EstimatedTotalAmount))
                return false;
            EstimatedTotalAmount that = (EstimatedTotalAmount) other;
            // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
            // matching Double.hashCode. For example, EstimatedTotalAmount(0.0) does not equal
            // EstimatedTotalAmount(-0.0).
            return Double.compare(this.value, that.value) == 0;
        }

        public int hashCode() {
            return Double.hashCode(value);
        }

        public String toString() {
            return "EstimatedTotalAmount(estimatedTotalAmount=" + this.value + ")";
        }
    }

    public static final class InviteCode extends EventProperty {
        public final String label;
        public final String value;

        public InviteCode(String value) {
            // Rejects null. The exception message names the argument "value", the same as the Java
            // parameter.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            label = "Invite Code";
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InviteCode)) return false;
            InviteCode that = (InviteCode) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "InviteCode(value=" + this.value + ")";
        }
    }

    public static final class IsCreditCardRegistered extends EventProperty {
        public final boolean value;
        public final String label;

        public IsCreditCardRegistered(boolean isCreditCardRegistered) {
            // A primitive boolean needs no null check; getValue boxes it to Boolean.
            this.value = isCreditCardRegistered;
            label = "Is Credit Card Registered";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof IsCreditCardRegistered)) return false;
            IsCreditCardRegistered that = (IsCreditCardRegistered) other;
            return this.value == that.value;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible
            // instances hash differently.
            return Boolean.hashCode(value);
        }

        public String toString() {
            return "IsCreditCardRegistered(isCreditCardRegistered=" + this.value + ")";
        }
    }

    public static final class ItemCost extends EventProperty {
        public final double value;
        public final String label;

        public ItemCost(double itemCost) {
            this.value = itemCost;
            this.label = "Item Cost";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ItemCost)) return false;
            ItemCost that = (ItemCost) other;
            // Same Double.compare rule as the other amounts: two ItemCost(Double.NaN) instances
            // are equal, while ItemCost(0.0) and ItemCost(-0.0) are not.
            return Double.compare(this.value, that.value) == 0;
        }

        public int hashCode() {
            return Double.hashCode(value);
        }

        public String toString() {
            return "ItemCost(itemCost=" + this.value + ")";
        }
    }

    public static final class ItemId extends EventProperty {

        public final String value;
        public final String label;

        public ItemId(String itemId) {
            // The null check makes value non-null, which the unguarded hashCode below depends on.
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            this.value = itemId;
            this.label = "Item Id";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ItemId)) return false;
            ItemId itemId = (ItemId) other;
            // Equality depends on the id string alone; the label is a fixed literal shared by all
            // ItemId instances.
            return Intrinsics.areEqual(this.value, itemId.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "ItemId(itemId=" + this.value + ")";
        }

    }

    public static final class ItemName extends EventProperty {

        public final String value;
        public final String label;

        public ItemName(String itemName) {
            // Null is rejected here; any non-null name, including an empty string, is stored
            // unchanged.
            Intrinsics.checkNotNullParameter(itemName, "itemName");
            this.value = itemName;
            label = "Item Name";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ItemName)) return false;
            ItemName itemName = (ItemName) other;
            return Intrinsics.areEqual(this.value, itemName.value);
        }

        public int hashCode() {
            // Delegates to String.hashCode, so equal names hash alike, in line with equals above.
            return this.value.hashCode();
        }

        public String toString() {
            return "ItemName(itemName=" + this.value + ")";
        }

    }

    public static final class MerchantName extends EventProperty {

        public final String value;
        public final String label;

        public MerchantName(String merchantName) {
            // A null merchantName throws before the field is set, so the instance is never
            // created.
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            this.value = merchantName;
            this.label = "Merchant Name";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MerchantName)) return false;
            MerchantName that = (MerchantName) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MerchantName(merchantName=" + this.value + ")";
        }

    }

    public static final class MerchantType extends EventProperty {

        public final String value;
        public final String label;

        public MerchantType(String merchantType) {
            // Same non-null rule as the other String properties; the stored string is what
            // getValue hands back.
            Intrinsics.checkNotNullParameter(merchantType, "merchantType");
            this.value = merchantType;
            label = "Merchant Type";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MerchantType)) return false;
            MerchantType that = (MerchantType) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MerchantType(merchantType=" + this.value + ")";
        }

    }

    public static final class Origin extends EventProperty {

        public final String value;
        public final String label;

        public Origin(String origin) {
            // A null origin throws here; otherwise the string is stored and returned without
            // change.
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.value = origin;
            label = "Origin";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Origin)) return false;
            Origin that = (Origin) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Origin(origin=" + this.value + ")";
        }

    }

    public static final class Page extends EventProperty {
        public final String value;
        public final String label;

        public Page(String page) {
            // Rejects null, so value is non-null for the lifetime of the instance.
            Intrinsics.checkNotNullParameter(page, "page");
            this.value = page;
            label = "Page";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Page)) return false;
            Page that = (Page) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Relies on the constructor's null check; no null guard is needed here.
            return this.value.hashCode();
        }

        public String toString() {
            return "Page(page=" + this.value + ")";
        }
    }

    public static final class PaymentMethod extends EventProperty {

        public final String value;
        public final String label;

        public PaymentMethod(String paymentMethod) {
            // A null paymentMethod throws before the field is set.
            Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
            this.value = paymentMethod;
            label = "Payment Method";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PaymentMethod))
                return false;
            PaymentMethod that = (PaymentMethod) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "PaymentMethod(paymentMethod=" + this.value + ")";
        }

    }

    /**
     * Declares no equals, hashCode or toString, so instances compare by identity even when they
     * wrap the same status object.
     */
    public static final class PaymentStatus extends EventProperty {

        /**
         * Holds the status object itself; getValue hands out the status's own getValue result, not
         * this object.
         */
        public final AnalyticsEvent.Purchase.PurchasePaymentStatus value;
        public final String label;

        public PaymentStatus(AnalyticsEvent.Purchase.PurchasePaymentStatus purchasePaymentStatus) {
            // The non-null check here is what lets getValue call value.getValue() without a null
            // guard.
            Intrinsics.checkNotNullParameter(purchasePaymentStatus, "purchasePaymentStatus");
            this.value = purchasePaymentStatus;
            label = "Payment Status";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            // Delegates to the status type's getValue, so the emitted payload is decided by that
            // type rather than by this class.
            return value.getValue();
        }

    }

    public static final class ScreenType extends EventProperty {
        public final String value;
        public final String label;

        public ScreenType(String screenType) {
            // The name reported when the argument is null is "value", not the Java parameter name
            // screenType.
            Intrinsics.checkNotNullParameter(screenType, "value");
            this.value = screenType;
            label = "Screen Type";
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ScreenType)) return false;
            ScreenType that = (ScreenType) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Depends on the constructor check for a non-null value.
            return this.value.hashCode();
        }

        public String toString() {
            return "ScreenType(value=" + this.value + ")";
        }
    }

    public static final class SlugType extends EventProperty {
        public final String value;
        public final String label;

        public SlugType(String value) {
            // Null is rejected; any non-null string is kept unchanged.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            label = "Slug Type";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SlugType)) return false;
            SlugType that = (SlugType) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Slug(value=" + this.value + ")";
        }
    }

    /**
     * This constructor does not pass its argument to Intrinsics.checkNotNullParameter before storing it.
     */
    public static final class Status extends EventProperty {
        public final String label;
        public final String value;

        public Status(String status) {
            // Null is stored as given, so the equals and hashCode below must handle a null value.
            this.value = status;
            label = "Status";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Status)) return false;
            Status that = (Status) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            // Null hashes to 0, consistent with areEqual treating two null statuses as equal.
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return "Status(value=" + this.value + ")";
        }
    }

    public static final class TotalAmount extends EventProperty {
        public final double value;
        public final String label;

        public TotalAmount(double totalAmount) {
            this.value = totalAmount;
            label = "Total Amount";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TotalAmount))
                return false;
            TotalAmount that = (TotalAmount) other;
            // Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
            // Double.hashCode below.
            return Double.compare(this.value, that.value) == 0;
        }

        public int hashCode() {
            return Double.hashCode(value);
        }

        public String toString() {
            return "TotalAmount(totalAmount=" + this.value + ")";
        }
    }

    public static final class TypeOfDelivery extends EventProperty {

        public final String value;
        public final String label;

        public TypeOfDelivery(String typeOfDelivery) {
            // A null typeOfDelivery throws before assignment, so value is non-null for every
            // instance.
            Intrinsics.checkNotNullParameter(typeOfDelivery, "typeOfDelivery");
            this.value = typeOfDelivery;
            label = "Type Of Delivery";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TypeOfDelivery))
                return false;
            TypeOfDelivery that = (TypeOfDelivery) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "TypeOfDelivery(typeOfDelivery=" + this.value + ")";
        }

    }

    /**
     * Stores only a label and no payload field. Declares no equals or hashCode, so instances
     * compare by identity even though they all report the same value.
     */
    public static final class AppVersion extends EventProperty {
        public final String label;

        public AppVersion() {
            label = "App Version";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            // Returns a string literal regardless of instance state, so every AppVersion reports
            // the same value.
            return "3.07.0";
        }
    }

    public static final class VenueName extends EventProperty {

        public final String value;
        public final String label;

        public VenueName(String venueName) {
            // Rejects null before assignment, as the unguarded hashCode below requires.
            Intrinsics.checkNotNullParameter(venueName, "venueName");
            this.value = venueName;
            label = "Venue Name";
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VenueName)) return false;
            VenueName that = (VenueName) other;
            // Equality depends on the venue string alone, through null-safe Intrinsics.areEqual;
            // the value here is non-null by the constructor check.
            return Intrinsics.areEqual(this.value, that.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "VenueName(venueName=" + this.value + ")";
        }

    }
}
