package com.zaldetra.cart.food

import com.zaldetra.cart.BackendServices
import android.os.Looper
import app.catalog.state.CatalogState
import app.catalog.state.NavigationEvent
import app.category.CategoryApi
import app.category.CategoryApiWrapper
import app.category.FoodService
import app.cart.model.CartBoxItem
import app.cart.model.CartItemAttachment
import app.payment.PurchaseState
import app.payment.card.CreditCardRepository
import cart.payment.creditcard.CreditCard2
import com.zaldetra.cart.food.foodcore.checkout.CheckoutAuthPaymentViewModel
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collect
import app.restaurants.remote.RestaurantApi
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import com.google.gson.Gson
import restaurant.remote.RestaurantRemote

/**
 * Food jobs on the back-end stand-in. The food screens' DI component (cart.injection.CartComponent)
 * is not in the build yet, so the food repositories are joined here as it joins them: Retrofit
 * on the services' own base URLs, lenient Gson and the back-end redirect as ApiServiceFactory does.
 */
@RunWith(RobolectricTestRunner::class)
class FoodJobsTest {
    private val net = BackendServices().signIn("ana@example.com")
    private val backend = net.backend

    @After
    fun stop() = net.close()

    private fun <T> api(type: Class<T>, baseUrl: String): T = net.api(type, baseUrl)

    private fun restaurants() = RestaurantsRepository(api(RestaurantApi::class.java, "https://food.service.example/"))

    /** Job 39: the restaurants near Paulista, nearest first; the one 55 km away is left out. */
    @Test
    fun job39_restaurantsNearestFirst() = runBlocking {
        val found = restaurants().findNearbyRestaurants(DeviceLocation(-23.5650, -46.6520)).first()
        assertEquals(listOf("r-1", "r-2", "r-3"), found.map { it.id })
        assertTrue(found.zipWithNext().all { (a, b) -> a.distanceFromSearchPositionInKm <= b.distanceFromSearchPositionInKm })
        assertEquals("Sushi Consolação", restaurants().findRestaurantById("r-2").name)
    }

    /** Job 39: far from every restaurant the search widens 10, 20, 30 km and then gives an empty list. */
    @Test
    fun job39_radiusWidensUpTo30Km() = runBlocking {
        assertEquals(listOf("r-4"), restaurants().findNearbyRestaurants(DeviceLocation(-23.80, -46.40)).first().map { it.id })
        assertTrue(restaurants().findNearbyRestaurants(DeviceLocation(-22.0, -43.0)).first().isEmpty())
    }

    /** Job 39: a restaurant the back end sends without business hours still converts, with no hours. */
    @Test
    fun job39_restaurantWithoutBusinessHours() {
        val remote = Gson().fromJson("""{"id":"r-9","name":"Pizza Sem Horário"}""", RestaurantRemote::class.java)
        assertTrue(remote.toRestaurant().workingHours.isEmpty())
    }

    /** Job 39: a restaurant handed on in a Bundle (saved state, a screen's arguments) keeps its opening hours. */
    @Test
    fun job39_restaurantKeepsItsHoursThroughABundle() = runBlocking {
        val restaurant = restaurants().findRestaurantById("r-2")
        val parcel = android.os.Parcel.obtain()
        android.os.Bundle().apply { putParcelable("restaurant", restaurant) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val bundle = android.os.Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Restaurant::class.java.classLoader }
        val back = bundle.getParcelable<Restaurant>("restaurant")!!
        assertTrue(restaurant.workingHours.isNotEmpty())
        assertEquals(restaurant.workingHours, back.workingHours)
    }

    /**
     * Job 43: in the car a category's products come from the back end; a product without options goes
     * straight into the cart at that restaurant, one with options opens its attachments first.
     */
    @Test
    fun job43_carCatalogBuildsTheCart() {
        val menu = VenueInteractorImpl(CategoryApiWrapper(api(FoodService::class.java, "https://meals.example/"),
            api(CategoryApi::class.java, "https://meals.example/")))
        val cart = ShoppingCart()
        val viewModel = CarVenueProductsViewModel(menu, cart)
        val events = mutableListOf<NavigationEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.events.collect { events.add(it) } }

        fun products(categoryId: String): List<ProductItemView> {
            viewModel.findVenueCatalog("r-1", "Burger Paulista", categoryId)
            settle { viewModel.state.value is CatalogState.CatalogLoaded }
            return (viewModel.state.value as CatalogState.CatalogLoaded).items.items
        }

        val soda = products("c-12").first { it.name == "Soda" }
        viewModel.onItemChosen(soda)
        settle { cart.totalQuantity() == 1 }
        assertEquals("r-1", cart.cartItems.value!!.single().storeId)
        assertEquals(6.0, cart.totalPrice(), 0.001)
        settle { events.isNotEmpty() }
        assertEquals(NavigationEvent.Back.INSTANCE, events.last())

        val burger = products("c-11").first { it.name == "Classic Burger" }
        viewModel.onItemChosen(burger)
        settle { events.last() is NavigationEvent.NavigateToAttachment }
        val attachment = events.last() as NavigationEvent.NavigateToAttachment
        assertEquals("r-1", attachment.venueId)
        assertTrue(attachment.itemDetail.attachments.isNotEmpty())
        assertEquals(1, cart.totalQuantity())
        scope.cancel()
    }

    /** Job 43: the car checkout, opened on a cart with a voucher, still gets the default card (brand, last digits). */
    @Test
    fun job43_carCheckoutShowsTheCardWithAVoucherApplied() = runBlocking {
        val cart = ShoppingCart()
        cart.addItems(arrayOf(CartBoxItem("p-111", "x-p-111", "r-1", "Classic Burger", "", "", 59.9, false, listOf<CartItemAttachment>(), 1))) { it.collect() }
        cart.applyVoucher(Voucher("v-1", "DEZ", 1000, LocalDateTime.now().plusDays(1), 5000)) { it.collect() }
        val cards = object : CreditCardRepository {
            override fun getDefaultCard() = CreditCard2("card-ana-1", "1111", CreditCardBrand.VISA, listOf())
            override fun hasDefaultCard() = true
            override fun saveDefaultCard(creditCard2: CreditCard2) {}
        }
        val viewModel = CheckoutAuthPaymentViewModel(cards, restaurants(), cart)
        // as the screen does: the card info asked for in onViewCreated, the state collected once started
        viewModel.loadCardInfo("Burger Paulista")
        val seen = mutableListOf<PurchaseState>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.state.collect { seen.add(it) } }
        settle { seen.any { it is PurchaseState.LoadVoucher } }
        scope.cancel()
        assertTrue(seen.toString(), seen.any { it is PurchaseState.CreditCardInfo && it.payInfo.lastFourDigits == "1111" })
    }

    /** Runs the main looper until [done] holds (the view models post on the main thread, the calls run on IO). */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }
}
