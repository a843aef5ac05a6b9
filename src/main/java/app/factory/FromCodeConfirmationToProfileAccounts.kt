/*
 * Describes the navigation step from code confirmation to the profile account screen. actionId
 * picks the navigation action, and arguments builds a new Bundle on each read, with tab under
 * "tab" and isBack under "isBack".
 */
package app.factory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountTab
import java.io.Serializable

data class FromCodeConfirmationToProfileAccounts(val tab : ProfileAccountTab = ProfileAccountTab.PERSONAL_DATA, val isBack: Boolean = false) :
	NavDirections {
	override val actionId: Int
	  get() = R.id.action_codeConfirmationFragment_to_profileAccountFragment
	override val arguments: Bundle
	  get() {
	val result = Bundle()
	// Parcelable is checked before Serializable, so a type implementing both is stored as a
	// Parcelable.
	if (Parcelable::class.java.isAssignableFrom(ProfileAccountTab::class.java)) {
	  result.putParcelable("tab", this.tab as Parcelable)
	} else if (Serializable::class.java.isAssignableFrom(ProfileAccountTab::class.java)) {
	  result.putSerializable("tab", this.tab as Serializable)
	}
	result.putBoolean("isBack", this.isBack)
	return result
	  }
}
