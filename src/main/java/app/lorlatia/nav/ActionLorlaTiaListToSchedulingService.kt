/*
 * Describes navigation from the list screen to the scheduling service screen, carrying one
 * DealerUiModel. actionId picks the destination and arguments supplies the model.
 */
package app.lorlatia.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import java.io.Serializable

data class ActionLorlaTiaListToSchedulingService(
    val dealerUiModel: DealerUiModel
) : NavDirections {

    override val actionId: Int get() = R.id.action_list_to_scheduling_service

    /**
     * The key here is the camelCase dealerUiModel, not the snake_case style of the other
     * directions, so the receiving screen must read exactly this key. It throws when DealerUiModel
     * is neither Parcelable nor Serializable.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DealerUiModel::class.java)) {
            result.putParcelable("dealerUiModel", dealerUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealerUiModel::class.java)) {
            result.putSerializable("dealerUiModel", dealerUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(DealerUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionLorlaTiaListFragmentToSchedulingServiceFragment(dealerUiModel=$dealerUiModel)"
}
