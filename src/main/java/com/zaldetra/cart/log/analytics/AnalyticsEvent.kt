/*
 * Defines the closed set of analytics events the app sends. Each subtype takes its values through
 * its constructor and turns them, once at construction, into a fixed event name and an ordered
 * list of EventProperty values; a sender needs only those two abstract members. Several subtypes
 * share the name "View Page" and differ only by the Page property they add, so grouping by name
 * alone cannot tell them apart. Most subtypes are data classes over private values, so two events
 * built from equal arguments compare equal, while Click and ButtonClick are plain classes and
 * compare by identity.
 */
package com.zaldetra.cart.log.analytics

import app.analytics6.EventProperty

import com.zaldetra.cart.log.analytics.properties.AlertType
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.ScreenType
import com.zaldetra.cart.log.analytics.properties.Slug

/**
 * Being sealed, every event kind is declared inside this class, so a when over AnalyticsEvent can
 * be exhaustive without an else branch.
 */
sealed class AnalyticsEvent {

    /**
     * Event name as sent; fixed per subtype except in Action and LoginSignal, which take it from a
     * constructor argument.
     */
    abstract val name: String

    /**
     * Each subtype fills this in its initializer, so the list reflects the constructor values and
     * is not rebuilt later; the order of entries is the order written in each subtype.
     */
    abstract val properties: List<EventProperty>

    /**
     * The creation value is passed through unchanged; no format is checked here.
     */
    data class Signup(private val createdAt: String) : AnalyticsEvent() {

        override val name: String = "Signup"

        override val properties: List<EventProperty> =
            listOf(EventProperty.Created(createdAt))
    }

    /**
     * Sends the fixed page "Sign Up" next to the origin, without the app version that ViewPage
     * adds.
     */
    data class ViewSignupPage(private val origin: String) : AnalyticsEvent() {

