package cartstate

import checkout.BuyInfo

/** What the car cart screen shows: loading, an empty cart, or the order ready to be bought. */
sealed class CartUiState {
    object Loading : CartUiState()
    object Empty : CartUiState()
    object Idle : CartUiState()
    object Navigate : CartUiState()
    /** The user confirmed the cart; buyInfo is the order to pay. */
    data class Buy(val buyInfo: BuyInfo) : CartUiState()
    /** The order summary is ready to open. */
    data class Loaded(val buyInfo: BuyInfo) : CartUiState()
}
