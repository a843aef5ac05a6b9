/*
 * Describes navigation from the map screen to the details screen, carrying one BaseItem. It uses
 * the same dealer_item key as the list-to-details direction, so the details screen reads one key
 * whichever screen it came from.
 */
package app.lorlatia.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ActionLorlaTiaMapToDetails(
    val dealerItem: BaseItem
) : NavDirections {

    override val actionId: Int get() = R.id.action_map_to_details

    /**
     * A new Bundle is built on every read, storing the item as Parcelable or Serializable; if
     * BaseItem implements neither, UnsupportedOperationException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
            result.putParcelable("dealer_item", dealerItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
            result.putSerializable("dealer_item", dealerItem as Serializable)
        } else {
            throw UnsupportedOperationException(BaseItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionLorlaTiaMapFragmentToLorlaTiaDetailsFragment(dealerItem=$dealerItem)"
}
