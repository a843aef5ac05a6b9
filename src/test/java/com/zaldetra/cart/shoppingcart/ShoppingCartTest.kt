/*
 * item builds a one-store CartBoxItem with a price. outcome hands a cart operation a callback that
 * collects its result flow, and returns the exception that collection threw, or null. The tests
 * drive addItems, quantity changes, totalPrice, summary and applyVoucher, including a refused item
 * from another store and a voucher whose minimum equals the total.
 */
package com.zaldetra.cart.shoppingcart

import app.cart.model.CartBoxItem
import app.cart.model.CartItemAttachment
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.shoppingcart.errors.VoucherInvalidTotalPriceError
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** Job 40: the cart's quantities, totals and voucher rules as the cart screen drives them. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {
    /**
     * The store argument decides whether addItems accepts an item into the cart.
     */
    private fun item(id: String, store: String, price: Double) =
        CartBoxItem(id, "x-$id", store, "Item $id", "", "", price, false, listOf<CartItemAttachment>(), 1)

    /**
     * If the block never calls the callback, or collection completes normally, the result is null.
     * If it calls it several times, the last outcome wins.
     */
    private suspend fun outcome(block: suspend (suspend (kotlinx.coroutines.flow.Flow<Any>) -> Unit) -> Unit): Throwable? {
        var failure: Throwable? = null
        block { flow -> failure = runCatching { flow.collect() }.exceptionOrNull() }
        return failure
    }

    @Test
    fun job40_quantitiesTotalsAndVoucher() = runBlocking {
        val cart = ShoppingCart()
        val burger = item("p-111", "r-1", 29.9)
        assertNull(outcome { cart.addItems(arrayOf(burger, item("p-113", "r-1", 12.0)), it) })
        cart.incrementQuantity(burger.uniqueKey)
        assertEquals(3, cart.totalQuantity())
        // Worked totals: 29.9 × 2 + 12.0 = 71.8 over a total quantity of 2 + 1 = 3.
        assertEquals(71.8, cart.totalPrice(), 0.001)

        // 10.00 off from 50.00: the net total drops, the summary follows.
        assertNull(outcome { cart.applyVoucher(Voucher("v-1", "DEZ", 1000, LocalDateTime.now().plusDays(1), 5000), it) })
        // 71.8 is above the 50.00 minimum, so the 10.00 discount applies: 71.8 − 10.0 = 61.8.
        assertEquals(61.8, cart.totalPrice(), 0.001)
        assertEquals(61.8, cart.summary.value!!.totalPrice, 0.001)

        // An item of another restaurant is refused and the cart stays as it was.
        assertTrue(outcome { cart.addItems(arrayOf(item("p-211", "r-2", 20.0)), it) } is ShoppingCart.DifferentStoreException)
        // After the refused add the burger still has quantity 2. Two decrements leave only the
        // 12.0 item, with a quantity of 1.
        cart.decrementQuantity(burger.uniqueKey)
        cart.decrementQuantity(burger.uniqueKey)
        assertEquals(1, cart.totalQuantity())
    }

    @Test
    fun job40_voucherNeedsMoreThanItsMinimum() = runBlocking {
        val cart = ShoppingCart()
        // 25.0 + 25.0 = 50.0, exactly the voucher's 5000 minimum.
        outcome { cart.addItems(arrayOf(item("p-112", "r-1", 25.0), item("p-113", "r-1", 25.0)), it) }
        // A total equal to the minimum is not enough.
        assertTrue(outcome { cart.applyVoucher(Voucher("v-2", "CINCO", 500, LocalDateTime.now().plusDays(1), 5000), it) } is VoucherInvalidTotalPriceError)
        // The refused voucher leaves the total at its undiscounted 50.0.
        assertEquals(50.0, cart.totalPrice(), 0.001)
    }
}
