/*
 * Navigation action to the profile account editing screen, carrying the tab to open and an isBack
 * flag. Both have defaults, so a call with no arguments opens PERSONAL_DATA with isBack false.
 */
package app.profile.account

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountTab
import androidx.navigation.NavDirections
import java.io.Serializable

data class FromProfileToProfileEditAccountFragment(
    val tab: ProfileAccountTab = ProfileAccountTab.PERSONAL_DATA,
    val isBack: Boolean = false
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_from_profile_to_myProfileEditAcount

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // There is no else branch here. If ProfileAccountTab implements neither interface, the
            // bundle simply has no "tab" entry.
            if (Parcelable::class.java.isAssignableFrom(ProfileAccountTab::class.java)) {
                result.putParcelable("tab", this.tab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileAccountTab::class.java)) {
                result.putSerializable("tab", this.tab as Serializable)
            }
            result.putBoolean("isBack", this.isBack)
            return result
        }
}
