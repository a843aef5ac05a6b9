/*
 * Loads one venue category's products into a state flow and handles product taps. findVenueCatalog
 * moves the state from Loading or Empty to a loaded catalog or an error. onItemChosen emits an
 * event to open attachment selection, or adds the product straight to the cart and emits Back. All
 * work runs in viewModelScope, so it ends when the ViewModel is cleared.
 */
package com.zaldetra.cart.food.foodcore.menu.list.product

import addcard.di.CommonUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.TokenService
import app.cart.model.CartBoxItem
import app.catalog.state.CatalogState
import app.catalog.state.NavigationEvent

import app.venue.model.toCategoryProductsView
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl
import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment
import com.zaldetra.cart.food.foodcore.menu.list.product.model.CarMenuItemDetails
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView
import com.zaldetra.cart.food.model.ProductAttachment
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CarVenueProductsViewModel(
    private val venueInteractor: TokenService,
    private val cart: ShoppingCart
) : ViewModel() {
    private val mutableState = MutableStateFlow<CatalogState>(CatalogState.Loading.INSTANCE)
    val state: StateFlow<CatalogState> = mutableState
    /**
     * With no replay and no buffer, later collectors miss past events, and an event emitted while
     * nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<NavigationEvent>(replay = 0)
    val events: Flow<NavigationEvent> = mutableEvents

    fun findVenueCatalog(venueId: String, venueName: String, categoryId: String) = viewModelScope.launch {
        // Clears any earlier catalog or error before the request starts.
        mutableState.value = CatalogState.Empty.INSTANCE

        venueInteractor.refreshToken(venueId, categoryId)
            .catch {
                // The cause is checked first, so a RestaurantNotFoundFailure wrapped in another
                // exception still maps to RestaurantNotFound, and every other failure becomes
                // GenericError. This catch sits above map, so it only handles failures from
                // refreshToken, not from the mapping or collecting.
                mutableState.value = when (it.cause ?: it) {
                    is VenueInteractorImpl.RestaurantNotFoundFailure -> CatalogState.RestaurantNotFound()
                    else -> CatalogState.GenericError()
                }
            }
            .map { it.toCategoryProductsView(venueId, venueName) }
            .collect { mutableState.value = CatalogState.CatalogLoaded(it) }
    }

    fun onItemChosen(catalogItemView: ProductItemView) {
        viewModelScope.launch {
            // Negating the key sorts multiple-selection attachments first, because false orders
            // before true, and the stable sort keeps their relative order. Only SubProductList
            // attachments survive, converted with CommonUtils.toAttachmentOption.
            val attachments = catalogItemView.attachments
                .sortedWith(compareBy { !(it as ProductAttachment).isMultipleValueSelection })
                .mapNotNull { attachment ->
                    when (attachment) {
                        is ProductAttachment.SubProductList ->
                            Attachment(attachment.id, attachment.externalCode, attachment.name, attachment.subProducts.map { CommonUtils.toAttachmentOption(it,false) }, attachment.type, attachment.isMultipleValueSelection)
                        else -> null
                    }
                }

            val item = CarMenuItemDetails(
                catalogItemView.id,
                catalogItemView.externalId,
                catalogItemView.name,
                catalogItemView.description,
                catalogItemView.price,
                catalogItemView.imageUrl,
                catalogItemView.isCombo,
                ArrayList(attachments)
            )

            // This tests the unfiltered list, so a product whose attachments are all dropped above
            // still navigates, carrying an empty attachment list.
            if (catalogItemView.attachments.isNotEmpty()) {
                mutableEvents.emit(
                    NavigationEvent.NavigateToAttachment(
                        item, catalogItemView.venueId, catalogItemView.venue
                    )
                )
                // Returning here keeps the product out of the cart until attachments are chosen.
                return@launch
            }

            // Items without attachments go straight into the cart
            cart.addItems(
                arrayOf(
                    CartBoxItem(
                        catalogItemView.id,
                        catalogItemView.externalId,
                        catalogItemView.venueId,
                        catalogItemView.name,
                        catalogItemView.description,
                        catalogItemView.imageUrl,
                        catalogItemView.price,
                        catalogItemView.isCombo, emptyList(), 1
                    )
                )
            ) { flow ->
                flow.catch {
                    // A cart failure shows the generic error and emits no Back event.
                    mutableState.value = CatalogState.GenericError()
                }.collect {
                    // Back is emitted once for each value the cart flow produces.
                    mutableEvents.emit(NavigationEvent.Back.INSTANCE)
                }
            }
        }
    }
}
