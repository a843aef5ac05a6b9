/*
 * Holds a product's attachment-selection state and turns it into a cart item. Public entry points
 * launch helper coroutine classes in viewModelScope. These move through attachments via
 * nextAttachment, store each finished one on selectedProduct and end in addProductToCart.
 * selectedProduct and attachmentsIterator are lateinit and must be assigned before any entry point
 * runs. The actions LiveData drives the screen and also records the current attachment, which
 * currentAttachment reads back.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

import app.analytics4.AnalyticsService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attachments.AttachmentListState
import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment
import com.zaldetra.cart.food.model.AttachmentOption
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import menudetail.action.MenuDetailAction
import app.cart.model.CartBoxItem
import app.cart.model.CartBoxSubItem
import app.cart.model.CartItemAttachment
import app.payment.card.CreditCardRepository
import app.cart.attachment.VenueBag

class CarVenueAttachmentViewModel(
    private val service: CreditCardRepository,
    internal val cart: ShoppingCart,
    private val analytics: AnalyticsService
): ViewModel() {

    lateinit var selectedProduct: VenueBag
    lateinit var attachmentsIterator: AttachmentListState

    internal val _actions = MutableLiveData<MenuDetailAction>()

    val actions: LiveData<MenuDetailAction>
        get() = _actions

    /**
     * Options chosen for the current attachment; cleared when a step finishes and refilled from
     * the next attachment.
     */
    internal val selectedOptions = arrayListOf<AttachmentOption>()

    fun onCanAddNextOptionClicked(source: String) {
        viewModelScope.launch { OnCanAddNextOptionCoroutine(this@CarVenueAttachmentViewModel, source)() }
    }

    fun selectOption(option: AttachmentOption, source: String) {
        viewModelScope.launch { SelectOptionCoroutine(this@CarVenueAttachmentViewModel, option, source)() }
    }


    /**
     * Returns the attachment only while the latest action is AttachmentSelected; any later action,
     * such as Dismiss or ClearSelection, makes it null.
     */
    internal fun currentAttachment(): Attachment? {
        return when (actions.value) {
            is MenuDetailAction.AttachmentSelected -> (actions.value as MenuDetailAction.AttachmentSelected).attachment
            else -> null
        }
    }


    // When the iterator is flagged, one element is skipped before the next attachment is returned
    internal fun nextAttachment() = attachmentsIterator.let { iterator ->
        try {
            iterator.hasMore = true
            if (iterator.isLoading) {
                iterator.isLoading = false
                iterator.items.next()
            }
            // Any exception thrown while advancing is caught below and becomes null, which callers
            // read as no attachment left.
            iterator.items.next()
        } catch (e: Exception) {
            null
        }
    }


    internal fun addSelectedOptions(attachment: Attachment) {
        // Only options with a positive quantity are preselected; options with zero quantity are
        // left out.
        selectedOptions.addAll(attachment.options.filter { it.quantity > 0 })
    }

    fun updateSelectedOption(attachmentOption: AttachmentOption) {
        // Removing by name first keeps at most one entry per option name, so repeated updates
        // replace rather than stack.
        selectedOptions.removeIf { it.name == attachmentOption.name }
        // A quantity of zero or less drops the entry unless the option has a positive default.
        if (attachmentOption.quantity > 0 || attachmentOption.defaultQuantity > 0)
            selectedOptions.add(attachmentOption)
    }


    fun clearAndAddProductToCart(source: String) {
        viewModelScope.launch { ClearAndAddProductCoroutine(this@CarVenueAttachmentViewModel, source)() }
    }

    internal suspend fun addProductToCart(source: String) {

        var attachments = arrayListOf<CartItemAttachment>()
        // Keeps the view model's product, because the local selectedProduct declared below shadows
        // the property from that point on.
        val item = selectedProduct
        // Each stored attachment becomes a CartItemAttachment. Its options map to a flag that is
        // true when the quantity or the default quantity is positive, and options that yield equal
        // keys keep only the last flag.
        selectedProduct.attachments.forEach {
            attachments.add(
                CartItemAttachment(
                    it.id, it.name,
                    it.hasIngredients, it.externalCode,
                    it.options.map { attachmentOption ->
                        CartBoxSubItem.withQty(
                            attachmentOption.toOptionData(),
                            attachmentOption.quantity
                        ) to (attachmentOption.quantity > 0 || attachmentOption.defaultQuantity > 0)
                    }.toMap(HashMap<CartBoxSubItem, Boolean>()), 1,
                    it.type.name
                )
            )
        }

        val selectedProduct = CartBoxItem(
            item.id,
            item.skuId,
            item.storeId,
            item.name,
            item.description,
            item.imageUrl,
            item.price,
            item.isCombo,
            attachments as List<CartItemAttachment>, 1
        )

        // The new-cart event is tracked only when the cart holds nothing before this item is
        // added.
        if (cart.totalQuantity() == 0) {
            val hasDefaultCard = service.hasDefaultCard()
            analytics.track(AnalyticsEvent.OpenNewCart(source, merchantType = "Food", deviceType = "Automotive", venueName = source, isCreditCardRegistered = hasDefaultCard))
        }
        val cartItemPrice = selectedProduct.getTotal()
        val hasDefaultCard = service.hasDefaultCard()
        analytics.track(AnalyticsEvent.AddItemToCart(itemCost = cartItemPrice, merchantName = source, merchantType = "Food", itemName = selectedProduct.name, itemId = selectedProduct.id, deviceType = "Automotive", venueName = source, isCreditCardRegistered = hasDefaultCard))
        // A failure in the result flow sets ClearSelection; each emitted result dismisses the
        // screen through AddProductCollector.
        cart.addItems(arrayOf(selectedProduct)) { results ->
            results.catch {
                _actions.value = MenuDetailAction.ClearSelection.INSTANCE
            }.collect(AddProductCollector(this))
        }
    }
}
