package com.zaldetra.cart.toll.bravolio.dordarel.details.mobile

/** The tag whose delivery the details screen follows; [tagStatus] is the text shown for its state. */
data class ModelTag(val tagStatus: String)

/** What the tag delivery details screen shows, and where its buttons lead. */
sealed class DordaRelDetailsState

/** The tag's delivery was found. */
data class HandleId(val modelTag: ModelTag) : DordaRelDetailsState()

/** The tag's delivery could not be loaded; the screen shows its error layout. */
object HandleError : DordaRelDetailsState()

/** A tap the screen's host acts on: back, contact, tracking, ordering a tag, history, the tag. */
data class DordaRelDetailsNavigation(val target: Target) : DordaRelDetailsState() {
    enum class Target { BACK, CONTACT, TRACK_TAG, GO_TAG, HISTORY, SHOW_TAG }
}