        override val name = "View Page"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.Origin(origin),
                EventProperty.Page("Sign Up")
            )
    }

    /**
     * All three values are plain strings passed through unchanged; AppVersion() takes no argument,
     * so its value comes from EventProperty itself.
     */
    data class ViewPage(
        private val page: String,
        private val screenType: String,
        private val merchantType: String,
    ) : AnalyticsEvent() {

        override val name = "View Page"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.AppVersion(),
                EventProperty.Page(page),
                EventProperty.ScreenType(screenType),
                EventProperty.MerchantType(merchantType)
            )
    }

    /**
     * cartItemIds has a default but sits before required parameters, so positional callers cannot
     * skip it; the secondary constructor below gives them that form and forwards an empty id list.
     */
    data class ClickOnBuy(
        private val merchantName: String,
        private val merchantType: String,
        private val cartItems: List<String>,
        private val cartItemIds: List<String> = emptyList(),
        private val totalAmount: Double,
        private val paymentMethod: String,
        private val cardIssuer: String,
        private val deviceType: String,
        private val typeOfDelivery: String,
        private val venueName: String,
    ) : AnalyticsEvent() {

        /** Without item ids, in the order the toll checkout's buy click passes its values. */
        constructor(
            merchantName: String,
            merchantType: String,
            cartItems: List<String>,
            totalAmount: Double,
            paymentMethod: String,
            cardIssuer: String,
            deviceType: String,
            typeOfDelivery: String,
            venueName: String,
        ) : this(merchantName, merchantType, cartItems, emptyList(), totalAmount, paymentMethod, cardIssuer, deviceType, typeOfDelivery, venueName)

        override val name: String = "Click on Buy"

        /**
         * Ten entries; CartItemIds is sent even when the id list is empty.
         */
        override val properties: List<EventProperty> =
            listOf(
                EventProperty.MerchantName(merchantName),
                EventProperty.MerchantType(merchantType),
                EventProperty.CartItems(cartItems),
                EventProperty.CartItemIds(cartItemIds),
                EventProperty.TotalAmount(totalAmount),
                EventProperty.PaymentMethod(paymentMethod),
                EventProperty.CardIssuer(cardIssuer),
                EventProperty.DeviceType(deviceType),
                EventProperty.TypeOfDelivery(typeOfDelivery),
                EventProperty.VenueName(venueName)
            )
    }

    /**
     * Describes a single item, so it carries one name, id and cost instead of the cart lists that
     * ClickOnBuy and Purchase send.
     */
    data class AddItemToCart(
        private val merchantName: String,
        private val merchantType: String,
        private val itemName: String,
        private val itemId: String,
        private val itemCost: Double,
        private val isCreditCardRegistered: Boolean,
        private val deviceType: String,
        private val venueName: String,
        ) : AnalyticsEvent() {

        override val name: String = "Add Item to Cart"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.MerchantName(merchantName),
                EventProperty.MerchantType(merchantType),
                EventProperty.ItemName(itemName),
                EventProperty.ItemId(itemId),
                EventProperty.ItemCost(itemCost),
                EventProperty.IsCreditCardRegistered(isCreditCardRegistered),
                EventProperty.DeviceType(deviceType),
                EventProperty.VenueName(venueName)
            )
    }

    /**
     * Each constant carries its display string in type; the events in this file take merchant type
     * as a String rather than this enum.
     */
    enum class MerchantType(val type: String) {
        ELECTRIC_VELMETRO("Electric Velmetro"),
        FOOD("Food"),
        VELMETRO("Velmetro"),
        TOOL("Tool"),
        LEGAL("Aldavo")
    }

    /**
     * Unlike ClickOnBuy, both item lists are required, and the payment outcome goes to
     * EventProperty.PaymentStatus as the enum itself rather than as its string.
     */
    data class Purchase(
        private val merchantName: String,
        private val merchantType: String,
        private val cartItem: MutableList<String>,
        private val cartItemIds: MutableList<String>,
        private val totalAmount: Double,
        private val paymentMethod: String,
        private val cardIssuer: String,
        private val deviceType: String,
        private val purchaseAmount: Double = 0.0,
        private val lifetimeValue: Double = 0.0,
        private val typeOfDelivery: String,
        private val venueName: String,
        private val paymentStatus: PurchasePaymentStatus,
    ) : AnalyticsEvent() {

        override val name: String = "Purchase"

        /**
         * Eleven entries, in the same order as ClickOnBuy's ten with PaymentStatus appended last.
         */
        override val properties: List<EventProperty> =
            listOf(
                EventProperty.MerchantName(merchantName),
                EventProperty.MerchantType(merchantType),
                EventProperty.CartItems(cartItem),
                EventProperty.CartItemIds(cartItemIds),
                EventProperty.TotalAmount(totalAmount),
                EventProperty.PaymentMethod(paymentMethod),
                EventProperty.CardIssuer(cardIssuer),
                EventProperty.DeviceType(deviceType),
                EventProperty.TypeOfDelivery(typeOfDelivery),
                EventProperty.VenueName(venueName),
                EventProperty.PaymentStatus(paymentStatus)
            )

        /**
         * value holds the display string for each outcome.
         */
        enum class PurchasePaymentStatus(val value :String){
            SUCCESS("Success"),
            FAIL("Fail")
        }
    }

    /**
     * Adds the fixed page "Checkout" and sends an estimated total rather than the TotalAmount of
     * ClickOnBuy and Purchase.
     */
    data class ViewCheckoutPage(
        private val merchantName: String,
        private val merchantType: String,
        private val deviceType: String,
        private val paymentMethod: String,
        private val cardIssuer: String,
        private val typeOfDelivery: String,
        private val venueName: String,
        private val estimatedTotalAmount: Double,
    ) : AnalyticsEvent() {

        override val name: String = "View Page"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.MerchantName(merchantName),
                EventProperty.MerchantType(merchantType),
                EventProperty.DeviceType(deviceType),
                EventProperty.PaymentMethod(paymentMethod),
                EventProperty.CardIssuer(cardIssuer),
                EventProperty.TypeOfDelivery(typeOfDelivery),
                EventProperty.VenueName(venueName),
                EventProperty.EstimatedTotalAmount(estimatedTotalAmount),
                EventProperty.Page("Checkout")
            )
    }

    data class OpenNewCart(
        private val merchantName: String,
        private val merchantType: String,
        private val isCreditCardRegistered: Boolean,
        private val deviceType: String,
        private val venueName: String
    ) : AnalyticsEvent() {

        override val name: String = "Open New Cart"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.MerchantName(merchantName),
                EventProperty.MerchantType(merchantType),
                EventProperty.IsCreditCardRegistered(isCreditCardRegistered),
                EventProperty.DeviceType(deviceType),
                EventProperty.VenueName(venueName)
            )
    }

    data class InsertCard(
        private val paymentMethod: String,
        private val cardIssuer: String,
        private val cardInsertStatus: CardInsertStatus
    ) : AnalyticsEvent() {
        /**
         * Unlike Purchase, the status goes to its property as the enum's string value.
         */
        override val name: String = "Insert Card"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.PaymentMethod(paymentMethod),
                EventProperty.CardIssuer(cardIssuer),
                EventProperty.CardInsertStatus(cardInsertStatus.value)
            )

        /**
         * value holds the display string; only the string reaches the properties list.
         */
        enum class CardInsertStatus(val value: String) {
            SUCCESS("Success"),
            FAIL("Fail")
        }
    }

    /**
     * page defaults to screenType.value, evaluated from the screenType argument of the same call.
     * The list keeps ScreenType only while page is not blank, then drops every entry whose value
     * prints blank. Example: with status and alertType left null and the default page, Status and
     * AlertType become empty and are removed, leaving MerchantName, ScreenType, MerchantType and
     * Page; passing page as "" removes both Page and ScreenType.
     */
    data class ViewMerchantPage(
        private val merchantName: String,
        private val merchantType: String,
        private val screenType: ScreenType,
        private val page: String = screenType.value,
        private val status: Status? = null,
        private val alertType: AlertType? = null
    ) : AnalyticsEvent() {
        override val name = "View Page"
        // Properties with a blank value are left out
        override val properties: List<EventProperty> = listOf(
            EventProperty.MerchantName(merchantName),
            EventProperty.ScreenType(screenType.value.takeIf { !page.isNullOrBlank() }.orEmpty()),
            EventProperty.MerchantType(merchantType),
            EventProperty.Page(page),
            EventProperty.Status(status?.value.orEmpty()),
            EventProperty.AlertType(alertType?.value.orEmpty())
        ).filter { it.value.toString().isNotBlank() }

        /**
         * value is the string sent in the Status property; a null status sends nothing.
         */
        enum class Status(val value:String){
            FAIL("Fail"),
            SUCCESS("Success")
        }
    }

    /**
     * Sends the fixed page "Help Center Article" with the article's name and category, plus the
     * app version.
     */
    data class ViewHelpCenterArticlePage(
        private val articleName: String,
        private val articleCategory: String,
    ) : AnalyticsEvent(){
        override val name = "View Page"
        override val properties: List<EventProperty> = listOf(
            EventProperty.AppVersion(),
            EventProperty.Page("Help Center Article"),
            EventProperty.ArticleName(articleName),
            EventProperty.ArticleCategory(articleCategory)
        )
    }

    /**
     * The card count is passed as an Int; the fixed page "Wallet" is added last.
     */
    data class ViewWalletPage(
        private val isCreditCardRegistered: Boolean,
        private val cardsAmount: Int
    ) : AnalyticsEvent(){
        override val name = "View Page"

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.IsCreditCardRegistered(isCreditCardRegistered),
                EventProperty.CardsAmount(cardsAmount),
                EventProperty.Page("Wallet")
            )
    }

    /**
     * Null optional arguments are sent as empty values and, unlike ViewMerchantPage, are not
     * filtered out, so every Click carries all eight base properties.
     */
    class Click(
        private val slug: Slug,
        private val componentType: ComponentType,
        private val deviceType: DeviceType? = null,
        private val origin: String,
        private val merchantType: String? = null,
        private val description: String? = null,
        private val merchantName: String? = null,
        private val customProperties: List<EventProperty> = emptyList()
    ) : AnalyticsEvent() {
        override val name = "Click"

        /**
         * The form the R8-merged Java callers use: the optional arguments are passed as they are
         * (null where left out) and the trailing mask only records which ones were left out; the
         * custom properties are always empty.
         */
        constructor(
            slug: Slug,
            componentType: ComponentType,
            deviceType: DeviceType?,
            origin: String,
            merchantType: String?,
            description: String?,
            merchantName: String?,
            defaultsMask: Int
        ) : this(slug, componentType, deviceType, origin, merchantType, description, merchantName, emptyList())

        /**
         * Built as a mutable list so apply can append the custom entries; it is exposed only
         * through the read-only List type.
         */
        override val properties: List<EventProperty> = mutableListOf(
            EventProperty.AppVersion(),
            EventProperty.Origin(origin),
            EventProperty.SlugType(slug.slug),
            EventProperty.ComponentType(componentType.value),
            EventProperty.Description(description.orEmpty()),
            EventProperty.MerchantType(merchantType.orEmpty()),
            EventProperty.MerchantName(merchantName.orEmpty()),
            EventProperty.DeviceType(deviceType?.value.orEmpty())
        ).apply {
            // Custom properties come after the eight base entries; one of the same kind as a base
            // entry is added again rather than replacing it.
            addAll(customProperties)
        }
    }

    /**
     * A tap on a call to action: the label names the action, the category the flow it belongs to.
     */
    data class Action(
        private val label: String,
        private val category: String,
    ) : AnalyticsEvent() {
        /**
         * The event name is whatever category the caller passes, so each flow sends under its own
         * name with the same two properties.
         */
        override val name = category

        override val properties: List<EventProperty> =
            listOf(
                EventProperty.AppVersion(),
                EventProperty.Description(label)
            )
    }

    /**
     * A step of the login flow, sent under the signal's own name.
     */
    data class LoginSignal(private val signal: String) : AnalyticsEvent() {
        /**
         * The name varies with the signal, while the properties are always just the app version.
         */
        override val name = signal

        override val properties: List<EventProperty> = listOf(EventProperty.AppVersion())
    }

    /**
     * [Click] as the merged Java lambdas build it: every argument but the custom properties, then
     * the mask of those left at their defaults (the nullable ones, whose default is null as passed).
     */
    class ButtonClick(
        slug: Slug,
        componentType: ComponentType,
        deviceType: DeviceType?,
        origin: String,
        merchantType: String?,
        description: String?,
        merchantName: String?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) : AnalyticsEvent() {
        /**
         * A Click is built once here with no custom properties, and its name and list are reused,
         * so a ButtonClick sends exactly what such a Click would, with null arguments sent as
         * empty values.
         */
        private val click = Click(slug, componentType, deviceType, origin, merchantType, description, merchantName)
        override val name: String = click.name
        override val properties: List<EventProperty> = click.properties
    }
}
