/*
 * Describes navigation from the list screen to the details screen, carrying a single BaseItem. The
 * navigation component reads actionId to choose the destination and arguments to fill it.
 */
package app.lorlatia.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ActionLorlaTiaListToDetails(
    val dealerItem: BaseItem
) : NavDirections {

    override val actionId: Int get() = R.id.action_list_to_details

    /**
     * Builds a new Bundle on every read. At run time it checks whether BaseItem implements
     * Parcelable, then Serializable, and stores the item under dealer_item; if it implements
     * neither, the getter throws UnsupportedOperationException.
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
        "ActionLorlaTiaListFragmentToLorlaTiaDetailsFragment(dealerItem=$dealerItem)"
}
