/*
 * Keeps a cart as an insertion-ordered map of lines and republishes derived state through LiveData
 * after each change. Mutating methods edit the map or the applied voucher, then call refreshState,
 * which recomputes the price warning, the summary and the visible item list. The suspend methods
 * report outcomes by passing the caller a flow that either emits or throws when collected.
 * LiveData values are set directly, so these calls belong on the main thread.
 */
package com.zaldetra.cart.shoppingcart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.model.CartBoxDiscount as CartDiscount
import app.cart.model.CartBoxItem as CartItem
import app.cart.model.CartBoxLine as CartLine
import app.cart.model.CartResume
import formatting.centsToDouble
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.shoppingcart.errors.VoucherInvalidTotalPriceError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShoppingCart {


    /**
     * Keyed by each line's uniqueKey; adding a key already present bumps its quantity instead of
     * storing a duplicate.
     */
    internal val items = linkedMapOf<Int, CartLine>()

    private val priceWarningState = MutableLiveData<Boolean>()
    val priceWarning : LiveData<Boolean> = priceWarningState

    private val cartItemsState = MutableLiveData<List<CartItem>>()
    val cartItems : LiveData<List<CartItem>> = cartItemsState


    private val summaryState = MutableLiveData<CartResume>()
    val summary : LiveData<CartResume> = summaryState

    private val voucherState = MutableLiveData<Voucher?>()
    val voucher : LiveData<Voucher?> = voucherState

    var appliedVoucher : CartDiscount? = null
        private set

    class DifferentStoreException : RuntimeException()

    suspend fun addItems(itemsToAdd: Array<CartItem>, error: suspend (Flow<Any>) -> Unit) {


        /**
         * Each incoming item is compared only with the store of the most recently inserted line;
         * an empty cart accepts any store.
         */
        val differentStores = itemsToAdd.map {
            if (items.isNotEmpty()){
                val storeIdItems = (items.values.last() as? CartItem)?.storeId
                storeIdItems != it.storeId
            }
            else false
        }.any { it == true }

        /**
         * On a mismatch nothing is added, and the callback's flow throws DifferentStoreException
         * when collected.
         */
        if (differentStores) {
            error(flow {
                throw DifferentStoreException()
            })
            return
        }

        itemsToAdd.forEach {

            if (items.containsKey(it.uniqueKey)){
                (items[it.uniqueKey] as? CartItem)?.let { existing ->
                    existing.quantity++
                }
            }
            else{
                items[it.uniqueKey] = it
            }
            // Runs once per incoming item, so observers may see intermediate states.
            refreshState()
        }

        error(flow {
            emit(true)
        })
    }

    fun incrementQuantity(cartItemId: Int) {
        items[cartItemId]?.let {
            (it as? CartItem)?.let {
                it.quantity++
            }
        }
        refreshState()
    }


    fun decrementQuantity(cartItemId: Int) {
        items[cartItemId]?.let {
            (it as? CartItem)?.let {
                // Reaching exactly zero drops the line from the map.
                it.quantity--
                if (it.quantity == 0) {
                    items.remove(cartItemId)
                }
            }
        }
        refreshState()
    }


    fun removeItem(cartItemId: Int) {
        items.remove(cartItemId)
        refreshState()
    }

    fun clear() {
        items.clear()
        appliedVoucher = null
        voucherState.value = null
        refreshState()
    }

    private fun refreshState() {


        val isOnlyDiscount =
            items.size == 1 && items[items.keys.toList()[0]] is CartDiscount // if there is only a voucher


        val totalPrice = items.values.sumByDouble { it.total }  // the price without voucher discount

        val voucherThreshold = appliedVoucher?.voucher?.let { centsToDouble(it.minimalAmountRequired) } ?: 0.0

        // The comparison is strict: a 10.0 total against a 10.0 threshold gives no warning. False
        // is written only when the warning was true, so it stays unset until first needed.
        if (isOnlyDiscount || totalPrice < voucherThreshold) {  // totalPrice is less than the minimal amount required by voucher
            priceWarningState.value = true
        } else if (priceWarningState.value == true) {
            priceWarningState.value = false
        }

        summaryState.value = CartResume(
            totalQuantity(),
            totalPrice()
        )

        // Only CartItem lines are published; other line kinds still count in the summary.
        cartItemsState.value = items.values.filterIsInstance<CartItem>()

    }

    fun totalQuantity() = items.values.sumBy { it.quantity }

    fun totalPrice(): Double {

        val sum = items.values.sumByDouble { it.total }
        // Lines totalling 20.0 and a voucher discount that converts to 5.0 give 15.0; with no
        // voucher nothing is subtracted.
        val imVou = appliedVoucher?.voucher?.let { centsToDouble(it.discountAmount) } ?: 0.0
        return sum - imVou

    }

    suspend fun applyVoucher(voucher: Voucher, values: suspend (Flow<Any>) -> Unit) {

        val totalPrice = items.values.sumByDouble { it.total }
        val voucherThreshold = centsToDouble(voucher.minimalAmountRequired)

        // Needs strictly more than the minimum, so a 10.0 total against a 10.0 minimum is
        // rejected.
        if (totalPrice > voucherThreshold) {
            // Set before refreshState so the new summary already includes the discount.
            appliedVoucher = CartDiscount(centsToDouble(voucher.discountAmount), voucher)
            voucherState.value = voucher

            refreshState()


            values(flow {
                emit(voucher)
            })

        } else {
            values(flow {
                throw VoucherInvalidTotalPriceError.INSTANCE
            })


        }

    }

    suspend fun removeVoucher(values: suspend (Flow<Any>) -> Unit) {
        // Clearing the field makes the following refreshState report the undiscounted sum.
        appliedVoucher = null
        voucherState.value = null
        refreshState()

        values(flow { emit(true) })

    }

}
