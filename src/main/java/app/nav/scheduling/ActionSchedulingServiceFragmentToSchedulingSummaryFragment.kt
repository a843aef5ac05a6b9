/*
 * Describes the navigation step from the scheduling service screen to the scheduling summary,
 * handing over the chosen dealer. arguments builds a fresh Bundle on each read, with the model
 * under "dealerUiModel".
 */
package app.nav.scheduling

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import java.io.Serializable

data class ActionSchedulingServiceFragmentToSchedulingSummaryFragment(val dealerUiModel: DealerUiModel) :
	NavDirections {
	override val actionId: Int
	  get() = R.id.actionSchedulingServiceFragmentToSchedulingSummaryFragment
	override val arguments: Bundle
	  get() {
	val result = Bundle()
	// Parcelable is tried before Serializable. A model implementing neither makes reading
	// arguments throw UnsupportedOperationException, so building the arguments fails before any
	// navigation happens.
	if (Parcelable::class.java.isAssignableFrom(DealerUiModel::class.java)) {
	  result.putParcelable("dealerUiModel", this.dealerUiModel as Parcelable)
	} else if (Serializable::class.java.isAssignableFrom(DealerUiModel::class.java)) {
	  result.putSerializable("dealerUiModel", this.dealerUiModel as Serializable)
	} else {
	  throw  UnsupportedOperationException(DealerUiModel::class.java.name +
	      " must implement Parcelable or Serializable or must be an Enum.")
	}
	return result
	  }
}
