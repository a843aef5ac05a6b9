package presentation

import delivery.UserInfo

/**
 * Used by its callers (the DordaRel tag delivery details:
 * UserAddressCollector builds it, PaymentEvent.ScreenOpened carries it): the delivery address
 * formatted on one line, who receives the tag and the delivery fee already formatted.
 */
data class DataPresentation(
    val address: String,
    val user: UserInfo,
    val fee: String,
)
