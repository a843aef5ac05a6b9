/*
 * Describes one navigation action carrying a Category and an Item: actionId names the action, and
 * each read of arguments builds a new Bundle that stores both values under fixed keys.
 */
package app.connectivity.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.connectivity.model.Category
import com.zaldetra.cart.connectivity.model.Item
import java.io.Serializable

data class ActionConnectivityHomeToConnectivityDetails(val categoryUiModel: Category, val serviceUiModel: Item) : NavDirections {
    override val actionId: Int get() = R.id.action_connectivityHome_to_connectivityDetails

    override val arguments: Bundle get() {
        val result = Bundle()
        // The test looks at the declared class rather than the value, so every call takes the same
        // branch, and a class implementing both interfaces is stored as Parcelable because that
        // test runs first.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.putParcelable("category_ui_model", this.categoryUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category_ui_model", this.categoryUiModel as Serializable)
        } else {
            // Reached only when Category implements neither interface, and then every read of
            // arguments throws.
            throw UnsupportedOperationException("${Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
            result.putParcelable("service_ui_model", this.serviceUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
            result.putSerializable("service_ui_model", this.serviceUiModel as Serializable)
        } else {
            throw UnsupportedOperationException("${Item::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
