package tagrequest.model

import java.time.LocalDateTime

/** The user's physical tag orders, as GET /v1/tag-requests lists them. */
data class TagRequest(val tagRequestList: List<TagRequestList>) {
    /** The orders as dashboard rows: the delivery status (the subscription state before there is one) and the order date. */
    val items: List<app.tags.TagRequest>
        get() = tagRequestList.map { app.tags.TagRequest(it.dordaRelStatus ?: it.stateSubscription, it.registrationDate) }
}

/** One order: its items, subscription state, delivery status, tracking code and date. */
data class TagRequestList(
    val items: List<TagRequestItem>,
    val stateSubscription: String,
    val dordaRelStatus: String?,
    val trackingCode: Int,
    val registrationDate: LocalDateTime?
)

/** One ordered item: partner item id, quantity, unit value in cents, item name and plate. */
data class TagRequestItem(val partnerRequestItemId: Int, val quantity: Int, val unitValue: Long, val item: String?, val plateNumber: String?)
